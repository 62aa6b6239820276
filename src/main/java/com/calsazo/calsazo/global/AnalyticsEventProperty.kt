/*
 * Property keys attached to analytics events, each a constant whose string equals its name.
 * count_clap and notification_status have the same strings as AnalyticsUserProperty keys, so the
 * two sets of keys overlap.
 */
package com.calsazo.calsazo.global

object AnalyticsEventProperty {
    const val is_first_visit = "is_first_visit"
    const val dream_category = "dream_category"
    const val dream_name = "dream_name"
    const val post_image = "post_image"
    const val post_private = "post_private"
    const val post_related_dream = "post_related_dream"
    const val board_type = "board_type"
    const val notification_status = "notification_status"
    const val created_at = "created_at"
    const val habit_name = "habit_name"
    const val task_name = "task_name"
    const val discover_name = "discover_name"
    const val discover_category = "discover_category"
    const val count_clap = "count_clap"
    const val count_comment = "count_comment"
    const val platform = "platform"
    const val mail = "mail"
    const val is_member = "is_member"
}
