/*
 * Local quote record; toQuote copies id, description, author and priority into a domain Quote and
 * leaves readAlready behind.
 */
package com.calsazo.data.feature.quote.local

import com.calsazo.domain.feature.quote.model.Quote

data class QuoteEntity (
    val id: Long,
    val description: String,
    val author: String,
    val priority: Int,
    val readAlready: Boolean,
) {
    fun toQuote(): Quote =
        Quote(
            id = id,
            description = description,
            author = author,
            priority = priority
        )

    companion object
}
