package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.remote.request.TodoPartialSyncRequestDto
import com.calsazo.domain.feature.todo.model.StreakStatus
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.domain.global.util.DateUtil
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class TodoRepositoryImpl @Inject constructor(
    private val log: LogRepository,
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource,
    private val _syncStatusFlow: MutableStateFlow<LoadingStatus>,
) : TodoRepository {

    companion object

    override suspend fun getStreakStatusesByWeek(
        from: LocalDate,
        to: LocalDate
    ): Result<List<StreakStatus>> = runCatching {
        // The range is widened by one day on each side of the requested week, so a Monday–Sunday
        // week reads from the Sunday before through the Monday after.
        val startDate = from.minusDays(1)
        val endDate = to.plusDays(1)

        // Locale.ENGLISH keeps the formatted dates in ASCII yyyy-MM-dd form whatever the device
        // locale.
        val entities = todoLocalDataSource.getTodosByDateRange(
            startDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)),
            endDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH))
        )
        
        // Convert to StreakStatus domain models, keyed by date
        val streakStatuses = entities.map { entity ->
            entity.toStreakStatus()
        }.associateBy { it.date }
        
        getStreakStatuses(streakStatuses, startDate, endDate)
    }

    override suspend fun updateStreakStatusPrevNextThreeDaysOfDate(date: LocalDate) {
        // Every exception here is swallowed, so callers get no signal of failure.
        runCatching {
            val all = getAllTodos2()
            val todos = all.filterRoutineDaysOrFrequency()
            val todoStatuses = todos.flatMap { it.statuses }
            val goals = getAllGoals()
            var previousStatus = StreakStatus()

            // The previous day and the date itself, plus the next day unless isOnOrAfter(date, today)
            val targetDates = mutableListOf<LocalDate>()
            val today = LocalDate.now()
            // From today onward, the day after the date is not recomputed.
            if (DateUtil.isOnOrAfter(date, today)) {
                targetDates.add(date.minusDays(1))
                targetDates.add(date)
            } else {
                targetDates.add(date.minusDays(1))
                targetDates.add(date)
                targetDates.add(date.plusDays(1))
            }

            // Each day's status starts from the one computed for the day before
            val statuses = targetDates.map { targetDate ->
                val newStatus = previousStatus.withDate(targetDate)
                val status = computeStreakStatus(
                    targetDate,
                    todos,
                    goals,
                    todoStatuses,
                    newStatus,
                )
                // Later dates are computed from this one, so targetDates must stay in ascending
                // order.
                previousStatus = status
                status
            }.toTypedArray()

            // Local statuses are saved before the sync check, so they persist even when the remote
            // sync is skipped.
            saveStreakStatuses(*statuses)

            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
                return
            }

            // LOADING is set before the network call so that an overlapping call returns early
            // instead of syncing twice.
            _syncStatusFlow.value = LoadingStatus.LOADING
            // This inner block always moves the flow out of LOADING, to SUCCESS or FAILED.
            runCatching {
                val routineStatusesEntity = todoLocalDataSource.getRoutineCount()
                todoRemoteDataSource.partialSyncDreams(
                    TodoPartialSyncRequestDto.empty().copy(
                        daysRoutines = TodoPartialSyncRequestDto.fromStreakStatusEntities(routineStatusesEntity)
                    )
                )
            }.onSuccess {
                _syncStatusFlow.value = LoadingStatus.SUCCESS
            }.onFailure {
                _syncStatusFlow.value = LoadingStatus.FAILED
                // Failures with a null message are not logged either.
                val message = it.message
                // Login-related failures are not logged
                if (message != null && !message.contains("로그인")) {
                    log.logError(caller = "runCatchingWithSuccess", throwable = it)
                }
            }
        }
    }

}
