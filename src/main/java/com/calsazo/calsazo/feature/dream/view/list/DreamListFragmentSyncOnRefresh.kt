/*
 * Runs a pull-to-refresh sync behind a loading dialog and shows a toast only when the sync
 * succeeds.
 */
package com.calsazo.calsazo.feature.dream.view.list

import android.widget.Toast
import com.calsazo.calsazo.CalsazoApplication

internal suspend fun DreamListFragment.syncOnRefresh() {
    CalsazoApplication.showLoadingDialog(parentFragmentManager)
    val result = syncViewModel.syncImmediately()
    if (result.isSuccess) {
        Toast.makeText(context, "Sync is completed!", Toast.LENGTH_SHORT).show()
    }
    CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
    // Clearing isRefreshing stops the swipe spinner whether the sync succeeded or failed.
    binding.dreamListSwipeRefreshLayout.isRefreshing = false
}
