/*
 * Serves quotes from two places: bookmarks through the remote source, and quotes to show from a
 * local store that is filled from bundled assets when empty. Each bookmark call runs inside
 * runCatching, logs any failure and returns a Result. Deletion first lists the bookmarks to find
 * the id that matches the quote's description. Picking a quote draws random local rows, and if the
 * count returned differs from lastPriority, it marks all rows unread and draws again.
 */
package com.calsazo.data.feature.quote.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.quote.local.QuoteAssetDataSource
import com.calsazo.data.feature.quote.local.QuoteEntity
import com.calsazo.data.feature.quote.local.QuoteLocalDataSource
import com.calsazo.data.feature.quote.remote.BookmarkedQuoteRequestDto
import com.calsazo.data.feature.quote.remote.DeleteBookmarkedQuoteRequestDto
import com.calsazo.data.feature.quote.remote.QuoteRemoteDataSource
import com.calsazo.domain.feature.quote.model.Quote
import com.calsazo.domain.feature.quote.repository.QuoteRepository

class QuoteRepositoryImpl(
    private val quoteLocalDataSource: QuoteLocalDataSource,
    private val quoteAssetDataSource: QuoteAssetDataSource,
    private val quoteRemoteDataSource: QuoteRemoteDataSource,
    private val log: LogRepository
) : QuoteRepository {

    override suspend fun deleteQuote(quote: Quote): Result<Unit> {
        return runCatching {
            // A failed listing is already logged and becomes an empty list here, so the delete
            // then succeeds without any remote call.
            val bookmarkedQuotes = getAllQuotes().getOrNull() ?: emptyList()
            // Matches on description text only and takes the first hit; with no match nothing is
            // sent and the Result is still a success.
            val bookmarkedQuote = bookmarkedQuotes.find { it.description == quote.description }

            bookmarkedQuote?.let {
                quoteRemoteDataSource.deleteBookmarkedQuote(DeleteBookmarkedQuoteRequestDto(it.id))
            }
            // Gives the block a Unit result whether let returned a value or null.
            Unit
        }
            .onFailure { log.error("removeBookmark", it) }
    }

    override suspend fun saveQuote(quote: Quote): Result<Unit> {
        // The explicit Unit type discards whatever the add call returns.
        return runCatching<Unit> {
            // bookmark
            quoteRemoteDataSource.addBookmarkedQuote(BookmarkedQuoteRequestDto(quote.author, quote.description))
        }
            .onFailure { log.error("addBookmark", it) }
    }

    override suspend fun getAllQuotes(): Result<List<Quote>> {
        return runCatching {
            // A null data field gives an empty list, and entries flagged isDeleted are dropped
            // before mapping.
            quoteRemoteDataSource.getBookmarkedQuotes()
                .data
                ?.filter { !it.isDeleted }
                ?.map { it.toQuote() }
                ?: emptyList()
        }
            .onFailure { log.error("getBookmarkedQuotes", it) }
    }

    override suspend fun getQuoteById(quoteId: String): Quote {
        // The id must parse as a Long, or NumberFormatException propagates uncaught; a
        // missing row gives a default Quote.
        return quoteLocalDataSource.getQuoteById(quoteId.toLong()).firstOrNull()?.toQuote() ?: Quote()
    }

    override suspend fun getQuoteByPriority(lastPriority: Int): Quote {
        // insert all quote from local asset at first time
        if (isEmpty()) {
            // If the asset read yields null, nothing is inserted, and the selection below works on
            // whatever the store holds.
            quoteAssetDataSource.readQuoteAssets()?.quotes?.map { quoteSerializable ->
                QuoteEntity(
                    id = quoteSerializable.id,
                    description = quoteSerializable.description,
                    author = quoteSerializable.author,
                    priority = quoteSerializable.priority,
                    readAlready = false
                )
            }
                ?.let { quoteEntities ->
                    quoteLocalDataSource.insertQuotes(*quoteEntities.toTypedArray())
                }
        }

        // randomly select one quote from database
        val quotes = selectRandom(lastPriority)

        // when quotes size differs from lastPriority, delete all and randomly select one
        if (quotes.size == lastPriority) {
            // For example, lastPriority 3 with 3 rows returned takes the first row. An empty list
            // still gives a default Quote.
            return quotes.firstOrNull() ?: Quote()
        } else {
            // Every quote has been read, so all are marked unread again before the second
            // selection.
            quoteLocalDataSource.markAllAsUnread()
            return selectRandom(lastPriority).firstOrNull() ?: Quote()
        }
    }

    /**
     * Only a count of exactly zero triggers seeding from assets.
     */
    suspend fun isEmpty() = quoteLocalDataSource.getQuoteCount() == 0
    /**
     * Passes lastPriority unchanged as the argument to getRandomQuotes and maps each entity to a
     * domain Quote.
     */
    suspend fun selectRandom(lastPriority: Int): List<Quote> {
        return quoteLocalDataSource.getRandomQuotes(lastPriority).map { it.toQuote() }
    }
}
