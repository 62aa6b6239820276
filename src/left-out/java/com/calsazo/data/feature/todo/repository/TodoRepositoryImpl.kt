package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.common.preferences.repository.PreferencesRepository
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.local.relation.TodoWithRoutinesAndStatuses
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TodoRepositoryImpl (
    private val log: LogRepository,
    private val preferencesRepository: PreferencesRepository,
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource,
) : TodoRepository {

    private val _syncStatusFlow = MutableStateFlow<LoadingStatus<Unit>>(LoadingStatus.DEFAULT)

    private val _lastSyncAt = MutableStateFlow<String>(
        preferencesRepository.getValue(
            initialValue = LocalDateTime.of(2000, 1, 1, 0, 0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
            prefKey = LAST_SYNC_AT,
        )
    )

    init {
        // Populate lastSyncAt with the default value (2000-01-01) if it is empty
        if (preferencesRepository.getValue("", LAST_SYNC_AT).isEmpty()) {
            preferencesRepository.putValue(
                value = LocalDateTime.of(2000, 1, 1, 0, 0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                prefKey = LAST_SYNC_AT
            )
        }
        // Each instance starts its own IO scope with no handle kept, so this cleanup runs in the
        // background and cannot be cancelled from here.
        CoroutineScope(Dispatchers.IO).launch {
            fixParentGoalInfo(this@TodoRepositoryImpl)
        }
    }

    companion object {
        const val LAST_SYNC_AT = "lastSyncAt"
    }

    // Removes todos whose parent goal id is not in the set returned by the local data source
    suspend fun fixParentGoalInfo(impl: TodoRepositoryImpl) {
        try {
            val deletedGoalIds = impl.todoLocalDataSource.hardDeleteAllDeletedGoals()
            val deletedGoalIdsSet = deletedGoalIds.toSet()

            val allTodos: List<TodoWithRoutinesAndStatuses> = impl.todoLocalDataSource.getAllTodoStatuses()
            val todosToBeDeleted = allTodos.filter { !deletedGoalIdsSet.contains(it.todo.goalId) }
            if (todosToBeDeleted.isNotEmpty()) {
                // Deletes go one at a time; an exception stops the remaining deletes, is logged
                // below, and earlier deletes stay done.
                todosToBeDeleted.forEach { impl.deleteTodoById(it.todo.id) }
                impl.log.debug("fixParentGoalInfo success")
            }
        } catch (e: Exception) {
            impl.log.error("fixParentGoalInfo", e)
        }
    }

}
