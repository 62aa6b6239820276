package com.calsazo.data.feature.quote.local

interface QuoteLocalDataSource {
    suspend fun getQuoteCount(): Int
    suspend fun insertQuotes(entities: Array<QuoteEntity>)
    suspend fun getRandomQuotes(count: Int): List<QuoteEntity>
    suspend fun getQuoteById(id: Long): QuoteEntity?
    suspend fun markAllAsUnread()
    suspend fun markQuotesAsRead(ids: List<Long>)

    // Fetches quotes and marks the returned ones as read.
    suspend fun selectRandomQuotes(count: Int): List<QuoteEntity> {
        val quotes = getRandomQuotes(count)
        // Marking runs after the fetch, so the returned entities keep the readAlready value they
        // were read with. An empty result passes an empty id list.
        markQuotesAsRead(quotes.map { it.id })
        return quotes
    }
}
