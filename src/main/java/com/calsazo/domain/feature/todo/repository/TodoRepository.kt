package com.calsazo.domain.feature.todo.repository

import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.StreakInfo
import com.calsazo.domain.feature.todo.model.StreakStatus
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.TodoStatus
import com.calsazo.domain.global.model.LoadingStatus
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface TodoRepository {

    fun getUnaccomplishedTodosFlow(): Flow<List<Todo>>

    /**
     * The state of the sync with the server: LOADING while one runs, then SUCCESS or FAILED.
     */
    fun getTodoCache(): StateFlow<LoadingStatus>

    fun getGoalsFlow(): Flow<List<Goal>>

    suspend fun getTodosByMonth(localMonth: YearMonth): List<Todo>

    suspend fun getTodosBetween(startDate: LocalDate, endDate: LocalDate): List<Todo>

    suspend fun getTodosByDate(localDate: LocalDate): List<Todo>

    suspend fun getTodoById(id: String): Todo?

    suspend fun getTodosByUserId(userId: String): List<Todo>

    suspend fun getAllTodos(): List<Todo>

    suspend fun insertTodo(todo: Todo)

    suspend fun updateTodo(todo: Todo)

    suspend fun updateTodos(vararg todos: Todo)

    /** Stores the habit statuses the user checked or skipped on [date]. */
    suspend fun saveHabitStatuses(statuses: List<TodoStatus>, date: LocalDate)

    suspend fun moveTodoToDate(todo: Todo, date: LocalDate)

    suspend fun getHabitStreakStatusesOfMonth(todo: Todo, yearMonth: YearMonth): Result<List<StreakStatus>>

    suspend fun toggleTodo(todo: Todo)

    suspend fun deleteTodo(todo: Todo)

    suspend fun deleteTodos(vararg todos: Todo)

    suspend fun moveTodoToUnassignedGoal(todoId: String)

    /** Each goal carries its todos with their routines and statuses. */
    suspend fun getGoalsWithTodos(): Goals

    suspend fun getTodoCount(count: Int): List<Double>

    suspend fun getTodoTotal(): Int

    suspend fun getGoalById(goalId: String): Goal?

    suspend fun insertGoal(goal: Goal)

    suspend fun insertGoals(vararg goals: Goal)

    suspend fun updateGoals(vararg goals: Goal)

    suspend fun deleteGoals(vararg goals: Goal)

    /** Called after the todo's routine changed; its statuses on other dates stay as they are. */
    suspend fun resetTodayStatusesOfTodo(todoId: String)

    /** Runs a full sync with the server; [syncRemote] also pulls the server's state afterwards. */
    suspend fun fullSync(syncRemote: Boolean): Result<Unit>

    fun getStreakInfoFlow(): Flow<StreakInfo>

    /**
     * One-shot counterpart of getStreakInfoFlow, for callers that need a single StreakInfo value
     * without collecting a stream.
     */
    suspend fun getStreakInfo(): StreakInfo
    suspend fun getDailyProgress(date: LocalDate): Float
    suspend fun moveTodoToGoal(goalId: String, todoId: String)

    suspend fun assignDreamOfTodo(dreamId: String, todoId: String)
    suspend fun checkTask(todo: Todo)
    suspend fun clearTodayTodoStatusesWhenUpdatedRoutine(routineId: String)
    suspend fun deleteGoal(goals: Array<Goal>)
    suspend fun generateHabitStreakStatusAndGetByYearMonth(todo: Todo, month: YearMonth): Result<List<StreakStatus>>
    suspend fun getAllCheckCountByDayOfTheWeek(): Map<DayOfWeek, Int>
    /**
     * Accepts a null id by its signature, and reports the outcome as Result<Goal> instead of the
     * nullable Goal that getGoalById returns.
     */
    suspend fun getGoalByGoalId(parentGoalId: String?): Result<Goal>
    suspend fun getGoals(): Goals
    suspend fun getHabitPercentagesOneWeekFromWeekAgo(weeks: Int): List<Double>
    suspend fun getHabitStreakInfo(todo: Todo): Result<StreakInfo>
    suspend fun getStreakStatusesByWeek(from: LocalDate, to: LocalDate): Result<List<StreakStatus>>
    suspend fun getStreakStatusesByYearMonth(month: YearMonth): Result<List<StreakStatus>>
    suspend fun getTodoByTodoId(todoId: String): Result<Todo>
    suspend fun getUnassignedGoal(): Result<Goal>
    suspend fun insertOrUpdateGoal(goal: Goal)
    suspend fun insertOrUpdateTodoStatus()
    suspend fun skipAllTodoStatusesAtDate(date: LocalDate): Result<Unit>
    suspend fun syncImmediately(syncRemote: Boolean): Result<Unit>
    suspend fun unassignDreamOfTodo(id: String): String
    /**
     * Array<out Goal> accepts an array typed with any Goal subtype, while deleteGoal and
     * updateOnlyGoalAndTodos take an invariant Array<Goal> and accept only exactly that array
     * type.
     */
    suspend fun updateGoal(goals: Array<out Goal>)
    suspend fun updateHabitStatuses(todoStatuses: List<TodoStatus>, date: LocalDate)
    suspend fun updateOnlyGoalAndTodos(goals: Array<Goal>)
    suspend fun updateOnlyTodos(todos: Array<Todo>)
    suspend fun updateParentGoalInfo(todo: Todo): Todo
    suspend fun updateStreakStatusPrevNextThreeDaysOfDate(date: LocalDate)
    suspend fun updateTodo(todo: Todo, date: LocalDate)
    suspend fun updateTodo(todos: Array<Todo>)
    suspend fun widgetToggleTodoChecked(todoId: String)
}
