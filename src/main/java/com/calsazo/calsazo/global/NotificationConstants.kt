/*
 * Collects the keys and numeric IDs used for reminders and for storing their on/off flags and
 * times. It also has builders that join a base tag, a local ID and, for habits, a day of week into
 * a per-item key.
 */
package com.calsazo.calsazo.global

import com.calsazo.domain.global.model.DFDayOfWeek

object NotificationConstants {

    const val INTERVAL = "interval"
    const val REPEAT = "repeat"
    const val TIME = "time"
    const val TITLE = "title"
    const val CONTENT = "content"
    const val ID = "id"
    const val TYPE = "type"
    const val ITEM_ID_LOCAL = "itemIdLocal"
    const val ITEM_ID_ITEM_LOCAL = "itemIdItemLocal"

    // Notification IDs
    const val MORNING_NOTIFICATION_ID = 0
    const val EVENING_NOTIFICATION_ID = 1

    // Preference keys
    const val MORNING_REMINDER_ENABLED_KEY = "morning_reminder_enabled"
    const val MORNING_REMINDER_TIME_KEY = "morning_reminder_time"
    const val EVENING_REMINDER_ENABLED_KEY = "evening_reminder_enabled"
    const val EVENING_REMINDER_TIME_KEY = "evening_reminder_time"

    // Per-item notification settings BASE TAGS
    private const val HABIT_TAG_BASE = "habit_reminder_"
    private const val DREAM_ENABLED_BASE = "dream_reminder_enabled_"
    private const val HABIT_ENABLED_BASE = "habit_reminder_enabled_"
    private const val TASK_ENABLED_BASE = "task_reminder_enabled_"

    // Per-item notification settings LOCAL IDS TAGS
    fun getHabitTag(localId: String, dayOfWeek: DFDayOfWeek): String {
        // Each base already ends in an underscore, so these builders produce a double one: localId
        // "7" with MONDAY gives habit_reminder__7_MONDAY. Keys must be built the same way every
        // time to match. This one takes a String ID, while the enabled-key builders take Int.
        return "${HABIT_TAG_BASE}_${localId}_${dayOfWeek.name}"
    }

    fun getDreamEnabledKey(localId: Int): String {
        return "${DREAM_ENABLED_BASE}_$localId"
    }

    fun getHabitEnabledKey(localId: Int, dayOfWeek: DFDayOfWeek): String {
        // The weekday name is part of the key, so each day's enabled flag for a habit is stored
        // separately: 3 with FRIDAY gives habit_reminder_enabled__3_FRIDAY.
        return "${HABIT_ENABLED_BASE}_${localId}_${dayOfWeek.name}"
    }

    fun getTaskEnabledKey(localId: Int): String {
        return "${TASK_ENABLED_BASE}_$localId"
    }
}
