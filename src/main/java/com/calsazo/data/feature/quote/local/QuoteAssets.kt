/*
 * Root object of the quote asset, holding the array stored under quotes.
 */
package com.calsazo.data.feature.quote.local

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuoteAssets(
    @Json(name = "quotes") val quotes: List<QuoteAsset>,
)
