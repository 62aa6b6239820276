package com.calsazo.data.feature.todo.local

import com.calsazo.data.feature.todo.local.relation.GoalWithTodosAndRoutinesAndStatuses
import com.calsazo.data.feature.todo.local.relation.TodoWithRoutinesAndStatuses
import kotlinx.coroutines.flow.Flow

interface TodoLocalDataSource {

    fun observeGoals(): Flow<List<GoalWithTodosAndRoutinesAndStatuses>>
    fun observeUnaccomplishedGoals(): Flow<List<GoalWithTodosAndRoutinesAndStatuses>>
    fun observeStreakStatuses(): Flow<List<StreakStatusEntity>>

    suspend fun getGoals(): List<GoalWithTodosAndRoutinesAndStatuses>
    /** Unlike getGoals, this also returns goals marked with offlineDeletedAt. */
    suspend fun getAllGoals(): List<GoalWithTodosAndRoutinesAndStatuses>
    /**
     * This takes an ArrayList rather than a List, so a caller holding another List type must copy
     * it into an ArrayList first.
     */
    suspend fun getGoalsByIds(goalIds: ArrayList<String>): List<GoalWithTodosAndRoutinesAndStatuses>
    suspend fun getGoalById(goalId: String): GoalWithTodosAndRoutinesAndStatuses?
    suspend fun getUnassignedGoals(): List<GoalWithTodosAndRoutinesAndStatuses>
    suspend fun getGoalIds(): List<String>
    suspend fun insertGoals(vararg goals: GoalEntity)
    suspend fun updateGoals(vararg goals: GoalEntity)
    suspend fun deleteGoalsByIds(vararg goalIds: String)

    suspend fun getTodos(): List<TodoWithRoutinesAndStatuses>
    suspend fun getTodoById(todoId: String): TodoWithRoutinesAndStatuses?
    suspend fun insertTodos(vararg todos: TodoEntity)
    suspend fun updateTodos(vararg todos: TodoEntity)
    suspend fun deleteTodosByIds(vararg todoIds: String)
    suspend fun assignGoalOfTodo(todoId: String, parentGoalId: String)

    suspend fun insertRoutines(vararg routines: RoutineEntity)
    suspend fun updateRoutines(vararg routines: RoutineEntity)

    suspend fun insertTodoStatuses(vararg todoStatuses: TodoStatusEntity)

    suspend fun getStreakStatuses(): List<StreakStatusEntity>
    suspend fun getAllStreakStatuses(): List<StreakStatusEntity>
    /** Both bounds are included. */
    suspend fun getStreakStatusesBetween(startInclusive: String, endInclusive: String): List<StreakStatusEntity>
    suspend fun insertStreakStatuses(vararg streakStatuses: StreakStatusEntity)
    /** Marks every streak status not yet deleted as deleted at [deletedAt]. */
    suspend fun deleteAllStreakStatuses(deletedAt: String)
    suspend fun hardDeleteAllStreakStatuses()

    suspend fun deleteGoalsWithOfflineDeletedAtNotNull()
    suspend fun deleteTodosWithOfflineDeletedAtNotNull()
    suspend fun deleteRoutinesWithOfflineDeletedAtNotNull()
    suspend fun deleteTodoStatusesWithOfflineDeletedAtNotNull()
    suspend fun deleteStreakStatusesWithOfflineDeletedAtNotNull()

    suspend fun deleteGoals()
    suspend fun deleteTodos()
    suspend fun deleteRoutines()
    suspend fun deleteTodoStatuses()
    suspend fun clearAll()

    suspend fun hardDeleteAllDeletedAtIsNotNull() {
        deleteGoalsWithOfflineDeletedAtNotNull()
        deleteTodosWithOfflineDeletedAtNotNull()
        deleteRoutinesWithOfflineDeletedAtNotNull()
        deleteTodoStatusesWithOfflineDeletedAtNotNull()
        deleteStreakStatusesWithOfflineDeletedAtNotNull()
    }

    suspend fun insertOrUpdateTodoWithRoutine(todos: List<TodoEntity>, routines: ArrayList<RoutineEntity>) {
        insertTodos(*todos.toTypedArray())
        insertRoutines(*routines.toTypedArray())

    }

    suspend fun insertOrUpdateTodoWithRoutineAndStatus(todo: TodoEntity, routines: List<RoutineEntity>, statuses: ArrayList<TodoStatusEntity>) {
        insertTodos(todo)
        insertRoutines(*routines.toTypedArray())
        insertTodoStatuses(*statuses.toTypedArray())
    }

    suspend fun hardDeleteAll() {
        deleteTodoStatuses()
        deleteGoals()
        hardDeleteAllStreakStatuses()
        deleteRoutines()
        deleteTodos()
    }
}
