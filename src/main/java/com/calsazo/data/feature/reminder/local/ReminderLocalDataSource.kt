package com.calsazo.data.feature.reminder.local

interface ReminderLocalDataSource {

    suspend fun getReminders(): List<ReminderItemEntity>

    /**
     * The id is used as a search pattern. Only the ids of the matching reminders come back.
     */
    suspend fun searchReminders(id: String): List<Int>

    suspend fun getReminderDateTimes(idLocal: String): List<String>

    suspend fun insertReminder(reminderItemEntity: ReminderItemEntity)

    suspend fun updateReminder(reminderItemEntity: ReminderItemEntity)

    suspend fun deleteAll()

}
