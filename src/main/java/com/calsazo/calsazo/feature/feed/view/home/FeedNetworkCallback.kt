/*
 * Reloads the feed home whenever a network becomes available, except while the fragment reports it
 * is launching.
 */
package com.calsazo.calsazo.feature.feed.view.home

import android.net.ConnectivityManager
import android.net.Network

class FeedNetworkCallback(
    private val fragment: FeedHomeFragment,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // During launch, the launching state is cleared and the refresh is skipped.
        if (fragment.isLaunchingMoment) {
            fragment.clearLaunchingMoment()
            return
        }
        fragment.refreshFeeds()
    }
}
