package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.common.preferences.repository.PreferencesRepository
import com.calsazo.data.feature.todo.local.GoalEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.remote.request.TodoFullSyncRequestDto
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class TodoRepositoryImpl @Inject constructor(
    private val log: LogRepository,
    private val preferencesRepository: PreferencesRepository,
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource,
) : TodoRepository {

    private val _syncStatusFlow = MutableStateFlow(LoadingStatus.SUCCESS)

    /**
     * Same "yyyy-MM-dd HH:mm:ss" format as the timestamp written after a sync. Until a sync
     * succeeds, this far-past value is sent as lastSyncAt.
     */
    private val _lastSyncAt = MutableStateFlow<String>("1900-01-01 00:00:00")

    companion object

    override suspend fun syncImmediately(
        syncRemote: Boolean
    ): Result<Unit> {
        // A sync already marked LOADING is not rerun. Local state is still refreshed before
        // failing.
        if (_syncStatusFlow.value == LoadingStatus.LOADING) {
            syncAll()
            checkAscOrderAndReset()
            return Result.failure(Exception("Sync is already in progress"))
        }

        val syncResult = runCatching {
            // Set inside runCatching, so any thrown error falls into onFailure and ends in FAILED.
            _syncStatusFlow.value = LoadingStatus.LOADING

            // The streak statuses removed here are the ones sent in the request.
            val offlineDeletedStreakStatuses = todoLocalDataSource.deleteAllStreakStatuses()
            val routineStreakCount = todoLocalDataSource.getRoutineCount()
            val lastSyncAt = _lastSyncAt.value
            val dreamInitializeDto =  TodoFullSyncRequestDto.fromEntities(
                lastSyncAt = lastSyncAt,
                offlineDeletedStreakStatuses = offlineDeletedStreakStatuses,
                routineStreakCount = routineStreakCount,
            )

            var remoteResult = todoRemoteDataSource.fullSyncDreams(dto = dreamInitializeDto).data
            // When syncRemote is true, the second call's data replaces the full-sync data that
            // gets applied.
            if (syncRemote) {
                remoteResult = todoRemoteDataSource.syncDreams().data
            }
            remoteResult
        }

        syncResult.fold(
            onSuccess = {
                _syncStatusFlow.value = LoadingStatus.SUCCESS
            },
            onFailure = {
                _syncStatusFlow.value = LoadingStatus.FAILED
                val message = it.message
                if (message != null && !message.contains("로그인")) {
                    // Errors whose message contains that text are not logged. Status, refresh and
                    // failure return still happen.
                    log.logError("runCatchingWithSuccess", it)
                }
                syncAll()
                checkAscOrderAndReset()
                return Result.failure(it)
            },
        )

        // set remote sync result to local db
        val data = syncResult.getOrNull() ?: return Result.failure(Exception("Sync goals result is null"))

        val taskRoutineEntities = data.taskRoutines?.map { it.toRoutineEntity() } ?: emptyList()
        val daysAndTaskRoutineEntities = (data.daysRoutines?.map { it.toModel() } ?: emptyList()) + taskRoutineEntities
        // Routines are ordered frequency, then days, then task routines.
        val routineEntities = (data.frequencyRoutines?.map { it.toModel() } ?: emptyList()) + daysAndTaskRoutineEntities

        val unassignedGoalId = fetchAndGetUnassignedGoalId() ?: run {
            val unassignedGoal = Goal.createUnassigned()
            todoLocalDataSource.insertGoals(GoalEntity.fromGoal(unassignedGoal))
            unassignedGoal.goalId
        }
        val goalEntities = data.goals?.map { it.toEntity() } ?: emptyList()
        val todoEntities = data.todos?.map { it.toEntity(it.goalId ?: unassignedGoalId) } ?: emptyList()
        val todoStatusEntities = data.todoStatuses?.map { it.toEntity() } ?: emptyList()
        val streakStatusEntities = data.streakStatuses?.map { it.toEntity() } ?: emptyList()

        todoLocalDataSource.hardDeleteAllTodoStatuses()

        // Offline-deleted rows are skipped. Empty lists skip the insert call entirely.
        goalEntities.filter { it.offlineDeletedAt == null }.takeIf { it.isNotEmpty() }?.let {
            todoLocalDataSource.insertGoals(*it.toTypedArray())
        }
        todoEntities.filter { it.offlineDeletedAt == null }.takeIf { it.isNotEmpty() }?.let {
            todoLocalDataSource.insertTodos(*it.toTypedArray())
        }
        routineEntities.filter { it.offlineDeletedAt == null }.takeIf { it.isNotEmpty() }?.let {
            todoLocalDataSource.insertRoutines(*it.toTypedArray())
        }
        todoStatusEntities.filter { it.offlineDeletedAt == null }.takeIf { it.isNotEmpty() }?.let {
            todoLocalDataSource.insertTodoStatuses(*it.toTypedArray())
        }
        streakStatusEntities.filter { it.offlineDeletedAt == null }.takeIf { it.isNotEmpty() }?.let {
            todoLocalDataSource.upsertStreakStatuses(*it.toTypedArray())
        }

        syncAll()

        // The timestamp is stored only after all local writes, so a failed sync never advances it.
        val nowString = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        preferencesRepository.putValue(nowString, "lastSyncAt")
        _lastSyncAt.value = nowString

        fetchAndGetUnassignedGoalId()
        checkAscOrderAndReset()

        return Result.success(Unit)
    }

}
