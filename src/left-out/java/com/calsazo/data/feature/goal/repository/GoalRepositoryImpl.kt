/*
 * Keeps dreams, habits, tasks and daily statuses in a local store and reconciles them with a
 * server. Reads come from the local store, mapped from entities to domain models. Most writes
 * follow the same path: store locally, set a pending-changes flag that is persisted under
 * "data_changed", then emit a signal whose collector runs syncImmediately. A sync uploads every
 * local dream, applies the server's deletion lists, and then merges the server's data into local
 * rows item by item, keeping whichever side has the later offline update time. Sync progress is
 * published as a LoadingStatus state flow.
 */
package com.calsazo.data.feature.goal.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.common.preferences.repository.PreferencesRepository
import com.calsazo.data.feature.auth.exception.UnauthorizedException
import com.calsazo.data.feature.goal.local.DailyStatusEntity
import com.calsazo.data.feature.goal.local.DreamEntity
import com.calsazo.data.feature.goal.local.GoalLocalDataSource
import com.calsazo.data.feature.goal.local.HabitEntity
import com.calsazo.data.feature.goal.local.TaskEntity
import com.calsazo.data.feature.goal.remote.GoalRemoteDataSource
import com.calsazo.data.feature.goal.remote.request.DreamPrivacyRequestDto
import com.calsazo.data.feature.goal.remote.request.DreamPrivacyRequestListDto
import com.calsazo.data.feature.goal.remote.request.GoalSyncRequestDto
import com.calsazo.data.feature.goal.remote.response.GoalSyncResponseDto
import com.calsazo.domain.feature.goal.model.DailyStatus
import com.calsazo.domain.feature.goal.model.DailyStatuses
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.feature.goal.repository.GoalRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.domain.global.util.DateUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import java.time.LocalDateTime

/**
 * Each instance starts two collectors in its init block. Those collectors run on Dispatchers.IO in
 * scopes not tied to any caller, so they live as long as the process and are never cancelled here.
 */
