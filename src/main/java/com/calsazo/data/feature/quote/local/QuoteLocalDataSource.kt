/*
 * Contract for a local quote store with suspend calls for counting, inserting, random unread
 * selection, lookup by id and read-flag updates.
 */
package com.calsazo.data.feature.quote.local

interface QuoteLocalDataSource {
    suspend fun getQuoteCount(): Int
    suspend fun insertQuotes(vararg quotes: QuoteEntity)
    suspend fun getRandomUnreadQuotes(count: Int): List<QuoteEntity>
    suspend fun getQuoteById(id: Long): List<QuoteEntity>
    suspend fun markAllAsUnread()
    suspend fun markAsRead(quoteIds: ArrayList<Long>)

    // Fetches quotes and marks the returned ones as read.
    suspend fun getRandomQuotes(count: Int): List<QuoteEntity> {
        val quotes = getRandomUnreadQuotes(count)
        // Also called when nothing unread is found, with an empty list.
        markAsRead(ArrayList(quotes.map { it.id }))
        return quotes
    }
}
