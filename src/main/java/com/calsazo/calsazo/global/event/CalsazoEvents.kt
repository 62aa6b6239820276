/*
 * Names the app's analytics events and builds their parameter bundles, all sent through
 * CalsazoEventManager.logEvent. Most functions copy one or two text fields of a domain model into
 * a Bundle under a fixed key, such as a description, category or name. The rest send no
 * parameters. The string constants name events that no function here sends, and Event instances
 * log a bare name.
 */
package com.calsazo.calsazo.global.event

import android.os.Bundle
import com.calsazo.domain.feature.discover.model.DiscoverDream
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.premium.CouponStatus
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Todo

object CalsazoEvents {
    const val CLICK_SKIP_SAVE_TODO = "click_skip_save_todo"
    const val CLICK_ADD_REMINDER_TODO = "click_add_reminder_todo"
    const val COMPLETE_ADD_COMMENT = "complete_add_comment"

    /** An event without parameters that logs itself. */
    class Event(val name: String) {
        /**
         * Passes a null bundle, so only the name reaches the event manager.
         */
        fun logAnalytics() = CalsazoEventManager.logEvent(name, null)
    }

    /** The two buttons of the delete-account offboarding dialog. */
    val SET_DELETE_ACCOUNT_NOTIFIED = Event("set_delete_account_notified")
    val SET_DELETE_ACCOUNT_UNNOTIFIED = Event("set_delete_account_unnotified")

    /**
     * Habit descriptions go under habit_name; this and the next two functions differ only in event
     * name.
     */
    fun logCompleteFormHabit(habit: Todo) {
        val params = Bundle().apply {
            putString("habit_name", habit.description)
        }
        CalsazoEventManager.logEvent("complete_form_habit", params)
    }
    fun logAddHabit(habit: Todo) {
        val params = Bundle().apply {
            putString("habit_name", habit.description)
        }
        CalsazoEventManager.logEvent("click_add_habit", params)
    }
    fun logDeleteHabit(habit: Todo) {
        val params = Bundle().apply {
            putString("habit_name", habit.description)
        }
        CalsazoEventManager.logEvent("click_delete_habit", params)
    }
    fun logAddTask(task: Todo) {
        val params = Bundle().apply {
            putString("task_name", task.description)
        }
        CalsazoEventManager.logEvent("click_add_task", params)
    }
    fun logDeleteTask(task: Todo) {
        val params = Bundle().apply {
            putString("task_name", task.description)
        }
        CalsazoEventManager.logEvent("click_delete_task", params)
    }

    /**
     * Delete and manual start log the same two keys from a Goal; the discover variant below reads
     * a DiscoverDream and names its text key discover_name instead of dream_name.
     */
    fun logDeleteDream(dream: Goal) {
        val params = Bundle().apply {
            putString("dream_name", dream.description)
            putString("dream_category", dream.goalCategory.name)
        }
        CalsazoEventManager.logEvent("click_delete_dream", params)
    }
    fun logManualStartDream(dream: Goal) {
        val params = Bundle().apply {
            putString("dream_name", dream.description)
            putString("dream_category", dream.goalCategory.name)
        }
        CalsazoEventManager.logEvent("click_manual_start_dream", params)
    }
    fun logDiscoverStartDream(discoverDream: DiscoverDream) {
        val params = Bundle().apply {
            putString("discover_name", discoverDream.description)
            putString("dream_category", discoverDream.category)
        }
        CalsazoEventManager.logEvent("click_discover_start_dream", params)
    }
    /**
     * boardType and snsType are passed as given, so the caller's string becomes the reported value
     * unchanged.
     */
    fun logFeedTopCategory(boardType: String) {
        val params = Bundle().apply {
            putString("board_type", boardType)
        }
        CalsazoEventManager.logEvent("click_feed_top_category", params)
    }

    fun logFollowSns(snsType: String) {
        val params = Bundle().apply {
            putString("sns_type", snsType)
        }
        CalsazoEventManager.logEvent("click_btn_follow_sns", params)
    }

    /**
     * The event name keeps its mixed case as written, and analytics reports match names exactly.
     */
    fun logApplyCoupon(couponStatus: CouponStatus) {
        val params = Bundle().apply {
            putString("coupon_status", couponStatus.name)
        }
        CalsazoEventManager.logEvent("click_apply_couponCode", params)
    }
    /**
     * Logs only the board type, not the post's content.
     */
    fun logDeletePost(post: Post) {
        val params = Bundle().apply {
            putString("board_type", post.boardType.name)
        }
        CalsazoEventManager.logEvent("click_delete_post", params)
    }

    fun sendCompleteBackUpEvent() {
        CalsazoEventManager.logEvent("complete_back_up", null)
    }

    /**
     * Sends the same click_delete_habit event and key as logDeleteHabit, but from a Habit model,
     * so both flows appear under one event name.
     */
    fun trackHabitDelete(habit: Habit) {
        val params = Bundle().apply {
            putString("habit_name", habit.description)
        }
        CalsazoEventManager.logEvent("click_delete_habit", params)
    }

    fun logTaskDeleted(task: Task) {
        val params = Bundle().apply {
            putString("task_name", task.description)
        }
        CalsazoEventManager.logEvent("click_delete_task", params)
    }

    /**
     * These parameterless functions each send one fixed name with a null bundle, so the event
     * carries nothing beyond its name.
     */
    fun logDueDateChanged() {
        CalsazoEventManager.logEvent("set_due_date_task", null)
    }

    fun trackReminderSet() {
        CalsazoEventManager.logEvent("set_reminder", null)
    }

    fun logNotificationEnabled() {
        CalsazoEventManager.logEvent("notification_enabled", null)
    }

    fun sendOnboardingFinishedEvent() {
        CalsazoEventManager.logEvent("complete_onboarding", null)
    }

    /** Days between today and the date whose todo was checked. */
    fun logDateDifference(dateDiff: Int) {
        // Stored with putInt, the only numeric parameter built in this object.
        val params = Bundle().apply {
            putInt("date_diff", dateDiff)
        }
        CalsazoEventManager.logEvent("check_todo_date_diff", params)
    }

    fun logManageDreamOpened() {
        CalsazoEventManager.logEvent("click_menu_manage_dream", null)
    }

    fun logDeleteDialogOpened() {
        CalsazoEventManager.logEvent("click_menu_delete", null)
    }
}
