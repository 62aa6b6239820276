package com.calsazo.domain.feature.todo.repository

import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.StreakInfo
import com.calsazo.domain.feature.todo.model.Todo
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.Flow
import qq.c1_2

interface TodoRepository {

    /**
     * Elements of each emitted list are nullable, so collectors must handle null entries.
     */
    fun getUnaccomplishedTodosFlow(): Flow<List<Todo?>>

    fun getTodoCache(): c1_2<Map<LocalDate, List<Todo>>>

    fun getGoalsFlow(): Flow<List<Goal>>

    /**
     * Unlike getTodosBetween and getTodosByDate, this list may contain null elements.
     */
    suspend fun getTodosByMonth(localMonth: YearMonth): List<Todo?>

    suspend fun getTodosBetween(startDate: LocalDate, endDate: LocalDate): List<Todo>

    suspend fun getTodosByDate(localDate: LocalDate): List<Todo>

    suspend fun getTodoById(id: String): Todo?

    suspend fun getTodosByUserId(userId: String): List<Todo>

    suspend fun getAllTodos(): List<Todo>

    suspend fun insertTodo(todo: Todo)

    suspend fun updateTodo(todo: Todo)

    suspend fun updateTodos(vararg todos: Todo)

    suspend fun moveTodosToDate(todos: List<Todo>, date: LocalDate)

    suspend fun moveTodoToDate(todo: Todo, date: LocalDate)

    suspend fun updateTodoMonth(todo: Todo, yearMonth: YearMonth)

    suspend fun toggleTodo(todo: Todo)

    suspend fun deleteTodo(todo: Todo)

    suspend fun deleteTodos(vararg todos: Todo)

    suspend fun deleteTodoById(todoId: String)

    suspend fun deleteAllTodos()

    suspend fun getTodoCount(count: Int): List<Todo>

    suspend fun getTodoTotal(): Int

    suspend fun getGoalById(goalId: String): Goal?

    suspend fun insertGoal(goal: Goal)

    suspend fun insertGoals(vararg goals: Goal)

    suspend fun updateGoals(vararg goals: Goal)

    suspend fun deleteGoals(vararg goals: Goal)

    suspend fun deleteGoalById(goalId: String)

    suspend fun updateNotificationSetting(enabled: Boolean)

    fun getStreakInfoFlow(): Flow<StreakInfo>

    suspend fun getStreakInfo(): StreakInfo
    suspend fun getDailyProgress(date: LocalDate): Float
    suspend fun updateTodoTitle(todoId: String, title: String)
}
