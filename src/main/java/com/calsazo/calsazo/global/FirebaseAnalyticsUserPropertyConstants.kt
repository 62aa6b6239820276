/*
 * User property keys, deprecated in favour of AnalyticsUserProperty. nickname, share_status,
 * registered_date, push_status and clap have no same-valued key there.
 */
package com.calsazo.calsazo.global

@Deprecated("Use AnalyticsUserProperty instead")
object FirebaseAnalyticsUserPropertyConstants { // User Property
    const val USER_ID = "user_id"
    const val NAME = "name"
    const val NICKNAME = "nickname"

    const val DREAM_PROGRESS = "dream_progress"
    const val HABIT_PROGRESS = "habit_progress"
    const val TASK_PROGRESS = "task_progress"

    const val SHARE_STATUS = "share_status"
    const val FIRSTSEEN_DATE = "firstseen_date"
    const val LASTSEEN_DATE = "lastseen_date"
    const val REGISTERED_DATE = "registered_date"
    const val PUSH_STATUS = "push_status"
    const val CLAP = "clap"
}
