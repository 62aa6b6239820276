/*
 * Holds two required lists of image strings, goalImages and profileImages, neither allowed to be
 * null.
 */
package com.calsazo.data.feature.image.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GetImagesResult(
    @Json(name = "goalImages") val goalImages: List<String>,
    @Json(name = "profileImages") val profileImages: List<String>,
)
