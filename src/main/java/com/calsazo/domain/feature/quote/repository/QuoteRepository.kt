package com.calsazo.domain.feature.quote.repository

import com.calsazo.domain.feature.quote.model.Quote
import java.io.Serializable

interface QuoteRepository {
    suspend fun saveQuote(quote: Quote)

    suspend fun deleteQuote(quote: Quote)

    /**
     * Lookups return only Serializable; callers cast to the concrete result type.
     */
    suspend fun getAllQuotes(): Serializable

    suspend fun getQuoteByDescription(description: String): Serializable

    suspend fun getQuoteByPriority(priority: Int): Serializable
}
