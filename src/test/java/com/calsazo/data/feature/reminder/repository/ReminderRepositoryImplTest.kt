/*
 * Checks that ReminderRepositoryImpl, backed only by the reminder DAO of a fresh in-memory Room
 * database, stores reminders and reads them back in insertion order with their date and time
 * intact. It also checks that reminders are found by item id and that disabled ones drop out of
 * both the enabled list and the item lookup.
 */
package com.calsazo.data.feature.reminder.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.calsazo.data.global.local.CalsazoDatabase
import com.calsazo.domain.feature.reminder.model.Reminder
import com.calsazo.domain.feature.reminder.model.ReminderType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class ReminderRepositoryImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, CalsazoDatabase::class.java).build()
    private val repository = ReminderRepositoryImpl(database.reminderLocalDataSource)

    @After
    fun tearDown() = database.close()

    /**
     * Every field but the id and the item id is fixed, so the reminders built here differ only in
     * those two.
     */
    private fun reminder(id: Int, itemId: String) = Reminder(
        id, itemId, "", false, ReminderType.HABIT, true, LocalDateTime.of(2030, 1, 2, 8, 30), "Stretch", "", true, 1,
    )

    @Test
    fun savedReminderIsReadBackAndFoundByItsItem() = runBlocking {
        repository.saveReminder(reminder(1, "TD_habit"))
        repository.saveReminder(reminder(2, "TD_other"))

        assertEquals(listOf(1, 2), repository.getReminders().map { it.id })
        assertEquals(LocalDateTime.of(2030, 1, 2, 8, 30), repository.getReminders().first().dateTime)
        // The lookup yields ids rather than reminders, and only for the reminder whose item id
        // matches.
        assertEquals(listOf(1), repository.getRemindersByItemId("TD_habit"))
    }

    @Test
    fun disabledReminderIsNoLongerEnabled() = runBlocking {
        repository.saveReminder(reminder(1, "TD_habit"))

        // Saving again under the same id 1 is expected to replace the stored row, not add a second
        // one.
        repository.updateReminder(reminder(1, "TD_habit").copy(isEnabled = false))

        assertEquals(emptyList<Reminder>(), repository.getEnabledReminders())
        assertEquals(emptyList<Int>(), repository.getRemindersByItemId("TD_habit"))
    }
}
