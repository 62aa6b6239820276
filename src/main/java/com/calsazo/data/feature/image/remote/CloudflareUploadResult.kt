/*
 * Describes one uploaded image in the upload reply. The Kotlin fileName maps to the JSON key
 * filename, uploaded stays an unparsed String, and every field must be present and non-null.
 */
package com.calsazo.data.feature.image.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CloudflareUploadResult(
    @Json(name = "id") val id: String,
    @Json(name = "filename") val fileName: String,
    @Json(name = "uploaded") val uploaded: String,
    @Json(name = "requireSignedURLs") val requireSignedURLs: Boolean,
    @Json(name = "variants") val variants: List<String>,
)
