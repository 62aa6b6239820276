/*
 * Holds a goal as flat strings and numbers for local storage, built from a domain Goal through
 * fromGoal. The factory turns enums into their names and dates into "yyyy-MM-dd" or "yyyy-MM-dd
 * HH:mm:ss" strings through DateUtil. It fills some missing values with today's date or the
 * current time. The hand-written hashCode and toString cover all seventeen constructor properties,
 * the same set the generated equals compares.
 */
package com.calsazo.data.feature.todo.local

import com.calsazo.domain.feature.todo.enums.GoalOriginType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.global.util.DateUtil

data class GoalEntity(
    val goalId: String,
    val ascOrder: Int,
    val accomplishedAt: String?,
    val description: String,
    val dueDate: String?,
    val encouragingMessage: String,
    val goalCategory: String,
    val image: String,
    val note: String,
    val originType: String,
    val reminderAt: String?,
    val startDate: String,
    val textColor: String,
    val backgroundColor: String,
    val offlineCreatedAt: String,
    val offlineDeletedAt: String?,
    val offlineUpdatedAt: String,
) {
    // accomplishedAt comes before ascOrder here, unlike in the constructor.
    override fun hashCode(): Int {
        // Fields are combined with the usual 31 multiplier, and Int overflow simply wraps around.
        // A null value adds 0. Because every constructor property is included, two entities that
        // the generated equals treats as equal always get the same hash.
        var result = goalId.hashCode()
        result = 31 * result + (accomplishedAt?.hashCode() ?: 0)
        result = 31 * result + ascOrder.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (dueDate?.hashCode() ?: 0)
        result = 31 * result + encouragingMessage.hashCode()
        result = 31 * result + goalCategory.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + originType.hashCode()
        result = 31 * result + (reminderAt?.hashCode() ?: 0)
        result = 31 * result + startDate.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + offlineCreatedAt.hashCode()
        result = 31 * result + (offlineDeletedAt?.hashCode() ?: 0)
        result = 31 * result + offlineUpdatedAt.hashCode()
        return result
    }

    /**
     * Properties are printed in the same order as in hashCode, with accomplishedAt before
     * ascOrder, so the text follows a different order from the constructor.
     */
    override fun toString(): String =
        "GoalEntity(goalId=$goalId, accomplishedAt=$accomplishedAt, ascOrder=$ascOrder, " +
            "description=$description, dueDate=$dueDate, encouragingMessage=$encouragingMessage, " +
            "goalCategory=$goalCategory, image=$image, note=$note, originType=$originType, " +
            "reminderAt=$reminderAt, startDate=$startDate, textColor=$textColor, " +
            "backgroundColor=$backgroundColor, offlineCreatedAt=$offlineCreatedAt, " +
            "offlineDeletedAt=$offlineDeletedAt, offlineUpdatedAt=$offlineUpdatedAt)"

    companion object {
        /**
         * For an UNASSIGNED origin, the stored description is the literal "Unassigned", whatever
         * text the goal holds. When formatting yields null, startDate becomes today's date string,
         * and the offline created and updated times become the current date-time. This keeps those
         * non-null columns filled. dueDate, accomplishedAt, reminderAt and offlineDeletedAt are
         * left null instead.
         */
        fun fromGoal(goal: Goal): GoalEntity = GoalEntity(
            goalId = goal.goalId,
            ascOrder = goal.ascOrder,
            accomplishedAt = DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", goal.accomplishedAt),
            description = if (goal.originType == GoalOriginType.UNASSIGNED) "Unassigned" else goal.description,
            dueDate = DateUtil.formatDate("yyyy-MM-dd", goal.dueDate),
            encouragingMessage = goal.encouragingMessage,
            goalCategory = goal.goalCategory.name,
            image = goal.image,
            note = goal.note,
            originType = goal.originType.name,
            reminderAt = goal.reminderAt?.let { DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", it) },
            startDate = DateUtil.formatDate("yyyy-MM-dd", goal.startDate) ?: DateUtil.todayDateString(),
            textColor = goal.textColor,
            backgroundColor = goal.backgroundColor,
            offlineCreatedAt = DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", goal.offlineCreatedAt) ?: DateUtil.nowFullDateTime(),
            offlineDeletedAt = goal.offlineDeletedAt?.let { DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", it) },
            offlineUpdatedAt = DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", goal.offlineUpdatedAt) ?: DateUtil.nowFullDateTime(),
        )
    }
}
