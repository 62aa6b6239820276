/*
 * Wraps an array of notification UUID strings and overrides equals and hashCode, which a data
 * class would otherwise base on array identity.
 */
package com.calsazo.data.feature.notification.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateNotificationRequestDto(
    @Json(name = "notificationUUIDs")
    val notificationUUIDs: Array<String>
) {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateNotificationRequestDto

        // Order matters, so [a, b] and [b, a] are not equal.
        if (!notificationUUIDs.contentEquals(other.notificationUUIDs)) return false

        return true
    }

    override fun hashCode(): Int {
        return notificationUUIDs.contentHashCode()
    }

    companion object
}
