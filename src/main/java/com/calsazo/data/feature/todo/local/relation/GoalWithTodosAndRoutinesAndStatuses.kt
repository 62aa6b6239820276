package com.calsazo.data.feature.todo.local.relation

import com.calsazo.data.feature.todo.local.GoalEntity
import com.calsazo.domain.feature.todo.enums.GoalCategory
import com.calsazo.domain.feature.todo.enums.GoalOriginType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.domain.global.util.DateUtil
import java.time.LocalDate
import java.time.LocalDateTime

data class GoalWithTodosAndRoutinesAndStatuses(
    val goal: GoalEntity,
    val todosWithRoutinesAndStatuses: List<TodoWithRoutinesAndStatuses>
) {
    /**
     * Fills defaults where stored values are missing or don't fit. An origin type that matches no
     * GoalOriginType name after uppercasing falls back to MANUAL. A start date that DateUtil
     * returns as null becomes today, and null created or updated times become the current moment.
     * Because of this, two calls on the same row can give different values.
     */
    fun toGoal(): Goal {
        return Goal(
            goalId = goal.goalId,
            accomplishedAt = DateUtil.parseLocalDateTime(goal.accomplishedAt),
            ascOrder = goal.ascOrder,
            description = goal.description,
            dueDate = DateUtil.parseDate(goal.dueDate),
            encouragingMessage = goal.encouragingMessage,
            goalCategory = GoalCategory.fromText(goal.goalCategory),
            image = goal.image,
            note = goal.note,
            originType = try { GoalOriginType.valueOf(goal.originType.uppercase()) } catch (_: Exception) { GoalOriginType.MANUAL },
            reminderAt = DateUtil.parseLocalDateTime(goal.reminderAt),
            startDate = DateUtil.parseDate(goal.startDate) ?: LocalDate.now(),
            textColor = goal.textColor,
            backgroundColor = goal.backgroundColor,
            offlineCreatedAt = DateUtil.parseLocalDateTime(goal.offlineCreatedAt) ?: LocalDateTime.now(),
            offlineDeletedAt = DateUtil.parseLocalDateTime(goal.offlineDeletedAt),
            offlineUpdatedAt = DateUtil.parseLocalDateTime(goal.offlineUpdatedAt) ?: LocalDateTime.now(),
            // Todos deleted offline are left out
            childTodos = Todos(todosWithRoutinesAndStatuses
                .filter { it.todo.offlineDeletedAt == null }
                .map { it.toTodo(goal.goalId, goal.description) })
        )
    }
}
