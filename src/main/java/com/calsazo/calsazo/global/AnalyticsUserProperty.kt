/*
 * User-level analytics property keys as inlined string constants. Several values match the
 * deprecated FirebaseAnalyticsUserPropertyConstants exactly, such as user_id, name, the three
 * progress keys and both seen dates.
 */
package com.calsazo.calsazo.global

object AnalyticsUserProperty {
    const val name = "name"
    const val dream_progress = "dream_progress"
    const val habit_progress = "habit_progress"
    const val task_progress = "task_progress"

    const val count_post = "count_post"
    const val count_clap = "count_clap"
    const val firstseen_date = "firstseen_date"
    const val lastseen_date = "lastseen_date"
    const val user_id = "user_id"
    const val premium_status = "premium_status"
    const val notification_status = "notification_status"
    const val privacy_status = "privacy_status"
    const val morning_reminder_status = "morning_reminder_status"
    const val evening_reminder_status = "evening_reminder_status"
}
