/*
 * Implements the domain reminder repository by delegating every call to a local data source and
 * converting between Reminder and ReminderItemEntity at that boundary. Reads map each stored row
 * through toReminder, and writes build an entity with fromReminder. Enabled reminders are found by
 * filtering a full read in memory.
 */
package com.calsazo.data.feature.reminder.repository

import com.calsazo.data.feature.reminder.local.ReminderItemEntity
import com.calsazo.data.feature.reminder.local.ReminderLocalDataSource
import com.calsazo.domain.feature.reminder.model.Reminder
import com.calsazo.domain.feature.reminder.repository.ReminderRepository

class ReminderRepositoryImpl(
    private val reminderLocalDataSource: ReminderLocalDataSource
) : ReminderRepository {

    override suspend fun deleteAllReminders() {
        return reminderLocalDataSource.deleteAll()
    }

    override suspend fun getRemindersByItemId(itemId: String): List<Int> {
        // Wraps the item id in % signs, which the data source treats as a search pattern, so an id
        // of 12 also matches any value that contains 12, such as 123 or 512.
        return reminderLocalDataSource.searchReminders("%$itemId%")
    }

    override suspend fun getReminders(): List<Reminder> {
        return reminderLocalDataSource.getReminders()
            .map { it.toReminder() }
    }

    override suspend fun saveReminder(reminder: Reminder) {
        reminderLocalDataSource.insertReminder(ReminderItemEntity.fromReminder(reminder))
    }

    override suspend fun updateReminder(reminder: Reminder) {
        reminderLocalDataSource.updateReminder(ReminderItemEntity.fromReminder(reminder))
    }

    override suspend fun getEnabledReminders(): List<Reminder> {
        // Loads and converts every reminder first, then keeps only those whose isEnabled is true.
        return getReminders().filter { it.isEnabled }
    }

    /**
     * Returns the first date-time of the item's reminders in the order the data source lists them,
     * or null when there are none.
     */
    suspend fun getReminderDateTimeByIdLocal(idLocal: String): String? {
        return reminderLocalDataSource.getReminderDateTimes(idLocal).firstOrNull()
    }
}
