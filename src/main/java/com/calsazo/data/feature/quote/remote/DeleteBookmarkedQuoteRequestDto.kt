/*
 * Body for deleting a bookmark, naming it only by its quoteBookmarkSeq.
 */
package com.calsazo.data.feature.quote.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteBookmarkedQuoteRequestDto(
    @Json(name = "quoteBookmarkSeq") val quoteBookmarkSeq: Long,
)
