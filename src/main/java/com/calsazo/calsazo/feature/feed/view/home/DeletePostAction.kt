/*
 * Deletes a post when the object is called as a function. It vibrates and shows a loading dialog,
 * then asks the fragment's view model to delete the post on the server inside the fragment's
 * lifecycle scope. On success it refreshes the feeds, shows a toast, closes the dialog and logs a
 * delete event. On failure it shows an error toast, logs the message and closes the dialog.
 */
package com.calsazo.calsazo.feature.feed.view.home

import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.event.CalsazoEvents
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DeletePostAction(
    private val fragment: FeedHomeFragment,
    private val postData: Post
) : () -> Unit {

    override fun invoke() {
        CalsazoApplication.vibrate()

        CalsazoApplication.showLoadingDialog(fragment.parentFragmentManager)
        // The server call runs in the fragment's lifecycle scope, so it is cancelled once that
        // lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            val post = postData.markDeleted()
            val result = fragment.postMainViewModel.deletePostToServer(post.seq)

            // Both branches close the loading dialog that was shown before launch. The delete
            // event is logged with the post returned by markDeleted, not with postData.
            result.onSuccess {
                fragment.refreshFeeds()
                CalsazoApplication.showToast(fragment.requireContext(), "Deleted!")
                CalsazoApplication.dismissLoadingDialog(fragment.parentFragmentManager)
                CalsazoEvents.logDeletePost(post)
            }.onFailure { exception ->
                CalsazoApplication.showToast(
                    fragment.requireContext(),
                    "Oops, something went wrong. Please try again later."
                )
                CalsazoApplication.getLogRepository().error("Delete Fail ${exception.message}")
                CalsazoApplication.dismissLoadingDialog(fragment.parentFragmentManager)
            }
        }
    }
}
