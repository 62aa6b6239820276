/*
 * Maps each LoadingStatus emitted by a flow onto the app-wide loading dialog, which is shown and
 * dismissed through the fragment's parent fragment manager.
 */
package com.calsazo.calsazo.feature.feed.view.main

import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.FlowCollector

class FeedDialogStatusCollector(
    private val fragment: FeedByBoardTypeFragment
) : FlowCollector<LoadingStatus> {
    override suspend fun emit(value: LoadingStatus) {
        when (value) {
            LoadingStatus.LOADING -> CalsazoApplication.showLoadingDialog(fragment.parentFragmentManager)
            LoadingStatus.SUCCESS -> CalsazoApplication.dismissLoadingDialog(fragment.parentFragmentManager)
            LoadingStatus.FAILED -> CalsazoApplication.dismissLoadingDialog(fragment.parentFragmentManager)
            else -> CalsazoApplication.dismissLoadingDialog(fragment.parentFragmentManager)
        }
    }
}
