/*
 * Moshi codegen model of one quote in the bundled quote file. readAlready falls back to false when
 * the JSON omits it.
 */
package com.calsazo.data.feature.quote.local

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuoteAsset(
    @Json(name = "id") val id: Long,
    @Json(name = "description") val description: String,
    @Json(name = "author") val author: String,
    @Json(name = "priority") val priority: Int,
    @Json(name = "readAlready") val readAlready: Boolean = false,
)
