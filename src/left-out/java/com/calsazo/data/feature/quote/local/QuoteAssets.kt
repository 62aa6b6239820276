package com.calsazo.data.feature.quote.local

import sl.j_2
import sl.n_2

/**
 * This is the top-level shape that QuoteAssetDataSource parses quote.json into.
 */
@n_2(generateAdapter = true)
data class QuoteAssets(
    @j_2(name = "quotes") val quotes: List<QuoteAsset>,
)
