package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.todo.local.GoalEntity
import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.local.TodoStatusEntity
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.remote.request.TodoPartialSyncRequestDto
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDate
import javax.inject.Inject

class TodoRepositoryImpl @Inject constructor(
    private val log: LogRepository,
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource,
) : TodoRepository {
    companion object

    /**
     * The sync is refused only while this is LOADING, so NOT_LOADING, SUCCESS and FAILED all allow
     * a new sync.
     */
    private val _syncStatusFlow = MutableStateFlow(LoadingStatus.NOT_LOADING)
    override suspend fun updateTodo(todo: Todo, date: LocalDate) {
        // Failures of the local write are caught here and never reach the caller, and the remote
        // sync is then skipped.
        runCatching {
            val updatedTodo = updateParentGoalInfo(todo)
            val todoEntity = TodoEntity.fromTodo(updatedTodo)
            // Null routines become an empty list, so the sync request then carries no routine
            // entries.
            val routineEntities = todo.routines?.map { routine ->
                RoutineEntity.fromRoutine(routine)
            } ?: emptyList()
            val statusEntities = todo.statuses.map { status ->
                TodoStatusEntity.fromTodoStatus(status)
            }

            // Update local database
            todoLocalDataSource.insertOrUpdateTodoWithRoutineAndStatus(
                todoEntity,
                routineEntities,
                statusEntities
            )

            getDailyProgress(date)

            // Sync with remote dataSource
            runCatching {
                // Leave the whole update when a sync is already running
                if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                    Result.failure<Unit>(Exception("Sync is already in progress"))
                    return
                }
                // The flag is raised before the request is built, so a concurrent call sees
                // LOADING and leaves; onSuccess or onFailure below always replaces it with SUCCESS
                // or FAILED.
                _syncStatusFlow.value = LoadingStatus.LOADING

                val (taskEntities, daysEntities, frequencyEntities) =
                    TodoPartialSyncRequestDto.splitRoutineEntities(routineEntities)

                val todoRequestDto = TodoPartialSyncRequestDto.empty()
                    .withTaskRoutines(taskEntities)
                    .withDaysRoutines(daysEntities)
                    .withFrequencyRoutines(frequencyEntities)
                    .withTodos(TodoPartialSyncRequestDto.fromTodoEntities(listOf(todoEntity)))
                    .withTodoStatuses(TodoPartialSyncRequestDto.fromTodoStatusEntities(statusEntities))

                todoRemoteDataSource.partialSyncDreams(todoRequestDto)
            }.onSuccess {
                _syncStatusFlow.value = LoadingStatus.SUCCESS
            }.onFailure {
                _syncStatusFlow.value = LoadingStatus.FAILED
                // Failures whose message contains this marker text are not logged, and neither are
                // failures with a null message, since the null-safe call then compares null with
                // false.
                if (it.message?.contains("로그인") == false) {
                    log.logError("runCatchingWithSuccess", it)
                }
            }
        }
    }

    override suspend fun getGoals(): Goals {
        val goalsWithChildrenAndStats = todoLocalDataSource.getGoalsWithTodosAndRoutinesAndStatuses()
        return Goals(goalsWithChildrenAndStats.map { it.toGoal() })
    }

    /**
     * Renumbers ascOrder to 0..n-1 in list order only when duplicates exist; for example, orders
     * [0, 2, 2] become [0, 1, 2]. Accomplished goals are excluded and keep their values.
     */
    suspend fun checkAscOrderAndReset() {
        try {
            val goals = todoLocalDataSource.getGoalsWithTodosAndRoutinesAndStatuses().map { it.toGoal() }.let { Goals(it.filterNot { goal -> goal.isAccomplished }) }

            if (goals.isNotEmpty()) {
                val hasSameGoalAscs = goals.distinctBy { it.ascOrder }.size != goals.size
                if (hasSameGoalAscs) {
                    val updatedGoals = goals.mapIndexed { index, goal -> goal.updateAscOrder(index) }
                    val sameAscGoalEntities = updatedGoals.map { GoalEntity.fromGoal(it) }.toTypedArray()
                    todoLocalDataSource.insertGoals(*sameAscGoalEntities)
                }
            }

            goals.forEach { goal ->
                val childTodos = goal.childTodos.filterNot { it.isAccomplished }.filterNot { it.isDeleted  }
                val hasSameTodoAscsInGoal = childTodos.distinctBy { it.ascOrderInGoal }.size != childTodos.size
                if (hasSameTodoAscsInGoal) {
                    val updatedTodos = childTodos.mapIndexed { index, todo -> todo.withAscOrderInGoal(index) }
                    val sameAscTodoEntities = updatedTodos.map { TodoEntity.fromTodo(it) }.toTypedArray()
                    todoLocalDataSource.insertTodos(*sameAscTodoEntities)
                }
            }

            var todosWithoutGoals = goals.collectChildTodos().filterNot { it.isAccomplished }.filterNot { it.isDeleted  }
            if (todosWithoutGoals.isNotEmpty()) {
                val hasSameTodoAscs = todosWithoutGoals.distinctBy { it.ascOrder }.size != todosWithoutGoals.size
                if (hasSameTodoAscs) {
                    todosWithoutGoals = todosWithoutGoals.mapIndexed { index, todo -> todo.withAscOrder(index) }
                    val sameAscTodoEntities = todosWithoutGoals.map { TodoEntity.fromTodo(it) }.toTypedArray()
                    todoLocalDataSource.insertTodos(*sameAscTodoEntities)
                }
            }
        } catch (e: Exception) {
            log.logError("checkAscOrderAndReset", e)
        }
    }
    suspend fun fetchAndGetUnassignedGoalId() = getUnassignedGoal().getOrNull()?.goalId
}
