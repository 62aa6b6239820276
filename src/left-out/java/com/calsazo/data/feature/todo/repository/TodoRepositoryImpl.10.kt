package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.todo.local.GoalEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.remote.request.TodoPartialSyncRequestDto
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.StreakInfo
import com.calsazo.domain.feature.todo.model.StreakStatus
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TodoRepositoryImpl(
    private val log: LogRepository,
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource
) : TodoRepository {

    /**
     * Starts at SUCCESS so the first push is not refused.
     */
    private val _syncStatusFlow = MutableStateFlow(LoadingStatus.SUCCESS)
    override val todoCache = _syncStatusFlow.asStateFlow()

    override suspend fun unassignDreamOfTodo(id: String): String {
        // Reuses the existing unassigned goal, or creates one and stores it locally first so the
        // returned id refers to a stored goal.
        val goalId = fetchAndGetUnassignedGoalId() ?: run {
            val unassignedGoal = Goal.createUnassigned()
            todoLocalDataSource.insertGoals(arrayOf(GoalEntity.fromGoal(unassignedGoal)))
            unassignedGoal.goalId
        }

        todoLocalDataSource.getTodoStatusByDateAndId(goalId, id)

        // Push the changed todo to the server
        runCatching {
            // Only one push runs at a time. The early return leaves the function with the goal id,
            // skipping the push and both status handlers, so the running call keeps LOADING.
            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
                return goalId
            }

            _syncStatusFlow.value = LoadingStatus.LOADING
            val todoEntity = todoLocalDataSource.getRoutineById(id)
            val todosToSync = TodoPartialSyncRequestDto.fromTodoEntities(listOf(todoEntity.todo))

            val requestDto = TodoPartialSyncRequestDto.empty()
                .withTodos(todosToSync)

            todoRemoteDataSource.partialSyncDreams(requestDto)
        }
            .onSuccess { _syncStatusFlow.value = LoadingStatus.SUCCESS }
            .onFailure { e ->
                _syncStatusFlow.value = LoadingStatus.FAILED
                // A null message makes this false, so such errors are not logged, and neither are
                // messages containing this text.
                if (e.message?.contains("로그인") == false)
                    log.logError("runCatchingWithSuccess", e)
            }

        return goalId
    }

    override suspend fun getHabitStreakInfo(todo: Todo): Result<StreakInfo> = runCatching {
        // Offline-deleted entries are ignored, and repeated dates count once: dates 3, 1, 3 become
        // 1, 3.
        val accomplishedDates = todo.statuses.filterNot { it.isOfflineDeleted }.map { it.date }.toSet().sorted()

        val endDate = todo.accomplishedAt?.toLocalDate() ?: LocalDate.now()
        // With no dates, the range collapses to the single day endDate.
        val startDate = accomplishedDates.firstOrNull() ?: endDate

        // Statuses are filled only up to the last accomplished date, but the streaks are measured
        // from endDate.
        val endDateLastAccomplishedDate =  accomplishedDates.lastOrNull() ?: endDate

        val statuses = mutableListOf<StreakStatus>()
        val parentGoalId = todo.parentGoalInfo?.parentGoalId
        // A failed goal lookup gives null instead of failing the whole result.
        val parentGoal = parentGoalId?.let { getGoalById(it).getOrNull() }
        fillStreakStatuses(
            startDate = startDate,
            endDate = endDateLastAccomplishedDate,
            todo = todo,
            goal = parentGoal,
            list = statuses
        )

        val cachedStatuses = statuses.associateBy { it.date }
        val streakStatuses = getStreakStatuses(
            cachedStatuses,
            startDate,
            endDateLastAccomplishedDate
        )

        // analyze streak
        val sortedStreakStatuses = streakStatuses.map { it.date to it }.sortedBy { it.first }.toMap()

        val currentStreak = calculateCurrentStreak(endDate, sortedStreakStatuses)
        val bestStreak = calculateBestStreak(endDate, sortedStreakStatuses)

        StreakInfo(currentStreak, bestStreak)
    }

    companion object

}
