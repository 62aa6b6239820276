package com.calsazo.data.feature.reminder.local

import com.calsazo.domain.feature.reminder.model.Reminder

interface ReminderLocalDataSource {

    suspend fun getReminders(): List<ReminderItemEntity>

    /**
     * The id is used as a search pattern. Results come back as domain models rather than entities.
     */
    suspend fun searchReminders(id: String): List<Reminder>

    suspend fun getReminderDateTimes(): List<String>

    suspend fun insertReminder(reminderItemEntity: ReminderItemEntity)

    suspend fun updateReminder(reminderItemEntity: ReminderItemEntity)

    suspend fun deleteAll()

}
