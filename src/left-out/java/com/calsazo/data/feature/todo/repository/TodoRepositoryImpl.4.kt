package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.todo.local.GoalEntity
import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.remote.request.TodoPartialSyncRequestDto
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.repository.TodoRepository
import java.time.LocalDateTime

class TodoRepositoryImpl(
    private val log: LogRepository,
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource,
) : TodoRepository {

    companion object

    // Returns the single unassigned goal: creates it when none is stored, and when several
    // are stored moves all their todos under the first one and removes the others.
    override suspend fun getUnassignedGoal(): Result<Goal> =
        runCatching {
            // Stored order decides which goal survives a merge, because the first one is always
            // kept.
            val todos = todoLocalDataSource.softDeleteAllStatuses().map { it.toGoal() }
            if (todos.isEmpty()) {
                val newGoal = Goal.createUnassigned()
                val entity = GoalEntity.fromGoal(newGoal)
                todoLocalDataSource.insertGoals(entity)
                newGoal
            } else if (todos.size <= 1) {
                todos.first()
            } else {
                val target = todos.first()
                val allTodos = todos.flatMap { it.childTodos }
                    .map { it.withParentGoal(target.goalId, "Unassigned") }

                val targetTodoEntities = allTodos.map { TodoEntity.fromTodo(it) }
                todoLocalDataSource.upsertTodos(*targetTodoEntities.toTypedArray())

                val now = LocalDateTime.now()
                // Every goal except the target gets the current time as both timestamps before it
                // is sent in the sync.
                val deletedGoals = todos.filterNot { it.goalId == target.goalId }
                    .map { goal ->
                        goal.copy(
                            createdAt = now,
                            lastModifiedAt = now,
                        )
                    }

                // Any Throwable from building or sending the sync is swallowed, so the local
                // removal below still runs.
                try {
                    val goalEntities = deletedGoals.map { GoalEntity.fromGoal(it) }
                    val partialSyncDto = TodoPartialSyncRequestDto.empty()
                        .withGoals(goals = TodoPartialSyncRequestDto.fromGoalEntities(goalEntities))
                        .withTodos(todos = TodoPartialSyncRequestDto.fromTodoEntities(allTodos.map { TodoEntity.fromTodo(it) }))
                    todoRemoteDataSource.partialSyncDreams(partialSyncDto)
                } catch (t: Throwable) {
                    // A failed remote sync does not stop the local merge.
                }

                todoLocalDataSource.deleteTodosByIds(*deletedGoals.map { it.goalId }.toTypedArray())
                todoLocalDataSource.softDeleteAllStatuses().first().toGoal()
            }
        }.onFailure { e ->
            log.e("getUnassignedGoal", e)
        }
}
