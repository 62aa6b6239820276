package com.calsazo.data.feature.notification.remote

import com.calsazo.domain.feature.notification.repository.ChatNotificationPayload
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The "url" key is required. Parsing fails if it is missing or null.
 */
@JsonClass(generateAdapter = true)
data class ChatNotificationPayloadDto(
    @Json(name = "url")
    val url: String,
) {
    fun toDomain() = ChatNotificationPayload(url = url)
}
