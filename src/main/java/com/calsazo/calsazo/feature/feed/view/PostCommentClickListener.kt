package com.calsazo.calsazo.feature.feed.view

import com.calsazo.domain.feature.post.model.PostComment
import kotlinx.coroutines.Job

/**
 * Taps on the comment and reply rows of the detail screen.
 */
interface PostCommentClickListener {

    fun onReplyToClick(parentComment: PostComment)

    fun onReplyContentClick(reply: PostComment)

    fun onReplyInputClick()

    fun onEditClick(isReply: Boolean): Job

    fun onOptionClick(comment: PostComment)

    fun onHideOlderCommentsClick()

    fun onCommentContentClick(comment: PostComment)

    fun onCommentInputClick()
}
