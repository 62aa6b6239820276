/*
 * Body sent to add a bookmark, with author and description serialized under those same JSON names.
 */
package com.calsazo.data.feature.quote.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkedQuoteRequestDto(
    @Json(name = "author") val author: String,
    @Json(name = "description") val description: String,
)
