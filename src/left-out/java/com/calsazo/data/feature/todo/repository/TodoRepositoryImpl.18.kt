package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.local.TodoStatusEntity
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.remote.request.TodoPartialSyncRequestDto
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.TodoStatus
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject

class TodoRepositoryImpl @Inject constructor(
    private val log: LogRepository,
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource
) : TodoRepository {

    /**
     * Null until the first partial sync is attempted. It holds LOADING while a sync runs, then
     * SUCCESS or FAILED.
     */
    private val _syncStatusFlow = MutableStateFlow<LoadingStatus?>(null)

    /**
     * Toggles today's check of the todo from the widget.
     */
    override suspend fun widgetToggleTodoChecked(todoId: String) {
        // The result is discarded, so any exception in the toggle is swallowed without logging.
        runCatching {
            val todo = todoLocalDataSource.getRoutineById(todoId).toTodo(null, null)
            // For habits, the statuses produced by toggling today are handed to moveTodosToDate
            // with today's date.
            if (todo.isHabit) {
                val todo = todoLocalDataSource.getRoutineById(todoId)
                    .toTodo(null, null)
                val deleteList = todo
                    .toggleCheck(
                        LocalDate.now(),
                        null
                    ).statuses
                moveTodosToDate(deleteList, LocalDate.now())
            } else {
                if (!todo.isAccomplished) {
                    val checkedTodo = todo
                        .toggleCheck(
                            LocalDate.now(),
                            null
                        )
                    toggleTodo(checkedTodo)
                } else {
                    val checkedTodo = todo
                        .toggleCheck(
                            LocalDate.now(),
                            deleteAllTodos() as MutableList<TodoStatus>
                        )
                    toggleTodo(checkedTodo)
                }
            }
        }
    }

    /**
     * 루틴이 수정됐을 때 오늘에 생성된 투두 통계 모두 0으로 변경 - 투두 상태에서 처리함
     */
    override suspend fun clearTodayTodoStatusesWhenUpdatedRoutine(routineId: String) {
        runCatching {
            // Only statuses dated today are reset to zero checks and not skipped, with
            // offlineCreatedAt stamped now. Statuses on other dates pass through unchanged.
            val todoStatusEntities = todoLocalDataSource.getRoutineById(routineId)
                .toTodo(null, null).statuses
                .map { status ->
                    if (status.date == LocalDate.now()) {
                        status.copy(
                            checkCount = 0,
                            isSkip = false,
                            offlineCreatedAt = LocalDateTime.now()
                        )
                    } else status
                }.map { status ->
                    TodoStatusEntity.fromTodoStatus(status)
                }
            // Today's reset is stored locally before any sync is tried, so it stays even when the
            // remote call fails or is skipped.
            todoLocalDataSource.insertTodoStatuses(*todoStatusEntities.toTypedArray())

            // Only one partial sync may run at a time
            val syncResult = if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure(Exception("Sync is already in progress"))
            } else {
                // The inner runCatching turns a failed network call into a failed Result, so only
                // local read or write errors reach the outer onFailure log.
                runCatching {
                    _syncStatusFlow.value = LoadingStatus.LOADING
                    val todoStatusRequests =
                        TodoPartialSyncRequestDto.fromTodoStatusEntities(todoStatusEntities)
                    // The request carries every status of the routine, including those on other
                    // dates, with nothing else added to the empty request.
                    todoRemoteDataSource.partialSync(
                        TodoPartialSyncRequestDto.empty().withTodoStatuses(todoStatusRequests)
                    )
                }
            }
            if (syncResult.isSuccess) {
                _syncStatusFlow.value = LoadingStatus.SUCCESS
            }
            val throwable = syncResult.exceptionOrNull()
            if (throwable != null) {
                _syncStatusFlow.value = LoadingStatus.FAILED
                val message = throwable.message
                // Login failures are not logged
                if (message != null && !message.contains("로그인", false)) {
                    log.e("runCatchingWithSuccess", throwable)
                }
            }
            syncResult
        }.onFailure {
            log.e("clearTodoStatusesWhenUpdatedRoutine", it)
        }
    }

    override fun getUnaccomplishedTodosFlow(): Flow<List<Todo>> =
        todoLocalDataSource.getGoalsFlow().map { todos ->
            todos.map { it.toTodo(null, null) }
        }

    companion object
}
