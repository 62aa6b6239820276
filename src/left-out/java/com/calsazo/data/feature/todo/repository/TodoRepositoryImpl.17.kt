package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.local.TodoStatusEntity
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.remote.request.TodoPartialSyncRequestDto
import com.calsazo.domain.feature.todo.model.StreakStatus
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.TodoStatus
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDate
import java.time.YearMonth

class TodoRepositoryImpl(
    private val log: LogRepository,
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource,
) : TodoRepository {
    /**
     * Starts as SUCCESS so the first update can sync. The same flow is shared by both update
     * methods, so a running sync from either one blocks the other.
     */
    private val _syncStatusFlow = MutableStateFlow(LoadingStatus.SUCCESS)

    companion object

    override suspend fun updateHabitStatuses(todoStatuses: List<TodoStatus>, date: LocalDate) {
        runCatching {
            val todoStatusEntities = todoStatuses.map {
                TodoStatusEntity.fromTodoStatus(it)
            }
            // The local write happens before the sync check, so statuses are stored even when the
            // remote sync is skipped or fails.
            todoLocalDataSource.insertTodoStatuses(*todoStatusEntities.toTypedArray())
            getDailyProgress(date)

            // A sync that is already running is not started again
            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
            } else {
                // Set before the remote call; onSuccess or onFailure always sets it back out of
                // LOADING.
                _syncStatusFlow.value = LoadingStatus.LOADING
                runCatching {
                    // dirty dto
                    val dto = TodoPartialSyncRequestDto.empty()
                        .withTodoStatuses(TodoPartialSyncRequestDto.fromTodoStatusEntities(todoStatusEntities))

                    todoRemoteDataSource.partialSyncDreams(dto)
                }.onSuccess {
                    _syncStatusFlow.value = LoadingStatus.SUCCESS
                }.onFailure { e ->
                    _syncStatusFlow.value = LoadingStatus.FAILED
                    val message = e.message
                    // Login-related failures are not reported
                    if (message != null && !message.contains("\ub85c\uadf8\uc778", false)) {
                        log.logError("runCatchingWithSuccess", e)
                    }
                }
            }
        }
    }

    override suspend fun generateHabitStreakStatusAndGetByYearMonth(
        todo: Todo,
        month: YearMonth
    ) = runCatching {
        // The window runs one week past each end of the month, so a 30-day month covers 30 + 14 =
        // 44 days.
        val startDate = month.atDay(1).minusWeeks(1)
        val endDate = month.atEndOfMonth().plusWeeks(1)
        val streakStatuses = mutableListOf<StreakStatus>()

        // The goal lookup runs only when a parent goal id exists. A failed lookup gives a null
        // goal instead of failing the whole result.
        val goal = if (todo.parentGoalInfo?.parentGoalId == null) {
            null
        } else {
            getGoalById(todo.parentGoalInfo?.parentGoalId).getOrNull()
        }

        fillStreakStatuses(startDate, endDate, todo, goal, streakStatuses)

        // If two statuses share a date, the later one in the list is kept.
        val statusMap = streakStatuses.associateBy { it.date }
        getStreakStatuses(statusMap, startDate, endDate)
    }

    override suspend fun updateTodo(todos: Array<Todo>) {
        runCatching {
            val todoEntities = todos.map { updatedTodo ->
                TodoEntity.fromTodo(updateParentGoalInfo(updatedTodo))
            }
            val routineEntities = todos.flatMap { it.routines ?: emptyList() }
                .map { RoutineEntity.fromRoutine(it) }
            todoLocalDataSource.insertOrUpdateTodoWithRoutine(
                todoEntities,
                routineEntities
            )

            // A sync that is already running is not started again
            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
            } else {
                _syncStatusFlow.value = LoadingStatus.LOADING
                runCatching {
                    // dirty dto
                    val (frequencyRoutines, daysRoutines, taskRoutines) = TodoPartialSyncRequestDto
                        .splitRoutineEntities(routineEntities)
                    val todoDtos = TodoPartialSyncRequestDto.fromTodoEntities(todoEntities)
                    val dto = TodoPartialSyncRequestDto.empty()
                        .withFrequencyRoutines(frequencyRoutines)
                        .withDaysRoutines(daysRoutines)
                        .withTaskRoutines(taskRoutines)
                        .withTodos(todoDtos)

                    todoRemoteDataSource.partialSyncDreams(dto)
                }.onSuccess {
                    _syncStatusFlow.value = LoadingStatus.SUCCESS
                }.onFailure { e ->
                    _syncStatusFlow.value = LoadingStatus.FAILED
                    val message = e.message
                    // Login-related failures are not reported
                    if (message != null && !message.contains("\ub85c\uadf8\uc778", false)) {
                        log.logError("runCatchingWithSuccess", e)
                    }
                }
            }
        }
    }
}
