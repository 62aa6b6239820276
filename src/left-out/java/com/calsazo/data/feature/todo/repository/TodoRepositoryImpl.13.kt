package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.todo.local.GoalEntity
import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.remote.request.TodoPartialSyncRequestDto
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.StreakStatus
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

class TodoRepositoryImpl(
    private val log: LogRepository,
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource
): TodoRepository {
    private val _syncStatusFlow: MutableStateFlow<LoadingStatus> =
        MutableStateFlow(LoadingStatus.SUCCESS)

    companion object

    override suspend fun getTodoByTodoId(todoId: String): Result<Todo> = runCatching {
        todoLocalDataSource.getTodoByTodoId(todoId).toTodo(null, null)
    }.onFailure {
        log.logError("getTodoByTodoId", it)
    }

    override suspend fun updateOnlyGoalAndTodos(goals: Array<Goal>) {
        val goalEntities: List<GoalEntity>
        val todoEntities: List<TodoEntity>
        try {
            goalEntities = goals.toList().map { GoalEntity.fromGoal(it) }
            todoLocalDataSource.upsertGoals(*goalEntities.toTypedArray())

            val todos = goals.flatMap { it.childTodos } // all todos in goals
            todoEntities = todos.map { TodoEntity.fromTodo(it.updateParentGoalInfo()) }
            todoLocalDataSource.insertTodoEntities(*todoEntities.toTypedArray())
        } catch (e: Throwable) {
            // If either local write fails, nothing is sent and the sync status is left unchanged.
            return
        }

        // While a sync is LOADING, later calls still write locally but send nothing to the server,
        // so their changes reach it only in a later sync.
        if (_syncStatusFlow.value == LoadingStatus.LOADING) {
            return
        }

        _syncStatusFlow.value = LoadingStatus.LOADING

        val result = runCatching {
            todoRemoteDataSource.partialSyncDreams(
                TodoPartialSyncRequestDto
                    .empty()
                    .withGoals(TodoPartialSyncRequestDto.fromGoalEntities(goalEntities))
                    .withTodos(TodoPartialSyncRequestDto.fromTodoEntities(todoEntities))
            )
        }

        if (result.isSuccess) {
            _syncStatusFlow.value = LoadingStatus.SUCCESS
        }

        result.onFailure {
            _syncStatusFlow.value = LoadingStatus.FAILED
            it.message?.let { message ->
                if (!message.contains("로그인")) {
                    log.logError("runCatchingWithSuccess", it)
                }
            }

        }
    }

    override suspend fun getStreakStatusesByYearMonth(month: YearMonth): Result<List<StreakStatus>> =
        runCatching {
            // The range pads the month by one day on each side, so for March it runs from the last
            // day of February to April 1.
            val firstDayToShow = month.atDay(1).minusDays(1) // prev month last day
            val lastDayToShow = month.atEndOfMonth().plusDays(1) // next month first day

            // A fixed locale keeps the strings in one format on every device, and yyyy-MM-dd sorts
            // as text in date order.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)

            // yyyy-MM-dd date string range
            val firstDayStr = firstDayToShow.format(formatter)
            val lastDayStr = lastDayToShow.format(formatter)

            todoLocalDataSource.getTodosByDateRange(firstDayStr, lastDayStr)
                .map { it.toStreakStatus() }
                .associateBy { it.date } // map date to streak status
                .getStreakStatuses(firstDayToShow, lastDayToShow)
        }.onFailure {
            log.logError("getStreakStatusesByYearMonth", it)
        }
}
