package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.todo.local.GoalEntity
import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.local.TodoStatusEntity
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.remote.request.TodoPartialSyncRequestDto
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import java.time.DayOfWeek

class TodoRepositoryImpl(
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource,
    private val log: LogRepository,
): TodoRepository {
    /**
     * Starts as SUCCESS so the first partial sync is not refused.
     */
    private val _syncStatusFlow = MutableStateFlow<LoadingStatus>(LoadingStatus.SUCCESS)

    override suspend fun deleteGoal(goals: Array<Goal>) {
        // Every exception here, including a failed sync, is caught and dropped, so deleteGoal
        // never throws to its caller.
        runCatching goalDeletion@{
            val goalIds = goals.map { it.goalId }
            val result = todoLocalDataSource.insertStreakStatuses(goalIds)
            // Unassigned goals are filtered out after marking, so they are neither rewritten
            // locally nor sent in the partial sync.
            val deletedGoals = result.map { it.toGoal() }
                .map { it.markDeleted() }
                .filter { !it.isUnassigned }

            val todos = deletedGoals.flatMap { it.childTodos }
            val routines = todos.flatMap { it.routines ?: emptyList() }
            val statuses = todos.flatMap { it.statuses }

            val updatedDeletedGoalEntities = deletedGoals.map {
                GoalEntity.fromGoal(it)
            }

            todoLocalDataSource.insertGoals(updatedDeletedGoalEntities.toTypedArray())

            val updatedDeletedTodoEntities = todos.map {
                TodoEntity.fromTodo(updateParentGoalInfo(it))
            }
            todoLocalDataSource.upsertTodos(updatedDeletedTodoEntities.toTypedArray())

            val updatedDeletedRoutineEntities = routines.map {
                RoutineEntity.fromRoutine(it)
            }
            todoLocalDataSource.upsertRoutines(updatedDeletedRoutineEntities.toTypedArray())

            val updatedDeletedStatusEntities = statuses.map {
                TodoStatusEntity.fromTodoStatus(it)
            }
            todoLocalDataSource.upsertTodoStatuses(updatedDeletedStatusEntities.toTypedArray())

            // syncAll runs before the LOADING check below, so that check does not gate it.
            syncAll()

            runCatching {
                // Only one sync may run at a time
                if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                    // This returns from the outer block and skips onSuccess/onFailure, so the sync
                    // already running keeps its LOADING status.
                    return@goalDeletion Result.failure<Unit>(Exception("Sync is already in progress"))
                }
                _syncStatusFlow.value = LoadingStatus.LOADING

                // Routines are split into three kinds because the request carries task, days and
                // frequency routines in separate fields.
                val (taskRoutines, daysRoutines, frequencyRoutines) = TodoPartialSyncRequestDto.splitRoutineEntities(updatedDeletedRoutineEntities)
                val todoPartialSyncRequestDto = TodoPartialSyncRequestDto.empty()
                    .withGoals(TodoPartialSyncRequestDto.fromGoalEntities(updatedDeletedGoalEntities))
                    .withTaskRoutines(taskRoutines)
                    .withDaysRoutines(daysRoutines)
                    .withFrequencyRoutines(frequencyRoutines)
                    .withTodos(TodoPartialSyncRequestDto.fromTodoEntities(updatedDeletedTodoEntities))
                    .withTodoStatuses(TodoPartialSyncRequestDto.fromTodoStatusEntities(updatedDeletedStatusEntities))
                todoRemoteDataSource.partialSyncDreams(todoPartialSyncRequestDto)
            }.onSuccess {
                _syncStatusFlow.value = LoadingStatus.SUCCESS
            }.onFailure {
                _syncStatusFlow.value = LoadingStatus.FAILED
                val message = it.message
                // Errors with a null message, or whose message contains this text, are not logged.
                if (message != null && !message.contains("\ub85c\uadf8\uc778")) log.logError("runCatchingWithSuccess", it)
            }
        }
    }

    override fun getGoalsFlow(): Flow<Goals> {
        return todoLocalDataSource.observeTodos().map { goals ->
            Goals(goals.map { it.toGoal() })
        }
    }

    override suspend fun getAllCheckCountByDayOfTheWeek(): Map<DayOfWeek, Int> {
        // Only routines with days or frequency count, and offline-deleted statuses are skipped.
        val todos = getAllTodos2().filterRoutineDaysOrFrequency()
        val statuses = todos.flatMap { it.statuses }.filter { !it.isOfflineDeleted }
        // Statuses Mon 2, Mon 1, Tue 3 give {MONDAY=3, TUESDAY=3}. Weekdays with no statuses are
        // missing from the map, not 0.
        val statusesByDay = statuses.groupBy { it.date.dayOfWeek }
        val streakInfo = statusesByDay.mapValues { (_, statuses) ->
            statuses.sumOf { it.checkCount }
        }
        return streakInfo
    }

    companion object
}
