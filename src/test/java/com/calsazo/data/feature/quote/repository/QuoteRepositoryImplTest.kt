/*
 * Runs the quote repository against a fresh in-memory Room database, quote assets read through
 * Moshi and a remote service built against a local test server. It checks two behaviours:
 * getQuoteByPriority hands out each stored quote once before any repeats, and a bookmark saved
 * through saveQuote is listed by getAllQuotes until deleteQuote removes it. JUnit builds a new
 * instance for each test, so every test gets its own database and server, and tearDown closes
 * both.
 */
package com.calsazo.data.feature.quote.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calsazo.common.log.repository.LogRepositoryImpl
import com.calsazo.common.preferences.repository.PreferencesRepositoryImpl
import com.calsazo.data.RemoteForTests
import com.calsazo.data.feature.quote.local.QuoteAssetDataSource
import com.calsazo.data.feature.quote.local.QuoteEntity
import com.calsazo.data.feature.quote.remote.QuoteRemoteDataSource
import com.calsazo.data.global.local.CalsazoDatabase
import com.calsazo.domain.feature.quote.model.Quote
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuoteRepositoryImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = BackendServer.start(0)
    private val database = Room.inMemoryDatabaseBuilder(context, CalsazoDatabase::class.java).build()
    private val prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
    /**
     * The repository reads from the same quote DAO that the tests seed directly, so the rows
     * inserted there are what it picks from.
     */
    private val repository = QuoteRepositoryImpl(
        database.quoteLocalDataSource,
        QuoteAssetDataSource(context, Moshi.Builder().add(KotlinJsonAdapterFactory()).build()),
        RemoteForTests.signedIn(server).create(QuoteRemoteDataSource::class.java),
        LogRepositoryImpl(context, PreferencesRepositoryImpl(prefs, prefs.edit())),
    )

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    @Test
    fun eachQuoteIsShownOnceBeforeAnyComesBack() = runBlocking {
        // The two rows differ only in id, text and author, so neither is favoured by the remaining
        // fields.
        database.quoteLocalDataSource.insertQuotes(
            QuoteEntity(1, "first", "A", 1, false),
            QuoteEntity(2, "second", "B", 1, false),
        )

        // A set is compared because the order is not fixed: if the first call gives 1, the second
        // must give 2, and a repeat would leave a one-element set.
        val shown = setOf(repository.getQuoteByPriority(1).id, repository.getQuoteByPriority(1).id)
        assertEquals(setOf(1L, 2L), shown)
        // Both are read now, so they are marked unread again and one of them comes back.
        val again = repository.getQuoteByPriority(1).id
        assertEquals(true, again in shown)
        // Ids are passed here as strings, so "2" must find the row inserted with id 2.
        assertEquals("second", repository.getQuoteById("2").description)
    }

    @Test
    fun bookmarkIsSavedOnTheServerAndRemoved() = runBlocking {
        val quote = Quote(id = 7, description = "Dream big.", author = "Someone")

        assertEquals(true, repository.saveQuote(quote).isSuccess)
        // getOrThrow rethrows a failed result, so a failure ends the test with its own error
        // rather than with a list mismatch.
        val bookmarked = repository.getAllQuotes().getOrThrow()
        assertEquals(listOf("Dream big."), bookmarked.map { it.description })

        assertEquals(true, repository.deleteQuote(quote).isSuccess)
        assertEquals(emptyList<Quote>(), repository.getAllQuotes().getOrThrow())
    }
}
