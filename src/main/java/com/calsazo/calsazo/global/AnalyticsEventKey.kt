/*
 * Analytics event names kept as compile-time string constants, grouped by the action they record:
 * adding items, taps on home, discover, completions, navigation, app opening, tab views and
 * hitting limits. Each value is the same text as its identifier, so the logged name can be read
 * straight from the call site. Because each is a const val in an object, the string is inlined
 * where it is used. Changing a value therefore changes the event name that is sent, and callers
 * only pick it up once they are recompiled.
 */
package com.calsazo.calsazo.global

object AnalyticsEventKey {
        // adding home
    const val click_add_task_due = "click_add_task_due"
    const val click_add_habit_reminder = "click_add_habit_reminder"

    // clicking on activity in the home
    const val click_daily_message = "click_daily_message"
    const val click_discover_start_dream = "click_discover_start_dream"
    const val click_manual_start_dream = "click_manual_start_dream"

    // adding activity in discover
    const val click_discover_dream = "click_discover_dream"
    const val click_discover_dream_type = "click_discover_dream_type"

    // adding activity
    const val click_add_task = "click_add_task"
    const val click_delete_task = "click_delete_task"
    const val click_add_habit = "click_add_habit"
    const val click_delete_habit = "click_delete_habit"
    const val click_add_new_dream = "click_add_new_dream"
    const val click_delete_dream = "click_delete_dream"
    const val click_add_related_dream = "click_add_related_dream"
    const val click_related_dream = "click_related_dream"
    const val click_new_post = "click_new_post"

    // having (some have other uses)
    const val click_cross_out_widget = "click_cross_out_widget"
    const val  click_share_dream = "click_share_dream"
    /**
     * click_other_feed, click_other_progress, click_my_progress and click_dream_folder have the
     * same strings as constants in the deprecated FirebaseAnalyticsEventConstants, so events sent
     * through either object under these names cannot be told apart.
     */
    const val click_other_feed = "click_other_feed"
    const val click_other_progress = "click_other_progress"
    const val click_my_progress = "click_my_progress"
    const val click_dream_folder = "click_dream_folder"

    // completing
    const val complete_cross_out_habit = "complete_cross_out_habit"
    const val complete_finish_task = "complete_finish_task"
    const val complete_new_post = "complete_new_post"
    const val complete_add_clap = "complete_add_clap"
    const val complete_add_comment = "complete_add_comment"
    const val complete_achieve_dream = "complete_achieve_dream"

    const val complete_form_habit = "complete_form_habit"
    const val complete_back_up = "complete_back_up"
    const val complete_restore = "complete_restore"
    // goto view pages
    const val click_dream = "click_dream"
    const val click_post = "click_post"
    const val click_add_widget = "click_add_widget"
    const val click_delete_widget = "click_delete_widget"
    const val click_delete_post = "click_delete_post"
    const val click_setting = "click_setting"
    const val click_feed_top_category = "click_feed_top_category"
    const val click_premium_purchase = "click_premium_purchase"

    // open app activity
    const val open_app = "open_app"
    const val log_in = "log_in"
    const val sign_up = "sign_up"

    // page view activity
    const val view_today_tab = "view_today_tab"
    const val view_discover_tab = "view_discover_tab"
    const val view_dream_tab = "view_dream_tab"
    const val view_feed_tab = "view_feed_tab"
    const val view_profile_tab = "view_profile_tab"
    const val view_premium_landing = "view_premium_landing"

    ////// limits //////
    const val view_task_limit = "view_task_limit"
    const val view_habit_limit = "view_habit_limit"
    const val view_dream_limit = "view_dream_limit"
    const val view_premade_limit = "view_premade_limit"

    const val click_dream_option = "click_dream_option"
}
