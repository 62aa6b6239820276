package com.calsazo.domain.feature.reminder.repository

import com.calsazo.domain.feature.reminder.model.Reminder

/**
 * Domain repository interface for Reminder.
 */
interface ReminderRepository {
    suspend fun getReminders(): DataState<List<Reminder>>
    suspend fun getRemindersByItemId(itemId: String): DataState<List<Reminder>>
    /**
     * Unlike the other calls, returns a bare list without a DataState wrapper.
     */
    suspend fun getEnabledReminders(): List<Reminder>
    suspend fun saveReminder(reminder: Reminder): DataState<Int>
    suspend fun updateReminder(reminder: Reminder): DataState<Int>
}
