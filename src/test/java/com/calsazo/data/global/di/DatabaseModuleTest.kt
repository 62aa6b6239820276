/*
 * Checks that the database built by DatabaseModule.providesDatabase persists: a quote written
 * before closing it is read back from a second database opened by the same call. The repository
 * tests, by contrast, use in-memory databases.
 */
package com.calsazo.data.global.di

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calsazo.data.feature.quote.local.QuoteEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseModuleTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun databaseKeepsWhatIsWrittenAcrossReopening() = runBlocking {
        val first = DatabaseModule.providesDatabase(context)
        first.quoteLocalDataSource.insertQuotes(QuoteEntity(7, "keep going", "someone", 1, false))
        first.close()

        val reopened = DatabaseModule.providesDatabase(context)
        // The lookup by id returns a list, so single also checks that exactly one row came back.
        assertEquals("keep going", reopened.quoteLocalDataSource.getQuoteById(7).single().description)
        reopened.close()
    }
}
