/*
 * Carries one habit or task in a flat, Serializable form for the home widget, with dates, times
 * and the repeat days stored as nullable strings. toTask and toHabit parse those strings back into
 * the domain models through DateUtil and DayOfWeekUtil, each copying the fields its model uses.
 * Missing creation and update timestamps become the current time at the moment of conversion.
 */
package com.calsazo.calsazo.feature.homewidget.today

import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.DayOfWeekUtil.Companion.parseDayOfWeek

import java.io.Serializable
import java.time.DayOfWeek
import java.time.LocalDateTime

data class GoalItemForWidget (
    val habitId: String,
    val taskId: String,
    val dayOfWeek: String?, // String?
    val reminderTime: String?, // String?
    val isChecked: Boolean,
    val parentDreamId: String,
    val category: String,
    val description: String,
    val note: String,
    val dueDate: String?, // String?
    val reminderAt: String?, // String?
    val accomplishedAt: String?, // String?
    val isAccomplished: Boolean,
    val isFavorite: Boolean = false,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val offlineDeletedAt: String?, // String?
    val offlineCreatedAt: String?,
    val offlineUpdatedAt: String?,
    val priority: Int,
): Serializable {
    /**
     * Habit-only fields (habitId, dayOfWeek, reminderTime, isChecked) are ignored here. Because
     * null offline timestamps default to LocalDateTime.now(), two calls on the same item can
     * return different values.
     */
    fun toTask(): Task {
        return Task(
            taskId = taskId,
            parentDreamId = parentDreamId,
            category = category,
            description = description,
            note = note,
            accomplishedAt = DateUtil.parseLocalDateTime(accomplishedAt),
            isAccomplished = isAccomplished,
            isFavorite = isFavorite,
            isActive = isActive,
            isDeleted = isDeleted,
            offlineDeletedAt = DateUtil.parseLocalDateTime(offlineDeletedAt),
            offlineCreatedAt = DateUtil.parseLocalDateTime(offlineCreatedAt) ?: LocalDateTime.now(),
            offlineUpdatedAt = DateUtil.parseLocalDateTime(offlineUpdatedAt) ?: LocalDateTime.now(),
            dueDate = DateUtil.parseDate(dueDate),
            reminderAt = DateUtil.parseLocalDateTime(reminderAt),
            priority = priority
        )
    }

    fun toHabit(): Habit {
        // Null or blank input gives an empty list. Otherwise the string is split on commas and
        // blank pieces are dropped before each is parsed, such as the empty third piece produced
        // by the trailing comma in "x,y,".
        val dayOfWeekToList: List<DayOfWeek> = if(dayOfWeek != null && !dayOfWeek.isBlank()) {
            (dayOfWeek!!.split(",").filter {
                !it.isBlank()
            }.map {
                it.parseDayOfWeek()
            }).toList()
        } else listOf<DayOfWeek>()
        // taskId, reminderAt and isFavorite are not carried into the Habit.
        return Habit(
            habitId = habitId,
            parentDreamId = parentDreamId,
            category = category,
            description = description,
            note = note,
            accomplishedAt = DateUtil.parseLocalDateTime(accomplishedAt),
            isAccomplished = isAccomplished,
            isActive = isActive,
            isDeleted = isDeleted,
            offlineDeletedAt = DateUtil.parseLocalDateTime(offlineDeletedAt),
            offlineCreatedAt = DateUtil.parseLocalDateTime(offlineCreatedAt) ?: LocalDateTime.now(),
            offlineUpdatedAt = DateUtil.parseLocalDateTime(offlineUpdatedAt) ?: LocalDateTime.now(),
            dueDate = DateUtil.parseDate(dueDate),
            reminderTime = DateUtil.parseTime(reminderTime),
            isChecked = isChecked,
            priority = priority,
            dayOfWeek = dayOfWeekToList
        )
    }

    companion object
}
