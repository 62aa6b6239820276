/*
 * Event parameter names marked deprecated in favour of AnalyticsEventProperty. Only task_name,
 * dream_name, habit_name and board_type have the same string there. CATEGORY differs from that
 * object's dream_category and discover_category keys.
 */
package com.calsazo.calsazo.global

@Deprecated("Use AnalyticsEventProperty instead")
object FirebaseAnalyticsParamConstants {
    const val COUNT_HABIT_CROSSED_OUT = "count_habit_crossed_out"

    const val COUNT_TASK_FINISHED = "count_task_finished"
    const val TASK_NAME = "task_name"

    const val DISCOVER_ORIGINAL_NAME = "discover_original_name"

    const val SHARE_ACCOUNT_STATUS = "share_account_status"

    // Parameter
    const val USER_ID = "user_id"
    const val DREAM_NAME = "dream_name"
    const val HABIT_NAME = "habit_name"
    const val CATEGORY = "category"
    const val FOLDER_TYPE = "folder_type"
    const val TYPE = "type"
    const val HABIT_FINISHED = "habit_finished"
    const val HABIT_ACTIVE = "habit_active"
    const val REPEAT_DAYS = "repeat_days"
    const val TASK_DUEDATE = "task_duedate"
    const val DREAM_DUEDATE = "dream_duedate"
    const val DREAM_REMINDER = "dream_reminder"
    const val TASK_REMINDER = "task_reminder"
    const val HABIT_REMINDER = "habit_reminder"
    const val TAG_NAME = "tag_name"
    const val PLACEMENT = "placement"
    const val TAG_COUNT = "tag_count"
    const val TASK_FINISHED = "task_finished"
    const val DREAM_FINISHED = "dream_finished"
    const val DIF_TODAY = "dif_today"
    const val NICKNAME = "nickname"
    const val BOARD_TYPE = "board_type"
    const val BIO_NAME = "bio_name"
    const val IMAGE_BEFORE = "image_before"
    const val IMAGE_NOW = "image_now"
    const val DISCOVER_COUNT = "discover_count"
    const val MORNING_REMINDER = "morning_reminder"
    const val EVENING_REMINDER = "evening_reminder"
    const val HABIT_ORIGINAL_NAME = "habit_original_name"

}
