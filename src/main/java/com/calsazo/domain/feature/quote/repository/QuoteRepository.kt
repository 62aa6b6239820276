package com.calsazo.domain.feature.quote.repository

import com.calsazo.domain.feature.quote.model.Quote

interface QuoteRepository {
    /** Bookmarks the quote on the server. */
    suspend fun saveQuote(quote: Quote): Result<Unit>

    suspend fun deleteQuote(quote: Quote): Result<Unit>

    /** The bookmarked quotes. */
    suspend fun getAllQuotes(): Result<List<Quote>>

    suspend fun getQuoteById(quoteId: String): Quote

    suspend fun getQuoteByPriority(priority: Int): Quote
}
