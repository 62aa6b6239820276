package com.calsazo.data.feature.quote.local

import sl.j_2
import sl.n_2

@n_2(generateAdapter = true)
data class QuoteAsset(
    @j_2(name = "id") val id: Long,
    @j_2(name = "description") val description: String,
    @j_2(name = "author") val author: String,
    @j_2(name = "priority") val priority: Int,
    @j_2(name = "readAlready") val readAlready: Boolean = false,
)
