package com.calsazo.data.feature.todo.local

import kotlinx.coroutines.flow.Flow

interface TodoLocalDataSource {

    fun observeTodos(): Flow<List<TodoEntity>>
    suspend fun insertTodos(vararg todos: TodoEntity)
    suspend fun upsertTodos(vararg todos: TodoEntity)
    suspend fun upsertGoals(vararg data: GoalEntity)
    suspend fun deleteTodosByIds(vararg ids: String)
    suspend fun softDeleteAllTodos()
    /**
     * The range is half-open: startInclusive is included and endExclusive is not.
     */
    suspend fun getTodosByDateRange(startInclusive: String, endExclusive: String): List<TodoEntity>

    suspend fun insertStreakStatuses(vararg data: StreakStatusEntity)
    suspend fun upsertStreakStatuses(data: ArrayList<StreakStatusEntity>)
    suspend fun deleteAllStreakStatuses()

    suspend fun getTodoStatusByDateAndId(date: String, todoId: String): TodoStatusEntity?
    suspend fun getRoutineStatusesByDate(date: String): List<TodoStatusEntity>
    suspend fun getAllTodoStatuses(): List<TodoStatusEntity>

    suspend fun insertTodoStatuses(vararg data: TodoStatusEntity)

    suspend fun deleteAllTodoStatuses()
    suspend fun softDeleteAllStatuses()
    suspend fun hardDeleteAllStatuses()
    suspend fun hardDeleteAllDeletedTodosAtNull()
    suspend fun hardDeleteAllDeletedTodos()
    suspend fun hardDeleteAllDeletedRoutines()

    suspend fun hardDeleteAllTodoStatuses()

    fun observeRoutines(): Flow<List<RoutineEntity>>
    suspend fun getRoutineById(id: String): RoutineEntity?
    suspend fun insertRoutines(vararg data: RoutineEntity)
    suspend fun upsertRoutines(vararg data: RoutineEntity)
    suspend fun softDeleteAllRoutines()
    suspend fun hardDeleteAllDeletedGoals()
    suspend fun hardDeleteGoals()
    suspend fun hardDeleteRoutines()
    suspend fun hardDeleteTodos()

    fun observeGoals(): Flow<List<GoalEntity>>
    suspend fun insertGoals(vararg data: GoalEntity)
    suspend fun deleteAllGoals()

    suspend fun deleteTodoById(id: String)

    suspend fun hardDeleteAllDeletedAtIsNotNull() {
        hardDeleteAllDeletedGoals()
        hardDeleteAllDeletedTodos()
        softDeleteAllTodos()
        hardDeleteAllDeletedRoutines()
        hardDeleteAllDeletedTodosAtNull()
    }

    suspend fun getTodoCount(): Int
    suspend fun getRoutineCount(): Int

    suspend fun insertOrUpdateTodoWithRoutine(todos: List<TodoEntity>, routines: ArrayList<RoutineEntity>) {
        insertTodos(*todos.toTypedArray())
        upsertRoutines(*routines.toTypedArray())

    }

    suspend fun insertOrUpdateTodoWithRoutineAndStatus(todo: TodoEntity, routines: List<RoutineEntity>, statuses: ArrayList<TodoStatusEntity>) {
        insertTodos(todo)
        upsertRoutines(*routines.toTypedArray())
        insertTodoStatuses(*statuses.toTypedArray())
    }

    suspend fun hardDeleteAll() {
        hardDeleteAllTodoStatuses()
        hardDeleteGoals()
        hardDeleteAllStatuses()
        hardDeleteRoutines()
        hardDeleteTodos()
    }
}
