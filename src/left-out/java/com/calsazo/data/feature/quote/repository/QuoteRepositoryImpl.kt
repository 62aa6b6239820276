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

    override suspend fun removeBookmark(quote: Quote): Result<Unit> {
        return runCatching {
            // A failed fetch counts as no bookmarks, so nothing is deleted and the result is still
            // success.
            val bookmarkedQuotes = getBookmarkedQuotes().getOrNull() ?: emptyList()
            // Bookmarks are matched by description text, not id, and only the first match is
            // deleted.
            val bookmarkedQuote = bookmarkedQuotes.find { it.description == quote.description }

            bookmarkedQuote?.let {
                quoteRemoteDataSource.deleteBookmark(DeleteBookmarkedQuoteRequestDto(it.id))
            }
            // Makes the block return Unit whether or not a bookmark matched.
            Unit
        }
            .onFailure { log.error("removeBookmark", it) }
    }

    override suspend fun addBookmark(quote: Quote): Result<Unit> {
        return runCatching {
            // bookmark
            quoteRemoteDataSource.addBookmark(BookmarkedQuoteRequestDto(quote.author, quote.description))
        }
            .onFailure { log.error("addBookmark", it) }
    }

    override suspend fun getBookmarkedQuotes(): Result<List<Quote>> {
        return runCatching {
            quoteRemoteDataSource.fetchBookmarkedQuotes()
                .data
                ?.filter { !it.isDeleted }
                ?.map { it.toQuote() }
                ?: emptyList()
        }
            .onFailure { log.error("getBookmarkedQuotes", it) }
    }

    override suspend fun getQuoteById(description: String): Quote {
        // The description must parse as a Long, or NumberFormatException propagates uncaught; a
        // missing row gives a default Quote.
        return quoteLocalDataSource.findById(description.toLong()).firstOrNull()?.toQuote() ?: Quote()
    }

    override suspend fun getRandomQuote(lastPriority: Int): Quote {
        // insert all quote from local asset at first time
        if (isEmpty()) {
            // A null asset file or quote list inserts nothing, so the selection below reads an
            // empty table.
            quoteAssetDataSource.readQuoteAssets()?.quotes?.map { quoteSerializable ->
                QuoteEntity(
                    id = quoteSerializable.id,
                    description = quoteSerializable.description,
                    author = quoteSerializable.author,
                    priority = quoteSerializable.priority,
                    isDeleted = false
                )
            }
                ?.let { quoteEntities ->
                    quoteLocalDataSource.insertAll(*quoteEntities.toTypedArray())
                }
        }

        // randomly select one quote from database
        val quotes = selectRandom(lastPriority)

        // when quotes size differs from lastPriority, delete all and randomly select one
        if (quotes.size == lastPriority) {
            return quotes.firstOrNull() ?: Quote()
        } else {
            // Clearing the table here means this second selection reads an empty table; assets are
            // reloaded only on the next call, through the isEmpty check above.
            quoteLocalDataSource.deleteAll()
            return selectRandom(lastPriority).firstOrNull() ?: Quote()
        }
    }

    suspend fun isEmpty() = quoteLocalDataSource.count() == 0
    suspend fun selectRandom(lastPriority: Int): List<Quote> {
        return quoteLocalDataSource.selectRandomEntities(lastPriority).map { it.toQuote() }
    }
}
