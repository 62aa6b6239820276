/*
 * Holds one comment from the comment-list response as Moshi reads it, and maps it to the domain
 * PostComment seen from the signed-in user's side. The fields mirror the JSON keys one to one.
 * Only toPostComment holds logic, and it fills defaults where the response leaves values null.
 */
package com.calsazo.data.feature.post.remote.response

import com.calsazo.data.feature.post.remote.FeedUserDto
import com.calsazo.domain.feature.post.model.PostComment
import com.calsazo.domain.feature.post.model.PostEmotionType
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.domain.global.util.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCommentResponseDto(
    @Json(name = "feedCommentSeq")
    val feedCommentSeq: Long,
    @Json(name = "feedSeq")
    val feedSeq: Long,
    @Json(name = "parentCommentSeq")
    val parentCommentSeq: Long?,
    @Json(name = "parentCommentUserSeq")
    val parentCommentUserSeq: Long?,
    @Json(name = "comment")
    val comment: String,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "commentUpdatedAt")
    val commentUpdatedAt: String?,
    @Json(name = "user")
    val user: FeedUserDto,
    @Json(name = "likeCount")
    val likeCount: Long?,
    @Json(name = "isLikedByMe")
    val isLikedByMe: Boolean,
    @Json(name = "replyCount")
    val replyCount: Long?,
    @Json(name = "replies")
    val replies: List<GetCommentReplyResponseDto>?
) {
    /**
     * isMe compares the author's seq with myUserSeq, so the same DTO maps differently per viewer.
     * A top-level comment (parentCommentSeq null) gets view type 0 and a reply gets 1; for example
     * parentCommentSeq = 5 gives 1. Null likeCount or replyCount becomes 0. isLikedByMe picks
     * LIKE, otherwise NEUTRAL. loadingStatus is always SUCCESS.
     */
    fun toPostComment(myUserSeq: Long): PostComment {
        val isMe = user.seq == myUserSeq
        val emotionType = if (isLikedByMe) PostEmotionType.LIKE else PostEmotionType.NEUTRAL
        return PostComment(
            feedCommentSeq = (feedCommentSeq),
            createdAt = DateUtil.parseDateTime(createdAt),
            commentUpdatedAt = DateUtil.parseDateTime(commentUpdatedAt),
            parentCommentSeq = parentCommentSeq,
            parentCommentUserSeq = parentCommentUserSeq,
            commentViewType = if (parentCommentSeq == null) 0 else 1,
            feedSeq = feedSeq,
            user = user.toPublicUser(),
            comment = comment,
            isMe = isMe,
            loadingStatus = LoadingStatus.SUCCESS,
            myEmotionType = emotionType,
            likeCount = likeCount ?: 0,
            replyCount = replyCount ?: 0,
        )
    }
}
