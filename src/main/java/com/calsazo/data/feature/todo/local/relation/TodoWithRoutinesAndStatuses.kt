package com.calsazo.data.feature.todo.local.relation

import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoStatusEntity
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.global.util.DateUtil
import java.time.LocalDateTime

data class TodoWithRoutinesAndStatuses(
    val todo: TodoEntity,
    val routines: List<RoutineEntity>,
    val statuses: List<TodoStatusEntity>
) {
    fun toTodo(goalId: String?, goalDescription: String?): Todo {
        return Todo(
            todoId = todo.todoId,
            parentGoalInfo = ParentGoalInfo(goalId ?: todo.parentGoalId, goalDescription ?: ""),
            routineType = RoutineType.valueOf(todo.routineType),
            routines = routines.map { it.toRoutine() },
            ascOrder = todo.ascOrder,
            ascOrderInGoal = todo.ascOrderInGoal,
            description = todo.description,
            note = todo.note,
            accomplishedAt = DateUtil.parseLocalDateTime(todo.accomplishedAt),
            completionEndDate = DateUtil.parseDate(todo.completionEndDate),
            offlineCreatedAt = DateUtil.parseLocalDateTime(todo.offlineCreatedAt) ?: LocalDateTime.now(),
            offlineDeletedAt = DateUtil.parseLocalDateTime(todo.offlineDeletedAt),
            offlineUpdatedAt = DateUtil.parseLocalDateTime(todo.offlineUpdatedAt) ?: LocalDateTime.now(),
            statuses = statuses.map { it.toTodoStatus() },
            // Comma-separated times; blank or unparsable entries are skipped
            intervalReminderTimes = todo.intervalReminderTimes.takeIf { it.isNotEmpty() }
                ?.split(",")?.mapNotNull { it.takeIf { t -> t.isNotBlank() }?.let { t -> DateUtil.parseTime(t) } }?.toSet() ?: emptySet(),
            oneTimeReminderAt = DateUtil.parseLocalDateTime(todo.oneTimeReminderAt),
            colorHexString = todo.color
        )
    }
}
