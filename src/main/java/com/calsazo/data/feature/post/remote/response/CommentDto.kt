package com.calsazo.data.feature.post.remote.response

import com.calsazo.data.feature.post.remote.FeedUserDto
import com.calsazo.domain.feature.post.model.PostComment
import com.calsazo.domain.global.util.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentDto(
    @Json(name = "feedCommentSeq") val feedCommentSeq: Long,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "updatedAt") val updatedAt: String,
    @Json(name = "feedSeq") val feedSeq: Long,
    @Json(name = "comment") val comment: String,
    @Json(name = "user") val user: FeedUserDto,
) {
    /**
     * isMe is true only when the comment's author userSeq equals the given userSeq. Timestamps
     * stay raw strings until here, so only DateUtil.parseLocalDateTime checks their format.
     */
    fun toPostComment(userSeq: Long): PostComment {
        return PostComment(
            feedCommentSeq = feedCommentSeq,
            createdAt = DateUtil.parseLocalDateTime(createdAt),
            commentUpdatedAt = DateUtil.parseLocalDateTime(updatedAt),
            feedSeq = feedSeq,
            user = user.toPublicUser(),
            comment = comment,
            isMe = user.seq == userSeq,
            commentViewType = 0
        )
    }
}
