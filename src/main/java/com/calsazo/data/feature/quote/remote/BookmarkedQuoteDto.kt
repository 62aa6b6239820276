/*
 * Bookmarked quote as the server returns it, read through its generated Moshi adapter. toQuote
 * uses quoteBookmarkSeq as the Quote id, always sets isBookmarked to true and does not pass
 * isDeleted on.
 */
package com.calsazo.data.feature.quote.remote

import com.calsazo.domain.feature.quote.model.Quote
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkedQuoteDto(
    @Json(name = "quoteBookmarkSeq") val quoteBookmarkSeq: Long,
    @Json(name = "author") val author: String,
    @Json(name = "description") val description: String,
    @Json(name = "isDeleted") val isDeleted: Boolean,
) {
    fun toQuote(): Quote =
        Quote(
            id = quoteBookmarkSeq,
            author = author,
            description = description,
            isBookmarked = true,
        )
}
