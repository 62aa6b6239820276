package com.calsazo.domain.feature.reminder.repository

import com.calsazo.domain.feature.reminder.model.Reminder

/**
 * Domain repository interface for Reminder.
 */
interface ReminderRepository {
    suspend fun getReminders(): List<Reminder>
    /** The ids of the enabled reminders of the item. */
    suspend fun getRemindersByItemId(itemId: String): List<Int>
    suspend fun getEnabledReminders(): List<Reminder>
    suspend fun saveReminder(reminder: Reminder)
    suspend fun updateReminder(reminder: Reminder)
    suspend fun deleteAllReminders()
}
