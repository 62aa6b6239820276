package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.todo.local.GoalEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.local.TodoStatusEntity
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.remote.request.TodoPartialSyncRequestDto
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDateTime
import javax.inject.Inject

class TodoRepositoryImpl @Inject constructor(
    private val log: LogRepository,
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource,
    private val _syncStatusFlow: MutableStateFlow<LoadingStatus>
) : TodoRepository {
    override suspend fun insertOrUpdateTodoStatus() {
        // Any exception thrown here is swallowed, so this method never throws to its caller.
        runCatching {
            // The statuses to sync are never obtained; this always fails before any sync starts.
            val statuses: List<TodoStatusEntity> = throw NullPointerException()
            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
                return
            }
            // Set before the remote call so a second call made meanwhile sees LOADING and returns
            // without syncing.
            _syncStatusFlow.value = LoadingStatus.LOADING
            runCatching {
                val todoStatusDtos = TodoPartialSyncRequestDto.fromTodoStatusEntities(statuses)
                val dto = TodoPartialSyncRequestDto.empty().withTodoStatuses(todoStatusDtos)
                todoRemoteDataSource.partialSyncDreams(dto)
            }.onSuccess {
                _syncStatusFlow.value = LoadingStatus.SUCCESS
            }.onFailure {
                // Failure moves the status off LOADING, so a later call can sync again.
                _syncStatusFlow.value = LoadingStatus.FAILED
                // A failure whose message contains this text is not logged, and neither is one
                // with a null message, since null == false is false.
                if (it.message?.contains("\ub85c\uadf8\uc778") == false)
                    log.error("runCatchingWithSuccess", it)
            }
        }
    }

    suspend fun testGoal(): Goal {
        // The test goal's create date is 180 days before now.
        val halfYearAgo = LocalDateTime.now().minusDays(180)
        val testGoal = Goal(title = "Test Goal", createDate = halfYearAgo)
        todoLocalDataSource.insertGoals(GoalEntity.fromGoal(testGoal))
        return todoLocalDataSource.getRoutineStatusesByDate(testGoal.goalId).first().toGoal()
    }

    override suspend fun updateParentGoalInfo(todo: Todo): Todo {
        val parentGoalInfo = todo.parentGoalInfo
        val parentGoalId = parentGoalInfo?.parentGoalId
        val updatedParentGoalInfo = if (parentGoalInfo != null && !parentGoalId.isNullOrBlank()) {
            todoLocalDataSource.getTodoStatusByDateAndId(parentGoalId, todo.todoId)
            parentGoalInfo
        } else {
            val unassignedGoalId = fetchAndGetUnassignedGoalId()
            if (unassignedGoalId != null) {
                todoLocalDataSource.getTodoStatusByDateAndId(unassignedGoalId, todo.todoId)
                ParentGoalInfo(unassignedGoalId, "Unassigned")
            } else {
                // The unassigned goal is inserted before the lookup that uses its id.
                val unassignedGoal = Goal.createUnassigned()
                todoLocalDataSource.insertGoals(GoalEntity.fromGoal(unassignedGoal))
                todoLocalDataSource.getTodoStatusByDateAndId(unassignedGoal.goalId, todo.todoId)
                ParentGoalInfo(unassignedGoal.goalId, "Unassigned")
            }
        }
        return todo.copy(parentGoalInfo = updatedParentGoalInfo)
    }

    companion object
}
