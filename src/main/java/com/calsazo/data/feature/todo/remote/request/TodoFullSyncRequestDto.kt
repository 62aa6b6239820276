package com.calsazo.data.feature.todo.remote.request

import com.calsazo.data.feature.todo.local.StreakStatusEntity
import com.calsazo.data.feature.todo.local.relation.GoalWithTodosAndRoutinesAndStatuses
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodoFullSyncRequestDto(
    @Json(name = "goals") val goals: List<GoalRequestDto>,
    @Json(name = "todos") val todos: List<TodoRequestDto>,
    @Json(name = "todoStatuses") val todoStatuses: List<TodoStatusRequestDto>,
    @Json(name = "streakStatuses") val streakStatuses: List<StreakStatusRequestDto>,
    @Json(name = "taskRoutines") val taskRoutines: List<TaskRoutineRequestDto>,
    @Json(name = "daysRoutines") val daysRoutines: List<DaysRoutineRequestDto>,
    @Json(name = "frequencyRoutines") val frequencyRoutines: List<FrequencyRoutineRequestDto>,
    @Json(name = "lastSyncAt") val lastSyncAt: String,
) {
    companion object {
        fun fromEntities(
            lastSyncAt: String,
            goalEntities: List<GoalWithTodosAndRoutinesAndStatuses>,
            streakStatusEntities: List<StreakStatusEntity>,
        ): TodoFullSyncRequestDto {
            val todoEntities = goalEntities.flatMap { it.todosWithRoutinesAndStatuses }
            val routineEntities = todoEntities.flatMap { it.routines }

            // Routines are split by exact, case-sensitive routineType match. A routine whose type
            // is none of the three strings lands in no list and is left out of the request.
            return TodoFullSyncRequestDto(
                goals = goalEntities.map { GoalRequestDto.fromEntity(it.goal) },
                todos = todoEntities.map { TodoRequestDto.fromEntity(it.todo) },
                todoStatuses = todoEntities.flatMap { it.statuses }.map { TodoStatusRequestDto.fromEntity(it) },
                streakStatuses = streakStatusEntities.map { StreakStatusRequestDto.fromEntity(it) },
                taskRoutines = routineEntities.filter { it.routineType == "TASK" }.map { TaskRoutineRequestDto.fromEntity(it) },
                daysRoutines = routineEntities.filter { it.routineType == "DAYS" }.map { DaysRoutineRequestDto.fromEntity(it) },
                frequencyRoutines = routineEntities.filter { it.routineType == "FREQUENCY" }.map { FrequencyRoutineRequestDto.fromEntity(it) },
                lastSyncAt = lastSyncAt,
            )
        }
    }
}
