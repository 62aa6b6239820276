package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.local.TodoStatusEntity
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.remote.request.TodoPartialSyncRequestDto
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.TodoStatus
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import java.time.LocalDate

internal class TodoRepositoryImpl(
    private val log: LogRepository,
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource,
    private val _syncStatusFlow: MutableStateFlow<LoadingStatus>,
) : TodoRepository {
    override suspend fun skipAllTodoStatusesAtDate(date: LocalDate): Result<Unit> = runCatching<Unit> {
        val todoWithStatuses = todoLocalDataSource.getAllTodoStatuses()
        val todos = todoWithStatuses.map { it.toTodo(null, null).setCheckedOn(date, true) }
        val todoStatuses = todos.flatMap { it.statuses.filter { status -> status.date == date } }

        val checkedTodoEntities = todos.map { TodoEntity.fromTodo(updateParentGoalInfo(it)) }
        val checkedTodoStatusEntities = todoStatuses.map { TodoStatusEntity.fromTodoStatus(it) }
        // Local rows are written first, so the skip is kept even when the remote sync is skipped
        // or fails.
        todoLocalDataSource.upsertTodoEntities(*checkedTodoEntities.toTypedArray())
        todoLocalDataSource.upsertTodoStatusEntities(*checkedTodoStatusEntities.toTypedArray())

        // remote sync
        // if loading, skip
        if (_syncStatusFlow.value == LoadingStatus.LOADING) {
            Result.failure<Unit>(Exception("Sync is already in progress"))
        } else {
            runCatching {
                // Set before the request so a concurrent call sees LOADING and skips its own sync.
                _syncStatusFlow.value = LoadingStatus.LOADING

                val requestDto = TodoPartialSyncRequestDto.empty()
                    .withTodos(TodoPartialSyncRequestDto.fromTodoEntities(checkedTodoEntities))
                    .withTodoStatuses(TodoPartialSyncRequestDto.fromTodoStatusEntities(checkedTodoStatusEntities))
                todoRemoteDataSource.partialSyncDreams(requestDto)
            }
                .onSuccess {
                    _syncStatusFlow.value = LoadingStatus.SUCCESS
                }
                .onFailure { t ->
                    _syncStatusFlow.value = LoadingStatus.FAILED
                    // A null message makes this comparison false, so failures without a message go
                    // unlogged, like those mentioning login.
                    if (t.message?.contains("로그인") == false) {
                        log.error("runCatchingWithSuccess", t)
                    }
                }
        }
    }.onFailure { log.error("skipAllTodoStatusesAtDate", it) }

    override fun getStreakInfoFlow(): Flow<StreakInfo> = todoLocalDataSource
        .observeRoutines()
        .map { toStreakInfo(it) }

    override suspend fun getRelevantDatesNumberOfCheckedHabitsInfo(): Result<TodoTotal> {
        val todos = this.getAllTodos().filterRoutineDaysOrFrequency()
        // Offline-deleted statuses are excluded from both the counts and the date range.
        val statuses = todos.flatMap { it.statuses }.filterTo(ArrayList()) { status -> !status.isOfflineDeleted }
        val today = LocalDate.now()
        // Active dates from the last month plus every status date, so an older status stretches
        // the range beyond one month.
        val relevantDates = todos.flatMap { getActiveDatesInRange(it, today.minusMonths(1), today) }
            .plus(statuses.map { it.date })
            .distinct()
            .sorted()
        // With no dates at all, the range collapses to today through today.
        val startDate = relevantDates.firstOrNull() ?: today
        val endDate = relevantDates.lastOrNull() ?: today

        return this.getNumberOfCheckedHabitsInfo(todos, statuses, startDate, endDate)
    }

    companion object
}
