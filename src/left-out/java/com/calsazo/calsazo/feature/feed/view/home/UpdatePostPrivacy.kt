/*
 * Saves a post with a new isPrivate value, showing a loading dialog until
 * postMainViewModel.updatePost returns; failure shows a toast and logs the error.
 */
package com.calsazo.calsazo.feature.feed.view.home

import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication

/*
post 의 isPrivate 만 변경해서 updatePost
 */
suspend fun updatePostPrivacy(
    fragment: FeedForYouFragment,
    postData: Post,
    isChecked: Boolean
) {
    CalsazoApplication.showLoading(fragment.parentFragmentManager)
    // copy keeps every other field, so passing isChecked as true marks the post private.
    val post = postData.copy(isPrivate = isChecked)
    fragment.postMainViewModel.updatePost(post).onSuccess {
        CalsazoApplication.resetLoading()
        CalsazoApplication.hideLoading(fragment.parentFragmentManager)
    }.onFailure {
        CalsazoApplication.showToast(fragment.context, "Oops, something went wrong. Please try again later.")
        CalsazoApplication.getLogRepository().log("Private 설정 변경 실패 ${it.message}")
    }
    // Runs after either outcome, so a success hides loading twice.
    CalsazoApplication.hideLoading(fragment.parentFragmentManager)
}
