/*
 * Moshi-parsed body of the private my-info response, mapped to a UserEntity for local storage.
 * Only userId is non-null, so the generated adapter rejects a response where it is missing or
 * null. Every other field may be absent or null.
 */
package com.calsazo.data.feature.user.remote

import com.calsazo.data.feature.user.local.UserEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi's code generator build this class's JSON adapter instead of
 * using reflection.
 */
@JsonClass(generateAdapter = true)
data class FetchMyInfoPrivateResponseDto(
    @Json(name = "seq") val seq: Long?,
    @Json(name = "userId") val userId: String,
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
) {
    /**
     * Each null becomes 0L, an empty string or false, so a partial response still yields a
     * complete entity. Tags are comma-joined, the reverse of the split in UserEntity.toModel:
     * ["x","y"] becomes "x,y", and a null list becomes "".
     */
    fun toEntity(): UserEntity = UserEntity(
        seq = seq ?: 0L,
        userId = userId,
        type = type ?: "",
        ssoId = ssoId ?: "",
        email = email ?: "",
        nickname = nickname ?: "",
        image = image ?: "",
        biography = biography ?: "",
        tags = tags?.joinToString(",") ?: "",
        morningReminderTime = morningReminderTime ?: "",
        eveningReminderTime = eveningReminderTime ?: "",
        isMorningReminderActive = isMorningReminderActive ?: false,
        isEveningReminderActive = isEveningReminderActive ?: false,
        isPrivateAccount = isPrivateAccount ?: false,
        offlineUpdatedAt = offlineUpdatedAt ?: "",
    )
}
