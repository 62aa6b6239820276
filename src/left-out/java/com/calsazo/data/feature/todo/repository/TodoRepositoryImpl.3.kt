package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.remote.request.TodoPartialSyncRequestDto
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.StreakStatus
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.TodoStatus
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.domain.global.util.DateUtil
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class TodoRepositoryImpl @Inject constructor(
    private val log: LogRepository,
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource,
    private val _syncStatusFlow: MutableStateFlow<LoadingStatus>
): TodoRepository {

    /**
     * Failures from the local lookups and from the sync are caught here and never reach the
     * caller.
     */
    override suspend fun assignDreamOfTodo(dreamId: String, todoId: String) {
        runCatching {
            todoLocalDataSource.getTodoStatusByDateAndId(dreamId, todoId)
            val todo = todoLocalDataSource.getRoutineById(todoId)

            val syncResult = runCatching {
                // The `return` leaves assignDreamOfTodo itself, so a call made while a sync is
                // running does nothing and leaves the status flow as LOADING.
                if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                    Result.failure<Unit>(Exception("Sync is already in progress"))
                    return
                }
                // Set before the remote call so that a concurrent call sees LOADING and returns
                // early.
                _syncStatusFlow.value = LoadingStatus.LOADING

                val todoDtos = TodoPartialSyncRequestDto.fromTodoEntities(listOf(todo.todo))
                todoRemoteDataSource.partialSyncDreams(TodoPartialSyncRequestDto.empty().withTodos(todoDtos))
            }
            if (syncResult.isSuccess) {
                _syncStatusFlow.value = LoadingStatus.SUCCESS
            }
            val throwable = syncResult.exceptionOrNull()
            if (throwable != null) {
                _syncStatusFlow.value = LoadingStatus.FAILED
                val message = throwable.message
                // Failures caused by a missing login are not logged
                if (message != null && !message.contains("로그인")) {
                    // Failures without a message are not logged either.
                    log.error("runCatchingWithSuccess", throwable)
                }
            }
        }
    }

    override suspend fun getHabitPercentagesOneWeekFromWeekAgo(weeks: Int): List<Double> {
        val allTodos = getAllTodos()
            .filterRoutineDaysOrFrequency()
        val allStatuses = allTodos
            .flatMap { it.statuses }
            .filterNot { it.isOfflineDeleted }
        val percentages = ArrayList<Double>()
        val allGoals = getAllGoals()

        // Oldest day first, from (7 * weeks + 6) days ago up to (7 * weeks) days ago
        for (daysAgo in 7 * weeks + 6 downTo 7 * weeks) {
            val date = LocalDate.now().minusDays(daysAgo.toLong())
            val statusOnDate = allStatuses.filterTo(ArrayList()) { it.date == date }
            val createdTodosOnDate = allTodos
                .filterTo(ArrayList()) { it.offlineCreatedAt.toLocalDate()?.isAfter(date) == false }

            val totalTodos = getTodosOnDate(date, allGoals).size
            val completedTodos = countCompletedTodos(createdTodosOnDate, statusOnDate, date)

            val ratio =
                if (totalTodos == 0) 0.0 else completedTodos.toDouble() / totalTodos.toDouble()

            percentages.add(ratio * 100)
        }
        return percentages
    }

    companion object {
        fun getTodosOnDate(
            date: LocalDate,
            goals: Goals,
        ): ArrayList<Todo> {
            val todosOnDate = ArrayList<Todo>()
            // A goal accomplished on `date` or earlier drops out, and one accomplished later still
            // counts on `date`.
            val activeDreams =
                goals.filter { goal ->
                    val accomplishedDate = goal.accomplishedAt?.toLocalDate()
                    accomplishedDate == null || accomplishedDate.isAfter(date)
                }
            for (dream in activeDreams) {
                todosOnDate.addAll(dream.childTodos)
            }
            val todosWithinGoalPeriod = ArrayList<Todo>()
            for (todo in todosOnDate) {
                val isScheduledOnDate = todo.isScheduledOn(date)

                fun frequency() = todo.routineType == RoutineType.FREQUENCY
                val routine = if (frequency()) {
                    todo.getRoutineOn(date) as? Routine.FrequencyRoutine
                } else {
                    null
                }

                // Frequency todos also have to meet their week goal
                if (
                    isScheduledOnDate &&
                    if (routine != null) {
                        val frequencyPerDay = routine.frequencyPerDay
                        val frequencyPerWeek = routine.frequencyPerWeek
                        todo.isWeekGoalMet(frequencyPerDay, frequencyPerWeek, date)
                    } else {
                        true
                    }
                ) {
                    todosWithinGoalPeriod.add(todo)
                }
            }
            return todosWithinGoalPeriod
        }

        private fun countCompletedTodos(
            todos: ArrayList<Todo>,
            statusOnDate: ArrayList<TodoStatus>,
            date: LocalDate
        ): Int {
            val todosCompleted = todos.count { todo ->
                val currentTodoStatus = statusOnDate.find { status ->
                    status.todoId == todo.todoId
                }
                val targetCount = todo.getTargetCountOn(date)
                val isDone = (currentTodoStatus?.checkCount ?: 0) >= targetCount
                isDone
            }
            return todosCompleted
        }

        private fun updateContinuityInfo(
            statusMap: LinkedHashMap<LocalDate, StreakStatus>,
            startDate: LocalDate,
            endDate: LocalDate,
        ): List<StreakStatus> {
            // Covers startDate through endDate inclusive. Days already in statusMap are returned
            // unchanged, and only missing days get a new StreakStatus.
            return generateSequence(startDate) { it.plusDays(1) }
                .takeWhile { day -> !day.isAfter(endDate) }
                .map { day ->
                    val isTodoCompleted = statusMap[day]?.thisDayCompleted ?: false
                    val isTodoDeleted = statusMap[day]?.thisDayDeleted ?: false
                    val deletedOrSkipped = isTodoDeleted || statusMap[day]?.isSkip ?: false
                    // This reads the last entry of the map, not the previous day, so statusMap
                    // must not be empty or `last()` throws NoSuchElementException.
                    val firstDayOrAfterThis = statusMap.values.last().thisDayContinue.not() && statusMap.values.last().streak.not()
                    val thisDayContinue = isTodoDeleted.not() && (isTodoCompleted || firstDayOrAfterThis)

                    statusMap[day] ?: StreakStatus(
                        date = day,
                        thisDayDeleted = isTodoDeleted,
                        thisDayCompleted = isTodoCompleted,
                        streak = isTodoCompleted && (firstDayOrAfterThis || deletedOrSkipped),
                        thisDayContinue = thisDayContinue
                    )
                }
                .toList()
        }

        private fun calculateBestStreak(
            endDate: LocalDate,
            sortedMap: Map<LocalDate, StreakStatus>
        ): Int {
            val bestStreakSet = sortedSetOf(0)
            var streakDayCount = 0
            // Entries are counted in the map's iteration order, so it must be in date order. A day
            // with thisDayContinue, or today, passes without resetting the count.
            for ((date, streakStatus) in sortedMap) {
                if (date == endDate.plusDays(1)) {
                    continue
                }
                if (streakStatus.streak
                ) {
                    streakDayCount++
                    bestStreakSet.add(streakDayCount)
                } else if (streakStatus.thisDayContinue || date == LocalDate.now()) {
                    continue
                } else {
                    streakDayCount = 0
                }
            }
            // Never null, because the set starts with 0. For example, streak, continue, streak,
            // then a break gives 2.
            return bestStreakSet.lastOrNull() ?: 0
        }

        private fun calculateCurrentStreak(
            endDate: LocalDate,
            sortedMap: Map<LocalDate, StreakStatus>
        ): Int {
            var currentStreakDayCount = 0
            // Walks back from the day before endDate while days continue. A date missing from the
            // map stops the walk. endDate is added separately, so an unfinished last day does not
            // end the count.
            var date = endDate.minusDays(1)
            while (sortedMap[date]?.thisDayContinue == true) {
                if (sortedMap[date]?.streak == true) {
                    currentStreakDayCount += 1
                }
                date = date.minusDays(1)
            }
            if (sortedMap[endDate]?.streak == true) {
                currentStreakDayCount += 1
            }
            return currentStreakDayCount
        }

        private fun calculateHabitStreak(
            startDate: LocalDate,
            endDate: LocalDate,
            todo: Todo,
            goal: Goal?,
            streakStatuses: MutableList<StreakStatus>
        ) {
            val dates = generateSequence(startDate) { it.plusDays(1) }
                .takeWhile { !it.isAfter(endDate) }

            // Appends one status per day. Each day depends on the entry appended before it,
            // including entries the caller put in the list.
            for (date in dates) {
                // Statuses deleted offline are ignored, and only the first status on a date is
                // used.
                val todoStatus = todo.statuses.filterNot { it.isOfflineDeleted }.firstOrNull { status ->
                    status.date == date
                }

                val thisDayCompleted = (todoStatus?.checkCount ?: 0) >= todo.getTargetCountOn(date)

                fun frequency() = todo.routineType == RoutineType.FREQUENCY

                val routine = todo.getRoutineOn(date) as? Routine.HabitRoutine

                val scheduledOnDate = routine?.startDate

                var completion = todo.isScheduledOn(date)
                if (frequency()) {
                    val frequencyRoutine = routine as? Routine.FrequencyRoutine
                    if (frequencyRoutine != null) {
                        completion = completion &&
                            todo.isWeekGoalMet(frequencyRoutine.frequencyPerDay, frequencyRoutine.frequencyPerWeek, date)
                    }
                }

                val accomplishedAt = goal?.accomplishedAt?.toLocalDate()
                val thisDayDeleted = !((accomplishedAt != null && !accomplishedAt.isAfter(date)) || !completion)

                val isSkip = todoStatus?.isSkip ?: false

                val lastStreakStatus: StreakStatus? = streakStatuses.lastOrNull()
                val lastStreak = lastStreakStatus?.streak ?: false
                val lastThisDayContinue = lastStreakStatus?.thisDayContinue ?: false

                val streakStatus = StreakStatus().withDate(date).copy(
                    thisDayDeleted = thisDayDeleted
                ).let { status ->
                    if (thisDayCompleted) {
                        // A completed day always counts, whatever the schedule or the previous
                        // day.
                        status.copy(
                            thisDayContinue = true,
                            streak = true
                        )
                    } else if (lastStreakStatus == null) {
                        status.copy(
                            thisDayContinue = false,
                            streak = false
                        )
                    } else {
                        // False for today and later days, and for days before the routine's start
                        // date.
                        val onSchedule = if (scheduledOnDate == null) {
                            false
                        } else {
                            DateUtil.isOnOrAfter(date, scheduledOnDate)
                            && date.isBefore(LocalDate.now())
                        }
                        // A skipped day, or a past unscheduled day, keeps an ongoing streak alive
                        if (!isSkip && (thisDayDeleted || !onSchedule)) {
                            status.copy(
                                thisDayContinue = false,
                                streak = false
                            )
                        } else if (!lastStreak && !lastThisDayContinue) {
                            // There is no ongoing streak from the previous day to carry forward.
                            status.copy(
                                thisDayContinue = false,
                                streak = false
                            )
                        } else {
                            // The streak is carried through this day without counting it.
                            status.copy(
                                thisDayContinue = true,
                                streak = false
                            )
                        }
                    }
                }

                streakStatuses.add(streakStatus)
            }
            if (todo.routineType == RoutineType.FREQUENCY) {
                val now = LocalDate.now()
                // The current week runs Sunday to Saturday. If today is Wednesday, uncompleted
                // days from Sunday to Wednesday are marked deleted, and Thursday to Saturday are
                // unmarked.
                val startOfWeek = now.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
                val endOfWeek = startOfWeek.plusDays(6)

                // Only thisDayDeleted is overwritten. The streak and continue flags already
                // computed stay as they are.
                streakStatuses.replaceAll { status ->
                    if (status.date in startOfWeek..endOfWeek) {
                        status.copy(thisDayDeleted = (status.date <= now) && !status.thisDayCompleted)
                    } else status
                }
            }
        }
    }
}
