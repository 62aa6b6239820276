/*
 * Converts reminders between the domain Reminder model and a Serializable storage row that keeps
 * the type and date-time as plain strings. toReminder restores the type with
 * ReminderType.fromValue and parses the text with DateUtil. fromReminder stores type.value and
 * formats the date-time as yyyy-MM-dd HH:mm:ss, so both directions share one text form.
 */
package com.calsazo.data.feature.reminder.local

import com.calsazo.domain.feature.reminder.model.Reminder
import com.calsazo.domain.feature.reminder.model.ReminderType
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.DateUtil.formatDateTime
import java.io.Serializable

data class ReminderItemEntity (
    val id: Int,
    val itemIdLocal: String,
    val itemIdItemLocal: String,
    val deleted: Boolean,
    val type: String,
    val isEnabled: Boolean,
    val dateTime: String,
    val title: String,
    val contents: String,
    val isRepeat: Boolean,
    val interval: Int,
): Serializable {
    fun toReminder(): Reminder {
        // Arguments are passed by position, so they must follow the order of Reminder's
        // constructor parameters, or values of the same type would be swapped.
        return Reminder(
            id,
            itemIdLocal,
            itemIdItemLocal,
            deleted,
            ReminderType.fromValue(type),
            isEnabled,
            DateUtil.parseLocalDateTime(dateTime),
            title,
            contents,
            isRepeat,
            interval
        )
    }

    companion object {
        /**
         * When formatDateTime returns null, the row stores an empty date-time string instead.
         */
        fun fromReminder(reminder: Reminder): ReminderItemEntity {
            return ReminderItemEntity(
                id = reminder.id,
                itemIdLocal = reminder.itemIdLocal,
                itemIdItemLocal = reminder.itemIdItemLocal,
                deleted = reminder.deleted,
                type = reminder.type.value,
                isEnabled = reminder.isEnabled,
                dateTime = formatDateTime("yyyy-MM-dd HH:mm:ss", reminder.dateTime) ?: "",
                title = reminder.title,
                contents = reminder.contents,
                isRepeat = reminder.isRepeat,
                interval = reminder.interval
            )
        }
    }
}
