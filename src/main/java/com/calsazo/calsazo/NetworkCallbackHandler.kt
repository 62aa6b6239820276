/*
 * Responds to network availability by syncing on an IO coroutine and refreshing the feed. It skips
 * this while the app is in the background and on the callback at launch.
 */
package com.calsazo.calsazo

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetworkCallbackHandler(private val activity: MainActivity) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        if (CalsazoApplication.isBackground) return
        // The first availability callback at launch only clears the flag, so the connection
        // present at startup does not trigger a sync.
        if (activity.isLaunchingMoment) {
            activity.isLaunchingMoment = false
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            NetworkAvailableSync(activity).syncAfterNetworkAvailable()
        }
        CalsazoApplication.refreshFeed()
    }

    override fun onLost(network: Network) {
        // do nothing on network lost
    }
}
