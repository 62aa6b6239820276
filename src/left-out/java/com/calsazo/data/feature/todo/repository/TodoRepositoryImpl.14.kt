package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.todo.local.GoalEntity
import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.remote.request.TodoPartialSyncRequestDto
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.MutableStateFlow

class TodoRepositoryImpl(
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource,
    private val log: LogRepository,
    private val _syncStatusFlow: MutableStateFlow<LoadingStatus>,
) : TodoRepository {

    companion object {
        /**
         * Sync failures whose message contains this text are not logged.
         */
        private const val UNAUTHORIZED_MESSAGE = "\uB85C\uADF8\uC778"
        private const val UNASSIGNED_GOAL_MESSAGE = "Goal is unassigned"
    }

    override suspend fun updateGoal(goals: Array<out Goal>) {
        runCatching {
            // 1. local create
            val todos = mutableListOf<Todo>()
            goals.forEach { goal ->
                todos += goal.childTodos
            }
            val routines = mutableListOf<Routine>()
            todos.forEach { todo ->
                routines += todo.routines ?: listOf()
            }
            val goalEntities = goals.toList()
                .map { goal -> GoalEntity.fromGoal(goal) }
            todoLocalDataSource.insertGoals(goalEntities.toTypedArray())

            val todoEntities = todos.map { todo -> TodoEntity.fromTodo(todo.updateParentGoalInfo()) }
            todoLocalDataSource.insertTodos(*todoEntities.toTypedArray())

            val routineEntities = routines.map { routine -> RoutineEntity.fromRoutine(routine) }
            todoLocalDataSource.insertRoutines(routineEntities.toTypedArray())

            // 2. remote sync
            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
            } else {
                _syncStatusFlow.value = LoadingStatus.LOADING
                val result = try {
                    // The three routine kinds go into separate request fields, so they are split
                    // before the request is built.
                    val (taskRoutines, daysRoutines, frequencyRoutines) =
                        TodoPartialSyncRequestDto.partitionRoutines(routineEntities)
                    val todoRequests = TodoPartialSyncRequestDto.fromTodoEntities(todoEntities)
                    val goalRequests = TodoPartialSyncRequestDto.fromGoalEntities(goalEntities)
                    val requestDto = TodoPartialSyncRequestDto.empty()
                        .withGoals(goalRequests)
                        .withTaskRoutines(taskRoutines)
                        .withDaysRoutines(daysRoutines)
                        .withFrequencyRoutines(frequencyRoutines)
                        .withTodos(todoRequests)
                    todoRemoteDataSource.partialSyncDreams(requestDto)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.onSuccess {
                    _syncStatusFlow.value = LoadingStatus.SUCCESS
                }.onFailure { exception ->
                    _syncStatusFlow.value = LoadingStatus.FAILED
                    // failures caused by a missing login are not logged
                    val message = exception.message
                    // Exceptions with a null message are not logged either.
                    if (message != null && !message.contains(UNAUTHORIZED_MESSAGE, false)) {
                        log.error("runCatchingWithSuccess", exception)
                    }
                }
            }
        }
    }

    /**
     * Fails when the id is null, when no row is found, because first() throws on empty input, or
     * when the goal is unassigned.
     */
    override suspend fun getGoalByGoalId(parentGoalId: String?): Result<Goal> {
        return runCatching {
            if (parentGoalId == null) throw IllegalArgumentException("parentGoalId is null")
            todoLocalDataSource.getRoutineStatusesByDate(parentGoalId).first()
                .toGoal().let {
                    if (it.isUnassigned) throw IllegalArgumentException(UNASSIGNED_GOAL_MESSAGE)
                    else it
                }
        }
    }

    override suspend fun checkTask(todo: Todo) {
        runCatching {
            // 1. local create
            val todoEntity = TodoEntity.fromTodo(todo)
            todoLocalDataSource.insertTodos(todoEntity)

            // 2. remote sync
            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
            } else {
                _syncStatusFlow.value = LoadingStatus.LOADING
                val result = try {
                    val todoRequests = TodoPartialSyncRequestDto.fromTodoEntities(listOf(todoEntity))
                    val requestDto = TodoPartialSyncRequestDto.empty()
                        .withTodos(todoRequests)
                    todoRemoteDataSource.partialSyncDreams(requestDto)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.onSuccess {
                    _syncStatusFlow.value = LoadingStatus.SUCCESS
                }.onFailure { exception ->
                    _syncStatusFlow.value = LoadingStatus.FAILED
                    // failures caused by a missing login are not logged
                    val message = exception.message
                    if (message != null && !message.contains(UNAUTHORIZED_MESSAGE, false)) {
                        log.error("runCatchingWithSuccess", exception)
                    }
                }
            }
        }
    }

}
