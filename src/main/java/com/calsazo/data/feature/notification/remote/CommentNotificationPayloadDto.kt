package com.calsazo.data.feature.notification.remote

import com.calsazo.domain.feature.notification.repository.CommentNotificationPayload
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * feedSeq and feedCommentSeq are required. parentCommentSeq may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class CommentNotificationPayloadDto(
    @Json(name = "feedSeq")
    val feedSeq: Long,
    @Json(name = "parentCommentSeq")
    val parentCommentSeq: Long?,
    @Json(name = "feedCommentSeq")
    val feedCommentSeq: Long,
) {
    fun toDomain() = CommentNotificationPayload(
        feedSeq = feedSeq,
        parentCommentSeq = parentCommentSeq,
        feedCommentSeq = feedCommentSeq,
    )
}
