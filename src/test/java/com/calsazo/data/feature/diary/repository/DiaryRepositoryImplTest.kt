/*
 * Tests DiaryRepositoryImpl with a real in-memory Room store and the diary data source on a
 * BackendServer, reached through RemoteForTests with a signed-in account. Each newRepository call
 * builds a fresh database, so a second repository acts as another install sharing the same server
 * account. The tests check saving, today's entry, range reads and deletion, and show that an empty
 * store receives the server's copy.
 */
package com.calsazo.data.feature.diary.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calsazo.common.log.repository.LogRepositoryImpl
import com.calsazo.common.preferences.repository.PreferencesRepositoryImpl
import com.calsazo.data.RemoteForTests
import com.calsazo.data.feature.diary.remote.DiaryRemoteDataSource
import com.calsazo.data.global.local.CalsazoDatabase
import com.calsazo.domain.feature.diary.model.DiaryEntry
import com.calsazo.domain.feature.diary.model.DiaryMood
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class DiaryRepositoryImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = BackendServer.start(0)
    private val retrofit = RemoteForTests.signedIn(server)
    private val prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
    private val preferences = PreferencesRepositoryImpl(prefs, prefs.edit())
    /**
     * Every database made by newRepository is kept here and closed together in tearDown.
     */
    private val databases = mutableListOf<CalsazoDatabase>()

    private fun newRepository(): DiaryRepositoryImpl {
        val database = Room.inMemoryDatabaseBuilder(context, CalsazoDatabase::class.java).build().also { databases += it }
        // The request count before construction; once it rises, the start-up sync has reached the
        // server.
        val syncs = server.requests().size
        return DiaryRepositoryImpl(
            preferences,
            LogRepositoryImpl(context, preferences),
            database.diaryLocalDataSource,
            retrofit.create(DiaryRemoteDataSource::class.java),
        ).also {
            // The repository syncs once as it is made; a test's own calls racing that sync can be undone by its answer.
            val end = System.currentTimeMillis() + 5000
            // Waits up to 5 seconds for that first request, then another 300 ms so its reply is
            // applied before the test goes on.
            while (server.requests().size == syncs && System.currentTimeMillis() < end) Thread.sleep(10)
            Thread.sleep(300)
        }
    }

    @After
    fun tearDown() {
        // Closes the databases before stopping the server.
        databases.forEach { it.close() }
        server.stop()
    }

    @Test
    fun savedEntryIsTodaysEntryAndReachesAnotherDevice() = runBlocking {
        val repository = newRepository()
        // The test relies on createDiaryEntry producing an entry dated today, for both the today
        // flow and the range that ends today.
        val entry = DiaryEntry.createDiaryEntry(mood = DiaryMood.HAPPY).copy(proudContent = "ran 5 km")

        assertTrue(repository.saveDiaryEntry(entry).isSuccess)

        assertEquals("ran 5 km", repository.getTodayDiaryFlow().first()!!.proudContent)
        // The range from yesterday to today includes the entry saved today.
        assertEquals(listOf(entry.id), repository.getDiaryEntriesBetween(LocalDate.now().minusDays(1), LocalDate.now()).map { it.id })
        // A second install with an empty store gets the entry from the server.
        assertEquals(listOf("ran 5 km"), newRepository().getAllDiaryEntries().map { it.proudContent })
    }

    @Test
    fun deletedEntryIsNoLongerTodays() = runBlocking {
        val repository = newRepository()
        val entry = DiaryEntry.createDiaryEntry()
        repository.saveDiaryEntry(entry)

        // Deleting by id has to clear both today's flow and the one-day range checked below.
        repository.deleteDiaryEntry(entry.id)

        assertNull(repository.getTodayDiaryFlow().first())
        assertEquals(emptyList<DiaryEntry>(), repository.getDiaryEntriesBetween(LocalDate.now(), LocalDate.now()))
    }
}
