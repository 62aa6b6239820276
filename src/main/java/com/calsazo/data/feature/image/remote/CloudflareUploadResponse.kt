/*
 * Models the upload reply: a result, a success flag, and lists of errors and messages. All four
 * must be present and non-null when its Moshi adapter parses it.
 */
package com.calsazo.data.feature.image.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CloudflareUploadResponse(
    @Json(name = "result") val result: CloudflareUploadResult,
    @Json(name = "success") val success: Boolean,
    @Json(name = "errors") val errors: List<String>,
    @Json(name = "messages") val messages: List<String>,
)
