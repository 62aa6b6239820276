package com.calsazo.data.feature.notification.remote

import com.calsazo.domain.feature.notification.repository.FeedNotificationPayload
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * feedSeq is required. Parsing throws if it is missing or null.
 */
@JsonClass(generateAdapter = true)
data class FeedNotificationPayloadDto(
    @Json(name = "feedSeq")
    val feedSeq: Long,
) {
    fun toDomain() = FeedNotificationPayload(feedSeq = feedSeq)
}
