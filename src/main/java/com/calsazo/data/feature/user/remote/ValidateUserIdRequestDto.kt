/*
 * Serialises a single non-null userId as the body {"userId": ...} sent by both validateUserId and
 * updateUserId.
 */
package com.calsazo.data.feature.user.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateUserIdRequestDto(
    @Json(name = "userId") val userId: String
)
