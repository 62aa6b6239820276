/*
 * Holds one comment or reply as the server returns it, and maps it to the domain PostComment for a
 * given signed-in user. Moshi reads it through the generated adapter. toPostComment then fills in
 * fields the response does not carry: ownership, loading status, emotion type and view type.
 */
package com.calsazo.data.feature.post.remote.response

import com.calsazo.data.feature.post.remote.FeedUserDto
import com.calsazo.domain.feature.post.model.PostComment
import com.calsazo.domain.feature.post.model.PostEmotionType
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.domain.global.util.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the class GetCommentReplyResponseDtoJsonAdapter in this
 * package instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class GetCommentReplyResponseDto(
    @Json(name = "feedCommentSeq") val feedCommentSeq: Long,
    @Json(name = "feedSeq") val feedSeq: Long,
    @Json(name = "parentCommentSeq") val parentCommentSeq: Long?,
    @Json(name = "parentCommentUserSeq") val parentCommentUserSeq: Long?,
    @Json(name = "comment") val comment: String,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "commentUpdatedAt") val commentUpdatedAt: String?,
    @Json(name = "user") val user: FeedUserDto,
    @Json(name = "likeCount") val likeCount: Long?,
    @Json(name = "isLikedByMe") val isLikedByMe: Boolean
) {
    /**
     * isMe compares the author's seq with currentUserSeq, so the same DTO maps differently for
     * each viewer. A missing likeCount becomes 0, and isLikedByMe chooses LIKE or NEUTRAL. For
     * example, likeCount null with isLikedByMe true gives likeCount 0 and LIKE.
     */
    fun toPostComment(currentUserSeq: Long): PostComment = PostComment(
        feedCommentSeq = feedCommentSeq,
        createdAt = DateUtil.parseDateTime(createdAt),
        commentUpdatedAt = DateUtil.parseDateTime(commentUpdatedAt),
        feedSeq = feedSeq,
        user = user.toPublicUser(),
        comment = comment,
        isMe = user.seq == currentUserSeq,
        loadingStatus = LoadingStatus.SUCCESS,
        myEmotionType = if (isLikedByMe) PostEmotionType.LIKE else PostEmotionType.NEUTRAL,
        likeCount = likeCount ?: 0,
        parentCommentSeq = parentCommentSeq,
        parentCommentUserSeq = parentCommentUserSeq,
        // 0 for a top-level comment, 1 for a reply
        commentViewType = if (parentCommentSeq == null) 0 else 1
    )
}
