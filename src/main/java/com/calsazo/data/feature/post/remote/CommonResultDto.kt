/*
 * Moshi data class carrying an optional integer code and an optional message from JSON.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonResultDto(
    @Json(name = "code")
    val code: Int?,
    @Json(name = "message")
    val message: String?,
)
