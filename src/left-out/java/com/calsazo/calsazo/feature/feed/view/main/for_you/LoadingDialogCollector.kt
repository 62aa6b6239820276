/*
 * Shows or hides the app-wide loading dialog in the fragment's parent fragment manager as loading
 * status values are collected from a flow.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.FlowCollector

class LoadingDialogCollector(private val fragment: FeedForYouFragment) : FlowCollector<LoadingStatus> {
    override suspend fun emit(loadingStatus: LoadingStatus) {
        when (loadingStatus) {
            LoadingStatus.LOADING -> {
                // Only LOADING shows the dialog.
                CalsazoApplication.showLoadingDialog(fragment.parentFragmentManager)
            }
            LoadingStatus.SUCCESS -> {
                // SUCCESS, FAILED and any status not named here all dismiss the dialog, so a
                // stalled LOADING is cleared by whatever status comes next.
                CalsazoApplication.dismissLoadingDialog(fragment.parentFragmentManager)
            }
            LoadingStatus.FAILED -> {
                CalsazoApplication.dismissLoadingDialog(fragment.parentFragmentManager)
            }
            else -> {
                CalsazoApplication.dismissLoadingDialog(fragment.parentFragmentManager)
            }
        }
    }

}
