/*
 * Runs an immediate sync through the sync view model after connectivity returns.
 */
package com.calsazo.calsazo

class NetworkAvailableSync(private val activity: MainActivity) {
    suspend fun syncAfterNetworkAvailable() {
        activity.syncViewModel.syncImmediatelyExceptLoadingDialog(false)
    }
}
