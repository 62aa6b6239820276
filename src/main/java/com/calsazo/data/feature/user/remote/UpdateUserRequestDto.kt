/*
 * Builds the body of a user-update request from the domain User. It flattens the profile fields,
 * the morning and evening reminder settings and the privacy flag into a Moshi-serialisable DTO
 * whose properties are all non-null.
 */
package com.calsazo.data.feature.user.remote

import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.global.util.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is required, so unlike the fetch responses nothing here can be sent as null; the
 * reminder times are strings copied unchanged from User.
 */
@JsonClass(generateAdapter = true)
data class UpdateUserRequestDto(
    @Json(name = "nickname")
    val nickname: String,

    @Json(name = "image")
    val image: String,

    @Json(name = "biography")
    val biography: String,

    @Json(name = "tags")
    val tags: List<String>,

    @Json(name = "morningReminderTime")
    val morningReminderTime: String,

    @Json(name = "eveningReminderTime")
    val eveningReminderTime: String,

    @Json(name = "isMorningReminderActive")
    val isMorningReminderActive: Boolean,

    @Json(name = "isEveningReminderActive")
    val isEveningReminderActive: Boolean,

    @Json(name = "isPrivateAccount")
    val isPrivateAccount: Boolean,

    @Json(name = "offlineUpdatedAt")
    val offlineUpdatedAt: String,
) {
    companion object {
        /**
         * offlineUpdatedAt is formatted with the pattern yyyy-MM-dd HH:mm:ss. If
         * DateUtil.formatDateTime returns null, the current time from nowFullDateTime is used
         * instead, so a request is never built without a timestamp.
         */
        fun fromUser(user: User): UpdateUserRequestDto {
            return UpdateUserRequestDto(
                nickname = user.nickname,
                image = user.image,
                biography = user.biography,
                tags = user.tags,
                morningReminderTime = user.morningReminderTime,
                eveningReminderTime = user.eveningReminderTime,
                isMorningReminderActive = user.isMorningReminderActive,
                isEveningReminderActive = user.isEveningReminderActive,
                isPrivateAccount = user.isPrivateAccount,
                offlineUpdatedAt = DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", user.offlineUpdatedAt) ?: DateUtil.nowFullDateTime()
            )
        }
    }
}
