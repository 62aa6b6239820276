/*
 * Wraps the single imageUploadUrl string returned by the upload-url request.
 */
package com.calsazo.data.feature.image.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GetUrlResult(
    @Json(name = "imageUploadUrl") val imageUploadUrl: String,
)
