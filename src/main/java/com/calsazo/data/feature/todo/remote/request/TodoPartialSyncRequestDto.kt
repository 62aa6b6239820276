package com.calsazo.data.feature.todo.remote.request

import com.calsazo.data.feature.todo.local.GoalEntity
import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.data.feature.todo.local.StreakStatusEntity
import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoStatusEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodoPartialSyncRequestDto(
    @Json(name = "goals") val goals: List<GoalRequestDto>? = null,
    @Json(name = "todos") val todos: List<TodoRequestDto>? = null,
    @Json(name = "todoStatuses") val todoStatuses: List<TodoStatusRequestDto>? = null,
    @Json(name = "streakStatuses") val streakStatuses: List<StreakStatusRequestDto>? = null,
    @Json(name = "taskRoutines") val taskRoutines: List<TaskRoutineRequestDto>? = null,
    @Json(name = "daysRoutines") val daysRoutines: List<DaysRoutineRequestDto>? = null,
    @Json(name = "frequencyRoutines") val frequencyRoutines: List<FrequencyRoutineRequestDto>? = null,
    @Json(name = "lastSyncAt") val lastSyncAt: String? = null,
) {
    /**
     * The first three setters take ArrayList, which is what the fromXxxEntities helpers return,
     * and they accept null to clear a list; the three routine setters take any non-null List.
     */
    fun withGoals(data: ArrayList<GoalRequestDto>?) = copy(goals = data)
    fun withTodos(data: ArrayList<TodoRequestDto>?) = copy(todos = data)
    fun withTodoStatuses(data: ArrayList<TodoStatusRequestDto>?) = copy(todoStatuses = data)
    fun withTaskRoutines(data: List<TaskRoutineRequestDto>) = copy(taskRoutines = data)
    fun withDaysRoutines(data: List<DaysRoutineRequestDto>) = copy(daysRoutines = data)
    fun withFrequencyRoutines(data: List<FrequencyRoutineRequestDto>) = copy(frequencyRoutines = data)

    companion object {
        fun empty() = TodoPartialSyncRequestDto(
            goals = null,
            todos = null,
            todoStatuses = null,
            streakStatuses = null,
            taskRoutines = null,
            daysRoutines = null,
            frequencyRoutines = null,
            lastSyncAt = null,
        )

        // Each helper maps entities one-to-one and in input order through the matching DTO's
        // fromEntity, then wraps the result in an ArrayList; an empty input gives an empty list,
        // not null.
        fun fromGoalEntities(goalEntities: List<GoalEntity>) = ArrayList(goalEntities.map { GoalRequestDto.fromEntity(it) })

        fun fromTodoEntities(todoEntities: List<TodoEntity>) = ArrayList(todoEntities.map { TodoRequestDto.fromEntity(it) })

        fun fromTodoStatusEntities(todoStatusEntities: List<TodoStatusEntity>) = ArrayList(todoStatusEntities.map { TodoStatusRequestDto.fromEntity(it) })

        fun fromStreakStatusEntities(streakEntities: List<StreakStatusEntity>) = ArrayList(streakEntities.map { StreakStatusRequestDto.fromEntity(it) })

        // Makes three passes over the input and keeps only entities whose routineType equals
        // "TASK", "DAYS" or "FREQUENCY" exactly; any other value, including different letter case,
        // ends up in none of the lists. For types [TASK, DAYS, TASK, WEEKLY] the result holds 2, 1
        // and 0 DTOs, each list kept in input order.
        fun splitRoutineEntities(routineEntities: List<RoutineEntity>): Triple<
                ArrayList<TaskRoutineRequestDto>,
                ArrayList<DaysRoutineRequestDto>,
                ArrayList<FrequencyRoutineRequestDto>
                > {
            val taskEntities = routineEntities.filter { it.routineType == "TASK" }
            val taskDtoList = ArrayList(taskEntities.map { TaskRoutineRequestDto.fromEntity(it) })

            val daysEntities = routineEntities.filter { it.routineType == "DAYS" }
            val daysDtoList = ArrayList(daysEntities.map { DaysRoutineRequestDto.fromEntity(it) })

            val frequencyEntities = routineEntities.filter { it.routineType == "FREQUENCY" }
            val frequencyDtoList = ArrayList(frequencyEntities.map { FrequencyRoutineRequestDto.fromEntity(it) })

            return Triple(taskDtoList, daysDtoList, frequencyDtoList)
        }
    }
}
