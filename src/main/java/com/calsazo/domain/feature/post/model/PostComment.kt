/*
 * Comment model with the same copy-based liking as posts, plus parent and reply links and a
 * loading status for display. commentViewType has no default, so every caller must pass it. Unlike
 * the constructor fields, focused is a body property, so copies made by like and unlike start with
 * it false again.
 */
package com.calsazo.domain.feature.post.model

import com.calsazo.domain.global.model.LoadingStatus
import java.io.Serializable
import java.time.LocalDateTime

data class PostComment(
    val feedCommentSeq: Long? = null,
    val createdAt: LocalDateTime? = null,
    val commentUpdatedAt: LocalDateTime? = null,
    val parentCommentSeq: Long? = null,
    val parentCommentUserSeq: Long? = null,
    val commentViewType: Int,
    val feedSeq: Long? = null,
    val user: PublicUser? = null,
    val comment: String = "",
    val isMe : Boolean = false,
    val loadingStatus: LoadingStatus = LoadingStatus.LOADING,
    val deleted: Boolean = false,
    val myEmotionType: PostEmotionType = PostEmotionType.NEUTRAL,
    val likeCount: Long = 0,
    val likedUsers: List<PublicUser> = listOf(),
    val replyCount: Long = 0,
) : Serializable {
    val isLiked: Boolean get() = myEmotionType == PostEmotionType.LIKE

    /**
     * Whether the detail screen shows this row highlighted; screen state only, not part of equals.
     */
    var focused: Boolean = false

    fun like(): PostComment {
        return copy(
            myEmotionType = PostEmotionType.LIKE,
            likeCount = likeCount.inc()
        )
    }

    fun unlike(): PostComment {
        // The count is clamped at zero. With likeCount 0, next is -1 and the copy gets 0. With 3,
        // the copy gets 2.
        val next = likeCount.dec()
        return copy(
            myEmotionType = PostEmotionType.NEUTRAL,
            likeCount = if (next <= 0) 0 else next
        )
    }
}
