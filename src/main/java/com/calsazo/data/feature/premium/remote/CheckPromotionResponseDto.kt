/*
 * Holds the promotion-check response and turns it into a domain PromotionStatus. The server's
 * wall-clock expiry is read in the server's zone and moved to the same instant in the device's
 * zone.
 */
package com.calsazo.data.feature.premium.remote

import com.calsazo.domain.feature.premium.PromotionStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@JsonClass(generateAdapter = true)
data class CheckPromotionResponseDto(
    @Json(name = "isPromotion") val isPromotion: Boolean,
    @Json(name = "expiredAt") val expiredAt: String,
    @Json(name = "timeZone") val timeZone: String,
) {
    /** Converts the server-side expiry time into the device's local time zone. */
    fun toPromotionStatus(): PromotionStatus {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // Parsing throws if expiredAt does not match the pattern exactly, and ZoneId.of throws for
        // an unknown zone. For example, 09:00:00 in zone +09:00 becomes 00:00:00 on a device set
        // to UTC.
        val expiredAt = LocalDateTime.parse(expiredAt, formatter)
            .atZone(ZoneId.of(timeZone))
            .withZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime()
        return PromotionStatus(isPromotion, expiredAt)
    }
}
