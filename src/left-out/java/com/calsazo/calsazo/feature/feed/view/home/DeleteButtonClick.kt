/*
 * Deletes one post when invoked as a no-argument click callback, calling
 * postMainViewModel.deletePost in a coroutine while a loading dialog is shown. Success shows a
 * toast and passes the post to CalsazoEvents.onPostDeleted, and failure shows a toast and logs the
 * error. Both outcomes hide the loading dialog.
 */
package com.calsazo.calsazo.feature.feed.view.home

import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.event.CalsazoEvents
import kotlinx.coroutines.launch

class DeleteButtonClick(
    private val fragment: FeedForYouFragment,
    private val postData : Post
) : () -> Unit {
    override fun invoke() {
        CalsazoApplication.prepareLoading()
        CalsazoApplication.showLoading(fragment.parentFragmentManager)
        // Runs in the fragment's lifecycleScope, so the request is cancelled if the fragment's
        // lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            val post = postData.toPost()
            fragment.postMainViewModel.deletePost(post.id).onSuccess {
                CalsazoApplication.resetLoading()
                CalsazoApplication.showToast(fragment.context, "Deleted!")
                CalsazoApplication.hideLoading(fragment.parentFragmentManager)
                CalsazoEvents.onPostDeleted(post)
            }.onFailure {
                CalsazoApplication.showToast(fragment.context, "Oops, something went wrong. Please try again later.")
                CalsazoApplication.getLogRepository().log("Delete Fail ${it.message}")
                CalsazoApplication.hideLoading(fragment.parentFragmentManager)
            }
        }
    }
}
