/*
 * Carries one required string, read from the JSON member named validation.
 */
package com.calsazo.data.feature.user.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateUserIdResponseDto(
    @Json(name = "validation") val validation: String,
)