class GoalRepositoryImpl (
    private val logRepository: LogRepository,
    private val preferencesRepository: PreferencesRepository,
    private val goalLocalDataSource: GoalLocalDataSource,
    private val goalRemoteDataSource: GoalRemoteDataSource
): GoalRepository {

    /**
     * Has no replay and no extra buffer. An emit with no subscriber is dropped. With the init
     * collector subscribed, an emit waits until that collector takes the value, so a caller can
     * suspend while an earlier sync is still running.
     */
    private val _syncDebounceFlow = MutableSharedFlow<Unit>()

    /**
     * Each value collected from this flow runs one full syncImmediately, one after another. No
     * debounce or timing operator is applied to it.
     */
    private val syncDebounceFlow: Flow<Unit> = _syncDebounceFlow.asSharedFlow()

    // 동기화 로직의 상태를 관리
    private val _syncStatusFlow = MutableStateFlow(LoadingStatus.DEFAULT)

    /**
     * True while local edits have not yet been confirmed by a successful sync. It mirrors the
     * persisted "data_changed" preference.
     */
    private val _isDataChangedFlow = MutableStateFlow(false)

    init {
        // Align in-memory flag with persisted pending marker
        _isDataChangedFlow.value = preferencesRepository.getValue(false, "data_changed")
        CoroutineScope(Dispatchers.IO).launch {
            // A sync failure here only changes the status flow and the log. The Result returned by
            // syncImmediately is discarded.
            syncDebounceFlow.collect { syncImmediately() }
        }
        CoroutineScope(Dispatchers.IO).launch {
            // StateFlow skips values equal to the previous one, so only real changes of the flag
            // are written. The current value is rewritten once on subscription.
            _isDataChangedFlow.collect { preferencesRepository.putValue(it, "data_changed") }
        }
    }

    /**
     * Read-only view. Only syncImmediately moves the status through LOADING, FAILED and SUCCESS.
     */
    override fun getSyncStatusFlow(): StateFlow<LoadingStatus> = _syncStatusFlow.asStateFlow()

    /**
     * Re-emits whenever the observed local data changes. Each dream's habits get their daily
     * statuses through a separate per-habit query while mapping.
     */
    override fun getLocalDreamsFlow(): Flow<Dreams> =
        goalLocalDataSource.observeDreams().map { dreams ->
            Dreams(dreams.map { it.toDream(::getLocalDailyStatusesByHabitId) })
        }

    override fun getLocalDreamsWithUnassignedFlow(): Flow<Dreams> =
        goalLocalDataSource.observeDreamsWithUnassigned().map { dreams ->
            Dreams(dreams.map { it.toDream(::getLocalDailyStatusesByHabitId) })
        }

    override fun getLocalDailyStatusesFlow(): Flow<DailyStatuses> =
        goalLocalDataSource.observeDailyStatuses().map { dailyStatuses ->
            DailyStatuses(dailyStatuses.map { it.toDailyStatus() })
        }

    /**
     * Uses the same source as getLocalUncompletedDreamsFlow but skips the per-habit daily status
     * queries, which makes it cheaper when statuses are not needed.
     */
    override fun getLocalUncompletedDreamsExceptDailyStatusFlow(): Flow<Dreams> =
        goalLocalDataSource.observeUncompletedDreams().map { dreams ->
            Dreams(dreams.map { it.toDreamWithoutDailyStatus() })
        }

    override fun getLocalUncompletedDreamsFlow(): Flow<Dreams> =
        goalLocalDataSource.observeUncompletedDreams().map { dreams ->
            Dreams(dreams.map { it.toDream(::getLocalDailyStatusesByHabitId) })
        }

    /**
     * Passed as a function reference to the entity mappers, so a dream with N habits costs N extra
     * queries.
     */
    private suspend fun getLocalDailyStatusesByHabitId(habitId: String): DailyStatuses =
        DailyStatuses(goalLocalDataSource.getDailyStatusesByHabitId(habitId).map { it.toDailyStatus() })

    /**
     * Only the first row returned for the id is used. An empty result becomes a failure. This is
     * not wrapped in runCatching, so exceptions from the data source propagate to the caller.
     */
    override suspend fun getDreamByDreamId(dreamId: String): Result<Dream> {
        val dreamWithHabitsAndTasks = goalLocalDataSource.getDreamById(dreamId).getOrNull(0)
            ?: return Result.failure(Exception("Dream not found"))
        return Result.success(dreamWithHabitsAndTasks.toDream(::getLocalDailyStatusesByHabitId))
    }

    override suspend fun getHabitByHabitId(habitId: String): Result<Habit> {
        // The return inside runCatching leaves the whole function, because runCatching is inline.
        // A missing habit therefore yields the "Habit not found" failure instead of a wrapped
        // value.
        return runCatching {
            val habitEntity = goalLocalDataSource.getHabitById(habitId).getOrNull(0)
                ?: return Result.failure(Exception("Habit not found"))
            // The parent dream is optional. If it is missing, the habit is still returned, with a
            // null dream title.
            val dream = goalLocalDataSource.getDreamById(habitEntity.getDreamId()).getOrNull(0)
                ?.toDream(::getLocalDailyStatusesByHabitId)
            habitEntity.toHabit(::getLocalDailyStatusesByHabitId, dream?.getTitle())
        }
    }

    override suspend fun getTaskByTaskId(taskId: String): Result<Task> {
        return runCatching {
            val taskEntity = goalLocalDataSource.getTaskById(taskId).getOrNull(0)
                ?: return Result.failure(Exception("Task not found"))
            // The task's parent dream is looked up the same way as for habits, and is used only
            // for its title.
            val dream = goalLocalDataSource.getDreamById(taskEntity.getDreamId()).getOrNull(0)
                ?.toDream(::getLocalDailyStatusesByHabitId)
            taskEntity.toTask(dream?.getTitle())
        }
    }

    override suspend fun getLocalDreams(): Dreams {
        val dreamsWithHabitsAndTasks = goalLocalDataSource.getAllDreamsOnce()
        // Maps through toLocalDream, while the flow getters map through toDream.
        val dreams = dreamsWithHabitsAndTasks.map { it.toLocalDream(::getLocalDailyStatusesByHabitId) }
        return Dreams(dreams)
    }

    suspend fun getLocalDailyStatuses(): DailyStatuses {
        val entities = goalLocalDataSource.observeDailyStatusesOnce()
        return DailyStatuses(entities.map { it.toDailyStatus() })
    }

    /**
     * The dream is passed through touch() before it is stored, and then the usual flag-then-signal
     * steps follow.
     */
    override suspend fun insertOrUpdateDream(dream: Dream) {
        insertOrUpdateDreamToLocal(dream.touch())
        markDataChanged()
        triggerSyncDebounce()
    }

    override suspend fun updateDreams(dreams: Dreams) {
        // Unlike updateDream, which calls touch() on each dream, this maps the whole collection
        // through withDefaultValues before writing.
        goalLocalDataSource.updateDreams(*dreams.withDefaultValues().map { DreamEntity.fromModel(it) }.toTypedArray())
        markDataChanged()
        triggerSyncDebounce()
    }

    override suspend fun updateDream(dreams: Array<Dream>) {
        goalLocalDataSource.updateDreams(*dreams.map { it.touch() }.map { DreamEntity.fromModel(it) }.toTypedArray())
        markDataChanged()
        triggerSyncDebounce()
    }

    override suspend fun deleteDream(dreams: Array<Dream>) {
        goalLocalDataSource.deleteDreamsByIds(*dreams.map { it.getDreamId() }.toTypedArray())

        // Re-number the priorities of the remaining dreams
        val reorderedDreams = goalLocalDataSource.getAllDreamsOnce()
            .sortedBy { it.dream.getPriority() }
            .mapIndexed { index, dreamWithHabitsAndTasks -> dreamWithHabitsAndTasks.dream.withPriority(index) }
        // Priorities become 0..n-1 in their previous order. For example, remaining priorities 0, 2
        // and 5 become 0, 1 and 2.
        goalLocalDataSource.updateDreams(*reorderedDreams.toTypedArray())

        // Habit ids come from the Dream models passed in, not from the store. Habits missing from
        // those models are not soft-deleted.
        val habitIds = dreams.map { dream -> dream.getHabits().map { it.getHabitId() } }.flatten()
        goalLocalDataSource.softDeleteByHabitIds(*habitIds.toTypedArray(), deletedAt = DateUtil.getNow())
        markDataChanged()
        triggerSyncDebounce()
    }

    /**
     * Writes only locally. Unlike the insert and update methods, it neither sets the pending flag
     * nor emits a sync signal; the same holds for moveTaskToDream.
     */
    override suspend fun moveHabitToDream(dreamId: String, habitId: String) {
        goalLocalDataSource.moveHabitToDream(dreamId, habitId)
    }

    override suspend fun moveTaskToDream(dreamId: String, taskId: String) {
        goalLocalDataSource.moveTaskToDream(dreamId, taskId)
    }

    /**
     * Reuses the first dream returned by getUnassignedDreams, or else creates and inserts one
     * first so the move has a target. Returns the id of whichever dream received the habit.
     */
    override suspend fun moveHabitToUnassigned(habitId: String): String {
        val dreamsWithHabitsAndTasks = goalLocalDataSource.getUnassignedDreams()
        if (!dreamsWithHabitsAndTasks.isNullOrEmpty()) {
            val unassignedDreamId = dreamsWithHabitsAndTasks[0].dream.getDreamId()
            goalLocalDataSource.moveHabitToDream(unassignedDreamId, habitId)
            return unassignedDreamId
        }
        // The new unassigned dream is inserted without setting the pending flag. It reaches the
        // server with the next upload, since that upload reads every local dream.
        val unassignedDream = Dream.createUnassigned()
        goalLocalDataSource.insertDreams(DreamEntity.fromModel(unassignedDream))
        goalLocalDataSource.moveHabitToDream(unassignedDream.getDreamId(), habitId)
        return unassignedDream.getDreamId()
    }

    override suspend fun moveTaskToUnassigned(taskId: String): String {
        val dreamsWithHabitsAndTasks = goalLocalDataSource.getUnassignedDreams()
        if (!dreamsWithHabitsAndTasks.isNullOrEmpty()) {
            val unassignedDreamId = dreamsWithHabitsAndTasks[0].dream.getDreamId()
            goalLocalDataSource.moveTaskToDream(unassignedDreamId, taskId)
            return unassignedDreamId
        }
        val unassignedDream = Dream.createUnassigned()
        goalLocalDataSource.insertDreams(DreamEntity.fromModel(unassignedDream))
        goalLocalDataSource.moveTaskToDream(unassignedDream.getDreamId(), taskId)
        return unassignedDream.getDreamId()
    }

    /**
     * Uses the same find-or-create lookup as moveHabitToUnassigned. The actual write goes through
     * insertOrUpdateHabit, so this path does set the flag and emit a sync signal.
     */
    override suspend fun insertUnassignedHabit(habit: Habit) {
        val dreamsWithHabitsAndTasks = goalLocalDataSource.getUnassignedDreams()
        if (!dreamsWithHabitsAndTasks.isNullOrEmpty()) {
            insertOrUpdateHabit(habit.withParentDreamId(dreamsWithHabitsAndTasks[0].dream.getDreamId()))
            return
        }
        val unassignedDream = Dream.createUnassigned()
        goalLocalDataSource.insertDreams(DreamEntity.fromModel(unassignedDream))
        insertOrUpdateHabit(habit.withParentDreamId(unassignedDream.getDreamId()))
    }

    override suspend fun insertUnassignedTask(task: Task) {
        val dreamsWithHabitsAndTasks = goalLocalDataSource.getUnassignedDreams()
        if (!dreamsWithHabitsAndTasks.isNullOrEmpty()) {
            insertOrUpdateTask(task.withParentDreamId(dreamsWithHabitsAndTasks[0].dream.getDreamId()))
            return
        }
        val unassignedDream = Dream.createUnassigned()
        goalLocalDataSource.insertDreams(DreamEntity.fromModel(unassignedDream))
        insertOrUpdateTask(task.withParentDreamId(unassignedDream.getDreamId()))
    }

    override suspend fun insertOrUpdateHabit(habit: Habit) {
        // The flag is set before the emit. The pending state is therefore persisted even when the
        // emit is dropped because no collector is subscribed.
        goalLocalDataSource.insertHabits(HabitEntity.fromModel(habit.withOfflineCreatedNow()))
        markDataChanged()
        triggerSyncDebounce()
    }

    override suspend fun insertOrUpdateTask(task: Task) {
        goalLocalDataSource.insertTasks(TaskEntity.fromModel(task.withOfflineUpdatedNow()))
        markDataChanged()
        triggerSyncDebounce()
    }

    override suspend fun updateHabit(habits: Array<Habit>) {
        goalLocalDataSource.updateHabits(*habits.map { it.withOfflineCreatedNow() }.map { HabitEntity.fromModel(it) }.toTypedArray())
        markDataChanged()
        triggerSyncDebounce()
    }

    override suspend fun updateTask(tasks: Array<Task>) {
        goalLocalDataSource.updateTasks(*tasks.map { it.withOfflineUpdatedNow() }.map { TaskEntity.fromModel(it) }.toTypedArray())
        markDataChanged()
        triggerSyncDebounce()
    }

    /**
     * The server is updated first. The local row changes only on success, and it gets the same
     * updatedAt that was sent, so both sides carry the same time. On failure nothing local changes
     * and no sync is triggered.
     */
    override suspend fun updateDreamPrivacy(dreamId: String, isPrivate: Boolean): Result<String> {
        val updatedAt = DateUtil.getNow()
        val result = runCatching {
            val requestDto = DreamPrivacyRequestListDto(
                listOf(
                    DreamPrivacyRequestDto(dreamId, isPrivate, updatedAt)
                )
            )
            // Any exception from the remote call or from getData() becomes a failed Result here.
            goalRemoteDataSource.updateDreamPrivacy(requestDto).getData()
        }
        if (result.isSuccess) {
            goalLocalDataSource.updateDreamStatus(dreamId, isPrivate, updatedAt)
        }
        return result
    }

    override suspend fun deleteHabit(habit: Habit) {
        // The habit row and the rows looked up by its id are soft-deleted with two separate
        // getNow() calls, so the two timestamps can differ slightly.
        goalLocalDataSource.softDeleteHabit(habit.getHabitId(), DateUtil.getNow())
        goalLocalDataSource.softDeleteByHabitIds(habit.getHabitId(), deletedAt = DateUtil.getNow())
        markDataChanged()
        triggerSyncDebounce()
    }

    override suspend fun deleteTask(task: Task) {
        goalLocalDataSource.softDeleteTask(task.getTaskId(), DateUtil.getNow())
        markDataChanged()
        triggerSyncDebounce()
    }

    /**
     * Performs the same local write as checkHabit but leaves the pending flag and the sync signal
     * untouched.
     */
    override suspend fun addHabitDailyStatus(habit: Habit, dailyStatus: DailyStatus) {
        val dailyStatusEntity = DailyStatusEntity.fromModel(dailyStatus.copyWithUpdatedAtNow())
        goalLocalDataSource.checkHabit(
            dailyStatusEntity,
            HabitEntity.fromModel(habit.withOfflineCreatedNow())
        )
    }

    override suspend fun checkHabit(habit: Habit, dailyStatus: DailyStatus) {
        val dailyStatusEntity = DailyStatusEntity.fromModel(dailyStatus.copyWithUpdatedAtNow())
        val habitEntity = HabitEntity.fromModel(habit.withOfflineCreatedNow())
        goalLocalDataSource.checkHabit(dailyStatusEntity, habitEntity)
        markDataChanged()
        triggerSyncDebounce()
    }

    override suspend fun checkTask(task: Task, isChecked: Boolean) {
        // Stamps the task via withOfflineUpdatedNow before setting its accomplished state.
        // setTaskCompleted performs the same write without the flag and the signal.
        val taskToUpdate = task.withOfflineUpdatedNow().withAccomplished(isChecked)
        goalLocalDataSource.updateTasks(TaskEntity.fromModel(taskToUpdate))
        markDataChanged()
        triggerSyncDebounce()
    }

    override suspend fun setTaskCompleted(task: Task, isCompleted: Boolean) {
        val taskToUpdate = task.withOfflineUpdatedNow().withAccomplished(isCompleted)
        goalLocalDataSource.updateTasks(TaskEntity.fromModel(taskToUpdate))
    }

    /**
     * Steps run in this order: upload, apply server deletions, merge the server data in, then
     * record success. The merge reads local rows after the deletions, so removed items are not
     * read back. An exception thrown by removeDeletedGoals is not caught here and propagates to
     * the caller.
     */
    override suspend fun syncImmediately(): Result<Unit> {
        _syncStatusFlow.value = LoadingStatus.LOADING
        val result = uploadLocalDreamsToServer()

        if (result.isFailure) {
            val exception = result.exceptionOrNull()
            if (exception != null) {
                _syncStatusFlow.value = LoadingStatus.FAILED
                val message = exception.message
                // Failures whose message contains the message of a new UnauthorizedException are
                // not logged; every other failure is logged with its exception.
                if (message == null || !message.contains(UnauthorizedException().message.toString())) {
                    logRepository.log("Sync Failed $exception")
                }
                return Result.failure(exception)
            }
            return Result.failure(Exception("Sync failed: Unknown error"))
        }

        // A successful upload whose getData() returned null ends here with status FAILED.
        val response = result.getOrNull() ?: run {
            _syncStatusFlow.value = LoadingStatus.FAILED
            return Result.failure(Exception("Sync dreams result is null"))
        }
        removeDeletedGoals(response)
        val compareResult = compareUpdateAtAndUnionList(response)
        val compareException = compareResult.exceptionOrNull()
        if (compareException != null) {
            _syncStatusFlow.value = LoadingStatus.FAILED
            logRepository.logError("Failed to compareUpdateAtAndUnionList at syncImmediately().", compareException)
            return Result.failure(compareException)
        }

        // Stamp last successful sync time (ms) and clear pending-changes marker
        preferencesRepository.putValue(System.currentTimeMillis(), "last_sync_date_time_millis")
        // Clearing the flag also persists false through the init collector. Edits made while this
        // sync ran also set the flag to true, and this line clears them as well.
        _isDataChangedFlow.value = false
        _syncStatusFlow.value = LoadingStatus.SUCCESS
        return Result.success(Unit)
    }

    /**
     * Parent rows are written first: dreams, then habits, then daily statuses, then tasks.
     */
    private suspend fun insertOrUpdateDreamsToLocal(dreamsDto: Dreams) {
        goalLocalDataSource.insertDreams(*dreamsDto.map { DreamEntity.fromModel(it) }.toTypedArray())
        goalLocalDataSource.insertHabits(*dreamsDto.getHabits().map { HabitEntity.fromModel(it) }.toTypedArray())
        goalLocalDataSource.insertDailyStatuses(*dreamsDto.getHabits().flatMap { it.getDailyStatuses() }.map { DailyStatusEntity.fromModel(it) }.toTypedArray())
        goalLocalDataSource.insertTasks(*dreamsDto.getTasks().map { TaskEntity.fromModel(it) }.toTypedArray())
    }

    /**
     * Writes the dream, its habits and its tasks. Daily statuses are not written on this path.
     */
    suspend fun insertOrUpdateDreamToLocal(dream: Dream) {
        goalLocalDataSource.insertDreams(DreamEntity.fromModel(dream))
        goalLocalDataSource.insertHabits(*dream.getHabits().map { HabitEntity.fromModel(it) }.toTypedArray())
        goalLocalDataSource.insertTasks(*dream.getTasks().map { TaskEntity.fromModel(it) }.toTypedArray())
    }

    /**
     * Merges remote and local items by key, keeping for each key the item with the
     * latest update time (a missing time counts as 0; on a tie the earlier item wins).
     */
    fun <T> unionByLatestUpdate(
        localItems: List<T>,
        remoteItems: List<T>,
        keySelector: (T) -> String,
        updatedAtSelector: (T) -> LocalDateTime?
    ): List<T> =
        (remoteItems + localItems)
            .groupBy(keySelector)
            .mapValues { (_, items) ->
                items.maxBy { item ->
                    updatedAtSelector(item)?.let { DateUtil.toEpochMillis(it) } ?: 0L
                }
            }
            .values.toList()

    /**
     * Four merges use keys from getDreamKey, getHabitKey, getTaskKey and getCompositeKey. For
     * example, a local habit updated at 10:00 and a remote copy updated at 10:05 resolve to the
     * remote copy. When neither has a time, both count as 0 and the remote copy wins because
     * remote items come first. Items present on only one side are kept as they are.
     */
    suspend fun compareUpdateAtAndUnionList(goalSyncResponseDto: GoalSyncResponseDto): Result<Unit> {
        return runCatching {
            val dreamsDto = goalSyncResponseDto.toModel()
            val dreamsWithHabitsAndTasks = goalLocalDataSource.observeDreamsOnce()

            val updatedDreamEntities = unionByLatestUpdate(
                dreamsWithHabitsAndTasks.map { it.dream },
                dreamsDto.map { DreamEntity.fromModel(it) },
                { it.getDreamKey() },
                { it.getOfflineUpdatedDateTime() }
            )

            val updatedHabitEntities = unionByLatestUpdate(
                dreamsWithHabitsAndTasks.flatMap { it.habits },
                dreamsDto.getHabits().map { HabitEntity.fromModel(it) },
                { it.getHabitKey() },
                { it.getOfflineUpdatedDateTime() }
            )

            val updatedTaskEntities = unionByLatestUpdate(
                dreamsWithHabitsAndTasks.flatMap { it.tasks },
                dreamsDto.getTasks().map { TaskEntity.fromModel(it) },
                { it.getTaskKey() },
                { it.getOfflineUpdatedDateTime() }
            )

            // Daily statuses are read with their own query, because the dream query's result
            // carries only habits and tasks.
            val localDailyStatusEntities = goalLocalDataSource.observeDailyStatusesOnce()
            val updatedDailyStatusEntities = unionByLatestUpdate(
                localDailyStatusEntities,
                dreamsDto.getHabits().flatMap { it.getDailyStatuses() }.map { DailyStatusEntity.fromModel(it) },
                { it.getCompositeKey() },
                { it.getOfflineUpdatedDateTime() }
            )

            // Every merged row is written back, including local rows that did not change. Any
            // exception inside this block becomes the failed Result.
            goalLocalDataSource.insertDreams(*updatedDreamEntities.toTypedArray())
            goalLocalDataSource.insertHabits(*updatedHabitEntities.toTypedArray())
            goalLocalDataSource.insertTasks(*updatedTaskEntities.toTypedArray())
            goalLocalDataSource.insertDailyStatuses(*updatedDailyStatusEntities.toTypedArray())
        }
    }

    /**
     * Each deletion list is skipped when it is null. Daily statuses of deleted habits are removed
     * after the habits themselves.
     */
    suspend fun removeDeletedGoals(dreamsDto: GoalSyncResponseDto) {
        dreamsDto.getDeletedDreams()?.let { deletedDreamIds ->
            // The unassigned dream is never removed
            val dreamsWithHabitsAndTasks = goalLocalDataSource.getUnassignedDreams()
            if (!dreamsWithHabitsAndTasks.isNullOrEmpty()) {
                // safeTaskId holds the unassigned dream's id. For example, deleted ids [A, U],
                // where U is that dream, remove only A.
                val safeTaskId = dreamsWithHabitsAndTasks[0].dream.getDreamId()
                goalLocalDataSource.removeDreamsByIds(deletedDreamIds.filterNot { it == safeTaskId }.toTypedArray())
            } else {
                goalLocalDataSource.removeDreamsByIds(deletedDreamIds.toTypedArray())
            }
        }

        dreamsDto.getDeletedHabits()?.let { deletedHabits ->
            goalLocalDataSource.deleteHabitsByIds(deletedHabits.toTypedArray())
        }

        dreamsDto.getDeletedTasks()?.let { deletedTasks ->
            goalLocalDataSource.deleteTasksByIds(deletedTasks.toTypedArray())
        }

        dreamsDto.getDeletedHabits()?.let { deletedHabits ->
            goalLocalDataSource.deleteDailyStatusesByHabitIds(deletedHabits.toTypedArray())
        }
    }

    fun markDataChanged() {
        _isDataChangedFlow.value = true
    }

    suspend fun triggerSyncDebounce() {
        _syncDebounceFlow.emit(Unit)
    }

    /**
     * Sends every dream returned by observeDreamsOnce, sorted by ascending priority, whether or
     * not it changed. The server's response is handed back for merging. A null getData() becomes a
     * successful Result holding null.
     */
    suspend fun uploadLocalDreamsToServer(): Result<GoalSyncResponseDto?> {
        return runCatching {
            val localDreams = goalLocalDataSource.observeDreamsOnce().map { it.toDream(::getLocalDailyStatusesByHabitId) }
            val dreams = localDreams.sortedBy { it.getPriority() }
            goalRemoteDataSource.uploadDreams(GoalSyncRequestDto.fromModel(dreams)).getData()
        }
    }
}
