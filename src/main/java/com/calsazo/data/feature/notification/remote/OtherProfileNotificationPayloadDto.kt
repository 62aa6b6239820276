/*
 * Carries the userSeq read from a notification payload and maps it unchanged into the domain
 * OtherProfileNotificationPayload.
 */
package com.calsazo.data.feature.notification.remote

import com.calsazo.domain.feature.notification.repository.OtherProfileNotificationPayload
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherProfileNotificationPayloadDto(
    @Json(name = "userSeq") val userSeq: Long,
) {
    fun toOtherProfileNotificationPayload() = OtherProfileNotificationPayload(
        userSeq = userSeq
    )
}
