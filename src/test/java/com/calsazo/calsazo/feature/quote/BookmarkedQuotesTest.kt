/*
 * Builds a QuoteRepositoryImpl from the fixture's Room data source, an asset source parsed with a
 * reflection-based Moshi, and a remote source signed in on the fixture's server, then drives
 * BookmarkedQuotesViewModel with it and the fixture's auth. Each test toggles a bookmark and reads
 * the list back, so toggling and listing must agree on the same stored state. The fixture is
 * closed after every test.
 */
package com.calsazo.calsazo.feature.quote

import com.calsazo.calsazo.feature.quote.viewmodel.BookmarkedQuotesViewModel
import com.calsazo.data.RemoteFixture
import com.calsazo.data.RemoteForTests
import com.calsazo.data.feature.quote.local.QuoteAssetDataSource
import com.calsazo.data.feature.quote.remote.QuoteRemoteDataSource
import com.calsazo.data.feature.quote.repository.QuoteRepositoryImpl
import com.calsazo.domain.feature.quote.model.Quote
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Bookmarking quotes and listing the bookmarks, through the bookmarks screen's
 * view model on the real quote and auth repositories (backend stand-in, in-memory Room).
 */
@RunWith(RobolectricTestRunner::class)
class BookmarkedQuotesTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own fixture, database and
     * server.
     */
    private val f = RemoteFixture()
    private val quotes = QuoteRepositoryImpl(
        f.database.quoteLocalDataSource,
        QuoteAssetDataSource(f.context, Moshi.Builder().add(KotlinJsonAdapterFactory()).build()),
        RemoteForTests.signedIn(f.server, "bookmarks@example.com").create(QuoteRemoteDataSource::class.java),
        f.log,
    )

    @After
    fun tearDown() = f.close()

    @Test
    fun aQuoteIsBookmarkedListedAndUnbookmarked() = runBlocking {
        f.signUp("reader@example.com")
        val viewModel = BookmarkedQuotesViewModel(quotes, f.auth)
        val quote = Quote(id = 11, description = "Small steps every day.", author = "Anon")

        viewModel.toggleBookmark(quote)
        val bookmarked = viewModel.getBookmarkedQuotes()
        assertEquals(listOf("Small steps every day."), bookmarked.map { it.description })

        // The list is expected to be empty afterwards, so a toggle on a quote flagged isBookmarked
        // = true is what removes the bookmark.
        viewModel.toggleBookmark(bookmarked.single().copy(isBookmarked = true))
        assertEquals(emptyList<Quote>(), viewModel.getBookmarkedQuotes())
    }

    @Test
    fun bookmarksAreLeftAloneWhileLoggedOut() = runBlocking {
        val viewModel = BookmarkedQuotesViewModel(quotes, f.auth)

        viewModel.toggleBookmark(Quote(id = 12, description = "Keep going.", author = "Anon"))

        assertEquals(emptyList<Quote>(), viewModel.getBookmarkedQuotes())
    }
}
