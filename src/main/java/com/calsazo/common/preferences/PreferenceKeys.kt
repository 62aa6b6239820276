/*
 * Collects the string keys under which app settings, onboarding flags, counters and reminder
 * options are stored; the string values, not the constant names, identify stored entries, so
 * changing a value leaves data saved under the old one unreachable.
 */
package com.calsazo.common.preferences

object PreferenceKeys {
    const val PF_KEY_IS_FIRST_OPEN = "is_first_open"
    /**
     * The three keys starting with "viewed_onboarding_" share that prefix, so removeKeysContaining
     * with it clears them together, while the two onboarding keys below, which begin with
     * "onboarding_", are not matched.
     */
    const val PF_KEY_VIEWED_ONBOARDING_DISCOVER_DETAIL = "viewed_onboarding_discover_detail_popup"
    const val PF_KEY_VIEWED_ONBOARDING_FEED = "viewed_onboarding_feed_popup"
    const val PF_KEY_VIEWED_ONBOARDING_DREAM_CREATE = "viewed_onboarding_dream_create_popup"
    const val PF_KEY_VIEWED_ONBOARDING_DREAM_LIST_EXPLAIN = "onboarding_dream_list_explain"
    const val PF_KEY_VIEWED_ONBOARDING_Today_EXPLAIN = "onboarding_today_explain"
    /**
     * The stored key differs from the constant name and refers to a launched dialog for new users.
     */
    const val PF_KEY_VIEWED_WIDGET_UPDATE = "is_launched_widget_update_dialog_new_user"
    const val PF_KEY_IS_NEW_USER = "is_new_user"
    const val PF_KEY_PUSH_TOKEN = "push_token"
    const val PF_KEY_DARK_MODE = "dark_mode"
    const val PF_KEY_IS_PREMIUM_USER = "is_premium_user"
    const val PF_KEY_AIDREAM_CREATED_COUNT = "ai_dream_created_count"
    const val PF_KEY_AIDREAM_LIMIT = "ai_dream_limit"
    const val PF_KEY_DEVICE_UUID = "device_uuid"
    const val PF_KEY_ONBOARDING_WILL_TEXT = "onboarding_will_text"
    const val PF_KEY_LAST_SYNC_DATE_TIME_MILLIS = "last_sync_date_time_millis"
    const val PF_KEY_DEV_DRANODOR_USER_EXPLORER_ENABLED = "dev_dranodor_show_user_explorer"
    const val PF_KEY_DISCOVER_ADD_COUNT = "discover_add_count"
    /**
     * This key and the two filter-type keys below all start with "dream_", so
     * removeKeysContaining("dream_") clears all three.
     */
    const val PF_KEY_DREAM_ADD_COUNT = "dream_add_count"
    const val PF_KEY_MORNING_REMINDER_ENABLED = "morning_reminder_enabled"
    const val PF_KEY_MORNING_REMINDER_TIME = "morning_reminder_time"
    const val PF_KEY_EVENING_REMINDER_ENABLED = "evening_reminder_enabled"
    const val PF_KEY_EVENING_REMINDER_TIME = "evening_reminder_time"
    const val PF_KEY_REMINDER_NOTIFICATION_ENABLED = "reminder_notification_enabled"
    const val PF_KEY_NEW_FEED_NOTIFICATION_ENABLED = "new_feed_notification_enabled"
    const val PF_KEY_FOLLOW_CHAT_CLAP_COMMENT_NOTIFICATION_ENABLED = "follow_chat_clap_comment_notification_enabled"
    const val PF_KEY_DREAM_LIST_FILTER_TYPE = "dream_list_filter_type"
    const val PF_KEY_DREAM_FOLDER_FILTER_TYPE = "dream_folder_filter_type"
    const val PF_KEY_DISCOVER_BOTTOM_VIEW_TYPE = "discover_bottom_view_type"
    /**
     * Stored under the generic text "data_changed", with no goal prefix.
     */
    const val PF_KEY_GOAL_DATA_CHANGED = "data_changed"
    const val PF_KEY_LAST_DATE = "last_date"
    const val PF_KEY_IS_SHOW_SELECT_UPDATE = "is_show_select_update"

}
