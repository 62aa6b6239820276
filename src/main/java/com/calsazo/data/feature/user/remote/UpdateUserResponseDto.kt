/*
 * Holds the user record a profile update returns, as fifteen JSON keys mapped by @Json. Every
 * property is nullable, so a response may omit or null any of them.
 */
package com.calsazo.data.feature.user.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks for a class named UpdateUserResponseDtoJsonAdapter in
 * this package. Its constructor takes a Moshi, matching the adapter defined alongside.
 */
@JsonClass(generateAdapter = true)
data class UpdateUserResponseDto(
    @Json(name = "seq") val seq: Long?,
    @Json(name = "userId") val userId: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "ssoId") val ssoId: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "biography") val biography: String?,
    @Json(name = "tags") val tags: List<String>?,
    @Json(name = "morningReminderTime") val morningReminderTime: String?,
    @Json(name = "eveningReminderTime") val eveningReminderTime: String?,
    @Json(name = "isMorningReminderActive") val isMorningReminderActive: Boolean?,
    @Json(name = "isEveningReminderActive") val isEveningReminderActive: Boolean?,
    @Json(name = "isPrivateAccount") val isPrivateAccount: Boolean?,
    @Json(name = "offlineUpdatedAt") val offlineUpdatedAt: String?,
)
