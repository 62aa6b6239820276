/*
 * Starts SyncService as a foreground service when the app's task is removed, then stops itself,
 * and it refuses binding by returning null from onBind.
 */
package com.calsazo.calsazo

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.calsazo.calsazo.global.SyncService
import com.calsazo.calsazo.global.util.LogUtil

class CalsazoService : Service() {

    private fun startForegroundService() {
        try {
            val serviceIntent = Intent(this, SyncService::class.java)
            // This call can throw when the platform refuses a foreground start, so the error is
            // logged instead of crashing.
            startForegroundService(serviceIntent)
        } catch (e: Exception) {
            LogUtil.e("[CalsazoService] startForegroundService: ${e.message}")
        }
    }

    private fun stopForegroundService() {
        val serviceIntent = Intent(this, SyncService::class.java)
        stopService(serviceIntent)
    }

    override fun onBind(intent: Intent): IBinder? {
        LogUtil.lc(this, "onBind")
        return null
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.lc(this, "onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.lc(this, "onDestroy")
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        LogUtil.lc(this, "onTaskRemoved")
        startForegroundService()
        // SyncService is started before stopSelf, so its work can continue after this service
        // ends.
        stopSelf()
    }
}
