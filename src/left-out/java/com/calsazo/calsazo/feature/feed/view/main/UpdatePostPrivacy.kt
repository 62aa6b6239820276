/*
 * Sets a post's private flag on the server and, on success, replaces it in the adapter with the
 * post the server returns. A failure shows a toast and writes a log entry.
 */
package com.calsazo.calsazo.feature.feed.view.main

import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.util.LogUtil

internal suspend fun FeedByBoardTypeFragment.updatePostPrivacy(postData: Post, isChecked: Boolean) {
    CalsazoApplication.showLoadingDialog(parentFragmentManager)
    postByBoardTypeViewModel.updatePostToServer(postData.copy(isPrivate = isChecked))
        .onSuccess {
            feedRecyclerviewAdapter.updatePost(it)
            CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
        }.onFailure {
            CalsazoApplication.showToast(context, "Oops, something went wrong. Please try again later.")
            LogUtil.e("Private 설정 변경 실패 ${it.message}")
        }
    // Runs after either outcome, so the loading dialog also closes when the update fails.
    CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
}
