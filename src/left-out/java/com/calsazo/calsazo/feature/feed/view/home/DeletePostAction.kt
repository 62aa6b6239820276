package com.calsazo.calsazo.feature.feed.view.home

import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.event.CalsazoEvents
import kotlinx.coroutines.launch
import app.util.AppUtils

class DeletePostAction(
    private val fragment: FeedHomeFragment,
    private val postData: Post
) : () -> Unit {

    override fun invoke() {
        CalsazoApplication.vibrate()

        // The loading dialog is hidden on both the success and failure paths, so each branch must
        // keep its hide call.
        CalsazoApplication.showLoadingDialog(fragment.parentFragmentManager)
        AppUtils.getLifecycleScope(fragment).launch {
            // The delete request and the success log both use the post returned by markDeleted.
            val post = postData.markDeleted()
            val result = fragment.postMainViewModel.deletePostToServer(post.seq)

            result.onSuccess {
                fragment.refreshFeeds()
                CalsazoApplication.showToast(fragment.context, "Deleted!")
                CalsazoApplication.hideLoadingDialog(fragment.parentFragmentManager)
                CalsazoEvents.logDeletePost(post)
            }.onFailure { exception ->
                CalsazoApplication.showToast(
                    fragment.context,
                    "Oops, something went wrong. Please try again later."
                )
                CalsazoApplication.logRepository.error("Delete Fail ${exception.message}")
                CalsazoApplication.hideLoadingDialog(fragment.parentFragmentManager)
            }
        }
    }
}
