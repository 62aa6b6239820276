/*
 * Turns a FAILED comment loading status into BasicDialog's online check and dialog; all other
 * statuses are ignored.
 */
package com.calsazo.calsazo.feature.feed.view

import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.global.dialog.BasicDialog
import kotlinx.coroutines.flow.FlowCollector

class LoadingStatusDialogCollector(private val activity: FeedDetailActivity) : FlowCollector<LoadingStatus> {
    override suspend fun emit(value: LoadingStatus) {
        when (value) {
            LoadingStatus.FAILED -> BasicDialog.checkOnlineAndShowDialog(activity)
            else -> Unit
        }
    }
}
