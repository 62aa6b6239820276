/*
 * Runs a one-shot sync as a foreground service. Each start checks a shared running flag, network
 * availability and login, then calls the repository's sync functions in order on an IO coroutine.
 * Progress appears in one notification that is replaced in place under a single id, and it is also
 * posted on EventBus. Success posts a completed status and a backup-complete event. A failing
 * function or a missing precondition clears the flag and stops the service. onCreate registers the
 * channel before any notification that uses its id is built.
 */
package com.calsazo.calsazo.global

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.global.repository.SyncRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.LogUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SyncService: Hilt_SyncService() {

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var syncRepository: SyncRepository

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.lc(this, "onCreate")
        // This runs in onCreate so the channel already exists when startForeground posts on it.
        registerDefaultNotificationChannel()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.lc(this, "onDestroy")
    }

    @SuppressLint("ForegroundServiceType")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.lc(this, "onStartCommand")
        LogUtil.d("[SyncService] isRunning: $isRunning")

        // The flag lives in the companion object, so it spans service instances. A second start
        // while a sync runs is ignored, not queued.
        if (isRunning) {
            LogUtil.d("[SyncService] SyncService is already running")
            return START_NOT_STICKY
        }

        if(!CalsazoApplication.checkNetworkAvailable()) {
            LogUtil.d("[SyncService] No internet connection")
            stopSelf()
            return START_NOT_STICKY
        }

        // The flag is set before launching, so a start that arrives while the login check is still
        // pending is also rejected.
        isRunning = true
        CoroutineScope(Dispatchers.IO).launch {
            if (!authRepository.isLoggedIn()) {
                LogUtil.d("[SyncService] Not logged in")
                isRunning = false
                stopSelf()
                return@launch
            }

            isRunning = true
            LogUtil.d("[SyncService] Sync start! ")

            startForeground(NOTIFICATION_SYNCING_ID, createSyncingNotification(MIN_PERCENT))
            notifyUpdatedProgress(MIN_PERCENT)

            val syncFunctions = (syncRepository.getSyncFunctions())
            val size: Double = (syncFunctions.size).toDouble()
            syncFunctions.forEachIndexed { index, syncFunction ->
                val progress = (index / size * 100)
                val progressInt: Int = progress.toInt()
                notifyUpdatedProgress(progressInt)

                LogUtil.d("[SyncService] progress: $progress%")

                if (progressInt != MAX_PERCENT) {
                    EventBus.getDefault().post(EventBusFilters.SyncServiceProgressEventBus(progress))
                }

                val result = syncFunction()
                // The first failing function aborts the rest. The notification is removed and no
                // completion status is posted.
                if (result.isFailure) {
                    LogUtil.d("[SyncService] Sync failed!")
                    isRunning = false
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()

                    return@launch
                }
            }

            // This point is reached only when every function succeeded.
            notifyUpdatedProgress(MAX_PERCENT)
            EventBus.getDefault()
                .post(EventBusFilters.SyncServiceStatusEventBus(true))

            CalsazoEvents.sendCompleteBackUpEvent()

            LogUtil.d("[SyncService] progress: $MAX_PERCENT%")
            LogUtil.d("[SyncService] Sync complete!")

            isRunning = false
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }

        // START_NOT_STICKY means the system does not restart the service on its own after the
        // process is killed. A sync runs again only on a new start.
        return Service.START_NOT_STICKY
    }

    companion object {

        private const val MIN_PERCENT = 0
        private const val MAX_PERCENT = 100

        /**
         * This flag guards against overlapping syncs, and each exit path of the coroutine clears
         * it.
         */
        private var isRunning: Boolean = false

        private const val CHANNEL_ID = "calsazo_notification_channel_sync"
        private const val CHANNEL_NAME = "Sync"
        private const val CHANNEL_DESCRIPTION = "This is sync notification channel"

        private const val NOTIFICATION_SYNCING_ID = 2
        private const val NOTIFICATION_COMPLETE_ID = 3

    }

    /**
     * Creates the syncing progress notification
     */
    private fun createSyncingNotification(currentPercent: Int): Notification {
        return NotificationCompat.Builder(this, CHANNEL_ID).apply {
            setContentTitle("Syncing... $currentPercent%")
            setSmallIcon(R.mipmap.ic_launcher)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setAutoCancel(false)
            val notificationIntent = Intent(this@SyncService, MainActivity::class.java)
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            notificationIntent.action = Intent.ACTION_MAIN
            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)

            // Request code 0 with FLAG_UPDATE_CURRENT makes each rebuild reuse the same pending
            // intent.
            val pendingIntent = PendingIntent.getActivity(
                this@SyncService,
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )

            setContentIntent(pendingIntent) // set a tap action
            // The bar is determinate, out of 100. Each progress update rebuilds the whole
            // notification.
            setProgress(MAX_PERCENT, currentPercent, false)
        }
            .build()
    }

    private fun getNotificationManager(): NotificationManager {
        return getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Creates the sync notification channel
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createDefaultNotificationChannel(): NotificationChannel {
        // Low importance keeps the frequent progress updates silent.
        return NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
            .also {
                it.description = CHANNEL_DESCRIPTION
                it.setShowBadge(true)
                it.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            }
    }

    private fun notifyUpdatedProgress(percent: Int) {
        // Reusing the foreground notification's id replaces that notification instead of adding a
        // new one.
        getNotificationManager().notify(NOTIFICATION_SYNCING_ID, createSyncingNotification(percent))
    }

    private fun registerDefaultNotificationChannel() {
        getNotificationManager().createNotificationChannel(createDefaultNotificationChannel())
    }
}
