/*
 * Turns a list of domain Dream objects into the request body for a goal sync call, with JSON key
 * names fixed by the Json annotations. The only entry point, fromModel, walks the list several
 * times. It first collects deleted dreams, then deleted habits and tasks across every dream, and
 * finally builds one GoalDto per dream with that dream's habits and tasks nested inside. Dates and
 * times become strings through DateUtil with fixed patterns: seconds-precision timestamps, plain
 * dates, and a time of day for habit reminders.
 */
package com.calsazo.data.feature.goal.remote.request

import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.global.util.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The three deleted lists default to null and may be left out, while dreams is required. fromModel
 * still fills all four, so a deleted list is empty rather than null when nothing is flagged.
 */
@JsonClass(generateAdapter = true)
data class GoalSyncRequestDto(
    @Json(name = "deletedDreams") val deletedDreams: List<DeletedDreamRequestDto>? = null,
    @Json(name = "deletedHabits") val deletedHabits: List<DeletedHabitRequestDto>? = null,
    @Json(name = "deletedTasks") val deletedTasks: List<DeletedTaskRequestDto>? = null,
    @Json(name = "dreams") val dreams: List<GoalDto>,
) {
    companion object {
        /**
         * Deleted dreams stay in the main list: every dream passed in gets a GoalDto in dreams,
         * and a dream with isDeleted set also has its id in deletedDreams.
         */
        fun fromModel(dreams: List<Dream>): GoalSyncRequestDto {
            // When DateUtil.formatDateTime yields null for deletedAt, the current local time in
            // the same pattern is sent instead, so each deletion entry carries a timestamp string.
            val deletedDreams = dreams.filter { it.isDeleted }.map { dream ->
                DeletedDreamRequestDto(
                    dreamSeq = dream.dreamId,
                    deletedAt = DateUtil.formatDateTime(dream.deletedAt, "yyyy-MM-dd HH:mm:ss")
                        ?: DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(LocalDateTime.now())
                )
            }

            // Deleted habits are gathered from every dream, including dreams that are themselves
            // deleted, and flattened into one list in dream order, with the same timestamp
            // fallback.
            val deletedHabits = dreams.flatMap { dream ->
                dream.habits
                    .filter { it.isDeleted }
                    .map { habit ->
                        DeletedHabitRequestDto(
                            habitSeq = habit.habitId,
                            deletedAt = DateUtil.formatDateTime(habit.deletedAt, "yyyy-MM-dd HH:mm:ss")
                                ?: DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(LocalDateTime.now())
                        )
                    }
            }

            // Tasks follow the habit rule, so a deleted task inside a deleted dream is reported
            // here and also through its parent dream's entry.
            val deletedTasks = dreams.flatMap { dream ->
                dream.tasks
                    .filter { it.isDeleted }
                    .map { task ->
                        DeletedTaskRequestDto(
                            taskSeq = task.taskId,
                            deletedAt = DateUtil.formatDateTime(task.deletedAt, "yyyy-MM-dd HH:mm:ss")
                                ?: DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(LocalDateTime.now())
                        )
                    }
            }

            // Habits and tasks are sorted ascending by priority before mapping, and sortedBy is
            // stable: priorities 2,1,1 become 1,1,2, with the two 1s in their input order. Habit
            // days become a comma-joined string of DayOfWeekFormatter results, and an empty
            // collection becomes an empty string. Habit reminders carry only HH:mm, while dream
            // and task reminders carry a full date and time. Each daily status localDate is passed
            // through unformatted.
            return GoalSyncRequestDto(
                dreams = dreams.map { dream ->
                    GoalDto(
                        dreamSeq = dream.dreamId,
                        dreamRequestDto = DreamRequestDto(
                            priority = dream.priority,
                            discoverDreamSeq = dream.discoverDreamSeq,
                            originalFeedDreamSeq = dream.originalFeedDreamSeq,
                            originalFeedSeq = dream.originalFeedSeq,
                            originalFeedUserSeq = dream.originalFeedUserSeq,
                            parentFeedDreamSeq = dream.parentFeedDreamSeq,
                            parentFeedSeq = dream.parentFeedSeq,
                            parentFeedUserSeq = dream.parentFeedUserSeq,
                            textColor = dream.textColor,
                            backgroundColor = dream.backgroundColor,
                            originType = dream.originType,
                            categoryName = dream.categoryName,
                            title = dream.title,
                            imageUrl = dream.imageUrl,
                            encouragements = dream.encouragements,
                            description = dream.description,
                            dueDate = DateUtil.formatDate(dream.dueDate, "yyyy-MM-dd"),
                            reminderAt = DateUtil.formatDateTime(dream.reminderAt, "yyyy-MM-dd HH:mm:ss"),
                            accomplishedAt = DateUtil.formatDateTime(dream.accomplishedAt, "yyyy-MM-dd HH:mm:ss"),
                            isAccomplished = dream.isAccomplished,
                            isFavorite = dream.isFavorite,
                            isPrivate = dream.isPrivate,
                            isActive = dream.isActive,  // isActive 전달
                            offlineCreatedAt = DateUtil.formatDateTime(dream.offlineCreatedAt, "yyyy-MM-dd HH:mm:ss"),
                            offlineUpdatedAt = DateUtil.formatDateTime(dream.offlineUpdatedAt, "yyyy-MM-dd HH:mm:ss")
                        ),
                        habitRequestDtoList = dream.habits.sortedBy { it.priority }.map { habit ->
                            HabitRequestDto(
                                priority = habit.priority,
                                habitSeq = habit.habitId,
                                title = habit.title,
                                description = habit.description,
                                days = if (habit.days.isEmpty()) ""
                                    else habit.days.joinToString(",") { dayOfWeek ->
                                        DayOfWeekFormatter(dayOfWeek)
                                    },
                                dueDate = DateUtil.formatDate(habit.dueDate, "yyyy-MM-dd"),
                                reminderAt = DateUtil.formatTime(habit.reminderTime, "HH:mm"),
                                accomplishedAt = DateUtil.formatDateTime(habit.accomplishedAt, "yyyy-MM-dd HH:mm:ss"),
                                isAccomplished = habit.isAccomplished,
                                isActive = habit.isActive,
                                offlineCreatedAt = DateUtil.formatDateTime(habit.offlineCreatedAt, "yyyy-MM-dd HH:mm:ss"),
                                offlineUpdatedAt = DateUtil.formatDateTime(habit.offlineUpdatedAt, "yyyy-MM-dd HH:mm:ss"),
                                dailyStatusRequestDtoList = habit.dailyStatuses.map { status ->
                                    DailyStatusRequestDto(
                                        localDate = status.localDate,
                                        value = status.value,
                                        offlineCreatedAt = DateUtil.formatDateTime(status.offlineCreatedAt, "yyyy-MM-dd HH:mm:ss"),
                                        offlineUpdatedAt = DateUtil.formatDateTime(status.offlineUpdatedAt, "yyyy-MM-dd HH:mm:ss")
                                    )
                                }
                            )
                        },
                        taskRequestDtoList = dream.tasks.sortedBy { it.priority }.map { task ->
                            TaskRequestDto(
                                priority = task.priority,
                                taskSeq = task.taskId,
                                title = task.title,
                                description = task.description,
                                dueDate = DateUtil.formatDate(task.dueDate, "yyyy-MM-dd"),
                                reminderAt = DateUtil.formatDateTime(task.reminderAt, "yyyy-MM-dd HH:mm:ss"),
                                accomplishedAt = DateUtil.formatDateTime(task.accomplishedAt, "yyyy-MM-dd HH:mm:ss"),
                                isAccomplished = task.isAccomplished,
                                isActive = task.isActive,
                                offlineCreatedAt = DateUtil.formatDateTime(task.offlineCreatedAt, "yyyy-MM-dd HH:mm:ss"),
                                offlineUpdatedAt = DateUtil.formatDateTime(task.offlineUpdatedAt, "yyyy-MM-dd HH:mm:ss")
                            )
                        }
                    )
                },
                deletedDreams = deletedDreams,
                deletedHabits = deletedHabits,
                deletedTasks = deletedTasks
            )
        }
    }
}
