/*
 * Event-name constants marked deprecated in favour of AnalyticsEventKey, so each reference draws a
 * compiler warning but still builds. The names cover setting fields, adding, finishing and
 * deleting items, social actions, tab selection, backup and widgets. Nine strings are identical to
 * AnalyticsEventKey values: open_app, log_in, click_other_feed, click_other_progress,
 * click_my_progress, click_post, click_setting, click_dream_folder and click_daily_message. Events
 * sent through either object with these names are indistinguishable by name.
 */
package com.calsazo.calsazo.global

@Deprecated("Use AnalyticsEventKey instead")
object FirebaseAnalyticsEventConstants {
    const val SET_DREAM_CATEGORY = "set_dream_category"
    const val SET_DREAM_DUEDATE = "set_dream_duedate"
    const val SET_TASK_DUEDATE = "set_task_duedate"
    const val SET_HABIT_REPEAT_DAYS = "set_habit_repeat_days"
    const val SET_DREAM_REMINDER = "set_dream_reminder"
    const val SET_TASK_REMINDER = "set_task_reminder"
    const val SET_HABIT_REMINDER = "set_habit_reminder"

    const val ADD_MANUAL = "add_manual"
    const val ADD_DISCOVER = "add_discover"

    const val CLICK_CURATED_CONTENT = "click_curated_content"

    /**
     * CROSS_OUT_HABIT and FINISH_HABIT are separate event names, as are the habit active and
     * inactive setters.
     */
    const val CROSS_OUT_HABIT = "cross_out_habit"
    const val FINISH_HABIT = "finish_habit"
    const val SET_HABIT_ACTIVE = "set_habit_active"
    const val SET_HABIT_INACTIVE = "set_habit_inactive"
    const val ADD_HABIT = "add_habit"
    const val CLICK_HABIT_DETAIL = "click_habit_detail"
    const val DELETE_HABIT = "delete_habit"

    const val FINISH_TASK = "finish_task"
    const val ADD_TASK = "add_task"
    const val CLICK_TASK_DETAIL = "click_task_detail"
    const val DELETE_TASK = "delete_task"

    const val ADD_DREAM = "add_dream"
    const val CLICK_DREAM_DETAIL = "click_dream_detail"
    const val DELETE_DREAM = "delete_dream"
    const val FINISH_DREAM = "finish_dream"
    const val COPY_RELATED_DREAM = "copy_related_dream"
    const val CLICK_DREAM_FOLDER = "click_dream_folder"

    const val REACH_DISCOVER_LIMIT = "reach_discover_limit"
    const val CLICK_DISCOVER_DETAIL = "click_discover_detail"

    const val CLAP = "clap"
    const val CLAPPED_BY = "clapped_by"
    const val ADD_COMMENT = "add_comment"
    const val VIEW_COMMENT = "view_comment"
    const val CLICK_OTHER_PROFILE = "click_other_profile"
    const val CLICK_OTHER_PROGRESS = "click_other_progress"
    const val CLICK_OTHER_FEED = "click_other_feed"
    const val ADD_POST = "add_post"
    const val CLICK_POST = "click_post"
    const val CLICK_MY_PROFILE = "click_my_profile"
    const val CLICK_MY_PROGRESS = "click_my_progress"
    const val CLICK_MY_FEED = "click_my_feed"
    const val DELETE_POST = "delete_post"
    const val EDIT_POST = "edit_post"
    const val SET_POST_FEED_CATEGORY = "set_post_feed_category"
    const val SET_POST_IMAGE = "set_post_image"
    const val SET_POST_RELATED_DREAM = "set_post_related_dream"
    const val SET_POST_PRIVATE = "set_post_private"

    const val CHANGE_PROFILE_IMAGE = "change_profile_image"
    const val SET_ACCOUNT_PRIVATE = "set_account_private"
    const val ADD_NICKNAME = "add_nickname"
    const val ADD_BIO = "add_bio"

    const val VIEW_RATING = "view_rating"

    /**
     * AnalyticsEventKey has no select_* strings. Its tab events use view_*_tab names instead, so
     * these names have no same-valued counterpart there.
     */
    const val OPEN_APP = "open_app"
    const val CLOSE_APP = "close_app"
    const val SELECT_TODAY = "select_today"
    const val CLICK_TODAY = "click_today"
    const val SELECT_DISCOVER = "select_discover"
    const val SELECT_DREAM = "select_dream"
    const val SELECT_FEED = "select_feed"
    const val SELECT_PROFILE = "select_profile"

    const val BACK_UP = "back_up"
    const val RESTORE = "restore"

    const val LOG_IN = "log_in"
    const val LOG_OUT = "log_out"
    const val ADD_TAG = "add_tag"

    const val SET_EVENING_REMINDER = "set_evening_reminder"
    const val SET_MORNING_REMINDER = "set_morning_reminder"

    const val ADD_WIDGET = "add_widget"
    const val DELETE_WIDGET = "delete_widget"
    const val CROSS_OUT_WIDGET = "cross_out_widget"
    const val CLICK_DAILY_MESSAGE = "click_daily_message"
    const val FINISH_TODAY = "finish_today"

    const val CLICK_SETTING = "click_setting"
}
