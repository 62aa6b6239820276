/*
 * Mirrors network reachability into CalsazoApplication.isNetworkAvailableMutable: true when a
 * network becomes available, false when a network is lost or reported unavailable.
 */
package com.calsazo.calsazo

import android.net.ConnectivityManager
import android.net.Network

class NetworkAvailabilityCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        CalsazoApplication.isNetworkAvailableMutable.value = true
    }

    /**
     * Sets false whenever any one network is lost, even if another network is still connected.
     */
    override fun onLost(network: Network) {
        super.onLost(network)
        CalsazoApplication.isNetworkAvailableMutable.value = false
    }

    override fun onUnavailable() {
        super.onUnavailable()
        CalsazoApplication.isNetworkAvailableMutable.value = false
    }
}
