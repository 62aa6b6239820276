package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.common.preferences.repository.PreferencesRepository
import com.calsazo.data.feature.todo.local.DateParseException
import com.calsazo.data.feature.todo.local.GoalEntity
import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.data.feature.todo.local.StreakStatusEntity
import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.local.TodoStatusEntity
import com.calsazo.data.feature.todo.local.relation.TodoWithRoutinesAndStatuses
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.remote.request.TodoFullSyncRequestDto
import com.calsazo.data.feature.todo.remote.request.TodoPartialSyncRequestDto
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Routine.DaysRoutine
import com.calsazo.domain.feature.todo.model.Routine.FrequencyRoutine
import com.calsazo.domain.feature.todo.model.StreakInfo
import com.calsazo.domain.feature.todo.model.StreakStatus
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.TodoStatus
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.DateUtil.isOnOrAfter
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TodoRepositoryImpl (
    private val log: LogRepository,
    private val preferencesRepository: PreferencesRepository,
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource,
) : TodoRepository {

    /**
     * Every sync path reads this before its remote step and skips that step while the value is
     * LOADING. After each attempted sync it holds SUCCESS or FAILED until the next one starts.
     * getTodoCache exposes it read-only.
     */
    private val _syncStatusFlow = MutableStateFlow<LoadingStatus>(LoadingStatus.DEFAULT)

    /**
     * Seeded from preferences under LAST_SYNC_AT. When no value is stored, it falls back to a
     * fixed start-of-day timestamp in the yyyy-MM-dd HH:mm:ss pattern. syncImmediately sends it
     * with the full sync and replaces it after a successful one.
     */
    private val _lastSyncAt = MutableStateFlow<String>(
        preferencesRepository.getValue(
            LocalDateTime.of(2000, 1, 1, 0, 0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
            LAST_SYNC_AT,
        )
    )

    init {
        // Populate lastSyncAt with the default value (2000-01-01) if it is empty
        if (preferencesRepository.getValue("", LAST_SYNC_AT).isEmpty()) {
            // The value written is the same fallback used for _lastSyncAt above, so the in-memory
            // flow and the stored preference agree from the start.
            preferencesRepository.putValue(
                value = LocalDateTime.of(2000, 1, 1, 0, 0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                key = LAST_SYNC_AT
            )
        }
        // The repair runs on an IO scope that is not bound to any lifecycle, so it can still be
        // running when the first public call arrives. fixParentGoalInfo catches and logs its own
        // errors.
        CoroutineScope(Dispatchers.IO).launch {
            fixParentGoalInfo(this@TodoRepositoryImpl)
        }
    }

    /**
     * Holds the preference key, the message constants and the streak computations. These
     * computations take all their data as arguments and read only the clock through
     * LocalDate.now(), so results for days in the current week depend on the day they run.
     */
    companion object {
        /**
         * Preference key for the time of the last successful full sync. syncImmediately writes
         * under the same literal text directly.
         */
        const val LAST_SYNC_AT = "lastSyncAt"
        /**
         * Pattern that saveStreakStatuses uses to format the created, updated and deleted
         * timestamps of streak statuses.
         */
        private const val UTC_FORMAT = "yyyy-MM-dd HH:mm:ss"

        /**
         * Matched as a substring by updateGoal and checkTask to decide whether a sync failure gets
         * logged. Failures whose message contains it are left unlogged.
         */
        private const val UNAUTHORIZED_MESSAGE = "\uB85C\uADF8\uC778"
        /**
         * Message of the exception that getGoalByGoalId raises when the stored goal is the
         * unassigned one, so callers receive a failure rather than that goal.
         */
        private const val UNASSIGNED_GOAL_MESSAGE = "Goal is unassigned"

        fun computeStreakStatus(
            date: LocalDate,
            todos: Todos,
            goals: Goals,
            statuses: List<TodoStatus>,
            initialStatus: StreakStatus
        ): StreakStatus {
            // Only statuses dated exactly on the day are used. Deleted statuses are not filtered
            // out here, so each caller decides whether to pass them.
            val statusesOfDay = statuses.filter { it.date == date }
            val allTodosBefore = todos.filter {
                val createdDate = it.offlineCreatedAt.toLocalDate()
                createdDate != null && !createdDate.isAfter(date)
            }
            val todayTodos = getTodosOnDate(date, goals)
            val isDone = allTodosBefore.any { todo ->
                val count = statusesOfDay.find { it.todoId == todo.todoId }?.checkCount ?: 0
                count >= todo.getTargetCountOn(date)
            }
            val activeExist = todayTodos.isNotEmpty()
            // A day is skip-like only when it has at least one status and all of them are skips. A
            // day with no statuses at all is not skip-like.
            val isSkipLike = statusesOfDay.isNotEmpty() && statusesOfDay.all { it.isSkip }
            var updated = when {
                isDone -> initialStatus.copy(isActiveHabitExist = activeExist, isThisDayContinue = true, isStreak = true)
                !isSkipLike && (allTodosBefore.isEmpty() || activeExist) -> initialStatus.copy(isActiveHabitExist = activeExist, isThisDayContinue = false, isStreak = false)
                else -> initialStatus.copy(isActiveHabitExist = activeExist, isThisDayContinue = true, isStreak = false)
            }
            // Weeks run Sunday to Saturday, with weekStart taken from today, not from date. Only
            // past days of today's week can be lifted below.
            val today = LocalDate.now()
            val weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
            val weekEnd = weekStart.plusDays(6)
            val hasNonFrequencyHabits = todayTodos.any { it.routineType != RoutineType.FREQUENCY }
            if (hasNonFrequencyHabits) return updated
            // Today, future days and days outside the current week also keep the computed status.
            if (date.isOnOrAfter(today) || date < weekStart || date > weekEnd) return updated
            return updated.copy(isThisDayContinue = true)
        }

        fun getTodosOnDate(
            date: LocalDate,
            goals: Goals,
        ): ArrayList<Todo> {
            val todosOnDate = ArrayList<Todo>()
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
            // Returns a new list the caller owns. Its order follows goal order, then child order
            // within each goal.
            return todosWithinGoalPeriod
        }

        private fun countCompletedTodos(
            todos: List<Todo>,
            statusOnDate: List<TodoStatus>,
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

        /**
         * Produces the statuses from startDate to endDate inclusive in two passes. The first pass
         * returns stored entries as they are and builds a status for each missing day. The second
         * pass rebuilds the range from the date-keyed result through NeighbourContinuity. Callers
         * widen their ranges by a day or a week on each side before calling.
         */
        private fun updateContinuityInfo(
            statusMap: LinkedHashMap<LocalDate, StreakStatus>,
            startDate: LocalDate,
            endDate: LocalDate,
        ): List<StreakStatus> {
            return generateSequence(startDate) { it.plusDays(1) }
                .takeWhile { day -> !day.isAfter(endDate) }
                .map { day ->
                    val isTodoCompleted = statusMap[day]?.thisDayCompleted ?: false
                    val isTodoDeleted = statusMap[day]?.thisDayDeleted ?: false
                    val deletedOrSkipped = isTodoDeleted || statusMap[day]?.isSkip ?: false
                    // This reads the last entry of the map, not the previous day; an empty statusMap
                    // continues no day, as a day without a stored status does not continue.
                    val firstDayOrAfterThis = statusMap.values.lastOrNull()?.let { it.isThisDayContinue.not() && it.isStreak.not() } ?: false
                    // Since the flags are false for a missing day, this reduces to the last-entry
                    // test: the built day continues only when the map's last entry neither
                    // continued nor was a streak.
                    val thisDayContinue = isTodoDeleted.not() && (isTodoCompleted || firstDayOrAfterThis)

                    // Stored statuses take precedence. A built status is a streak only when
                    // completed, which is false for every missing day, so gaps never add to a
                    // streak count.
                    statusMap[day] ?: StreakStatus(
                        date = day,
                        thisDayDeleted = isTodoDeleted,
                        thisDayCompleted = isTodoCompleted,
                        isStreak = isTodoCompleted && (firstDayOrAfterThis || deletedOrSkipped),
                        isThisDayContinue = thisDayContinue
                    )
                }
                .toList()
                // Each day then learns whether its neighbours continue the streak, for the calendar's bar.
                .associateBy { it.date }
                .let { byDate -> generateSequence(startDate, ContinuityNextDay::invoke).takeWhile(ContinuityNotAfter(endDate)::invoke).map(NeighbourContinuity(byDate)::invoke).toList() }
        }

        /**
         * Walks the map in its iteration order, so callers must pass it sorted by date. Streak
         * days extend the running count. Continue days and today neither add to it nor reset it.
         * Any other day resets it to 0. The set collects every running count, so its last element
         * is the maximum. Example: streak, continue, streak, break, streak gives counts 1, 1, 2,
         * 0, 1 and a best of 2.
         */
        fun calculateBestStreak(
            endDate: LocalDate,
            sortedMap: Map<LocalDate, StreakStatus>
        ): Int {
            // Seeded with 0 so that an empty map, or one without streak days, yields 0.
            val bestStreakSet = sortedSetOf(0)
            var streakDayCount = 0
            for ((date, streakStatus) in sortedMap) {
                // The entry for the day right after endDate is ignored and cannot extend the run.
                if (date == endDate.plusDays(1)) {
                    continue
                }
                if (streakStatus.isStreak
                ) {
                    streakDayCount++
                    bestStreakSet.add(streakDayCount)
                } else if (streakStatus.isThisDayContinue || date == LocalDate.now()) {
                    continue
                } else {
                    streakDayCount = 0
                }
            }
            return bestStreakSet.lastOrNull() ?: 0
        }

        /**
         * Walks back from the day before endDate while days continue, adding one for each streak
         * day among them. It then adds one if endDate itself is a streak day. A missing day stops
         * the walk, and a non-streak endDate does not zero the result. Example: three days back a
         * break, two days back a streak, yesterday a continue, today not a streak gives 1.
         */
        fun calculateCurrentStreak(
            endDate: LocalDate,
            sortedMap: Map<LocalDate, StreakStatus>
        ): Int {
            var currentStreakDayCount = 0
            var date = endDate.minusDays(1)
            while (sortedMap[date]?.isThisDayContinue == true) {
                if (sortedMap[date]?.isStreak == true) {
                    currentStreakDayCount += 1
                }
                date = date.minusDays(1)
            }
            if (sortedMap[endDate]?.isStreak == true) {
                currentStreakDayCount += 1
            }
            return currentStreakDayCount
        }

        /**
         * Appends one status per day from startDate through endDate for a single habit, deciding
         * each day against the status last appended. For frequency habits it then rewrites the
         * deleted flags of the current week. The list is both input and output; callers pass it
         * empty, so the first day has no predecessor.
         */
        private fun calculateHabitStreak(
            startDate: LocalDate,
            endDate: LocalDate,
            todo: Todo,
            goal: Goal?,
            streakStatuses: MutableList<StreakStatus>
        ) {
            val dates = generateSequence(startDate) { it.plusDays(1) }
                .takeWhile { !it.isAfter(endDate) }

            for (date in dates) {
                // Deleted statuses are ignored, and the first status on the date is used when
                // several exist.
                val todoStatus = todo.statuses.filterNot { it.isOfflineDeleted }.firstOrNull { status ->
                    status.date == date
                }

                // A day is completed when its check count reaches the target for that day. No
                // status means 0 checks.
                val thisDayCompleted = (todoStatus?.checkCount ?: 0) >= todo.getTargetCountOn(date)

                fun frequency() = todo.routineType == RoutineType.FREQUENCY

                // Only habit routines are considered. A task routine, or no routine at all, leaves
                // scheduledOnDate null, which makes any non-completed day after the first one
                // break.
                val routine = todo.getRoutineOn(date) as? Routine.HabitRoutine

                val scheduledOnDate = routine?.startDate

                // Here completion means the habit is due on the date: scheduled on it, and for a
                // frequency routine also meeting its week goal.
                var completion = todo.isScheduledOn(date)
                if (frequency()) {
                    val frequencyRoutine = routine as? Routine.FrequencyRoutine
                    if (frequencyRoutine != null) {
                        completion = completion &&
                            todo.isWeekGoalMet(frequencyRoutine.frequencyPerDay, frequencyRoutine.frequencyPerWeek, date)
                    }
                }

                val accomplishedAt = goal?.accomplishedAt?.toLocalDate()
                // The flag is true exactly when the habit is due on the date and its goal is not
                // accomplished by then. Examples: due with the goal accomplished yesterday gives
                // false; due with no goal or an unaccomplished goal gives true; not due gives
                // false.
                val thisDayDeleted = !((accomplishedAt != null && !accomplishedAt.isAfter(date)) || !completion)

                val isSkip = todoStatus?.isSkip ?: false

                // Each day is decided against the status appended for the day before, so the days
                // must be processed in ascending order.
                val lastStreakStatus: StreakStatus? = streakStatuses.lastOrNull()
                val lastStreak = lastStreakStatus?.isStreak ?: false
                val lastThisDayContinue = lastStreakStatus?.isThisDayContinue ?: false

                val streakStatus = StreakStatus().withDate(date).copy(
                    thisDayDeleted = thisDayDeleted
                ).let { status ->
                    if (thisDayCompleted) {
                        status.copy(
                            isThisDayContinue = true,
                            isStreak = true
                        )
                    } else if (lastStreakStatus == null) {
                        status.copy(
                            isThisDayContinue = false,
                            isStreak = false
                        )
                    } else {
                        // onSchedule holds only for past days on or after the routine's start
                        // date. Today and later days are never on schedule, so they break unless
                        // skipped.
                        val onSchedule = if (scheduledOnDate == null) {
                            false
                        } else {
                            date.isOnOrAfter(scheduledOnDate)
                            && date.isBefore(LocalDate.now())
                        }
                        // A skipped day, or a past unscheduled day, keeps an ongoing streak alive
                        if (!isSkip && (thisDayDeleted || !onSchedule)) {
                            status.copy(
                                isThisDayContinue = false,
                                isStreak = false
                            )
                        } else if (!lastStreak && !lastThisDayContinue) {
                            // Reached by skipped days and by past, on-schedule days that are not
                            // due. Such a day breaks if the previous day was neither a streak day
                            // nor a continuation.
                            status.copy(
                                isThisDayContinue = false,
                                isStreak = false
                            )
                        } else {
                            // Otherwise the day carries the run on without counting. Example: a
                            // skipped day right after a streak day.
                            status.copy(
                                isThisDayContinue = true,
                                isStreak = false
                            )
                        }
                    }
                }

                streakStatuses.add(streakStatus)
            }
            // For frequency habits, the deleted flags of the current Sunday-to-Saturday week are
            // overwritten. Days up to today take the negation of each status's thisDayCompleted,
            // and later days take false, replacing the due-based value set in the loop.
            if (todo.routineType == RoutineType.FREQUENCY) {
                val now = LocalDate.now()
                val startOfWeek = now.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
                val endOfWeek = startOfWeek.plusDays(6)

                streakStatuses.replaceAll { status ->
                    if (status.date in startOfWeek..endOfWeek) {
                        status.copy(thisDayDeleted = (status.date <= now) && !status.thisDayCompleted)
                    } else status
                }
            }
        }
    }

    // Moves todos whose parent goal id is not in the set returned by the local data source to the
    // unassigned goal
    suspend fun fixParentGoalInfo(impl: TodoRepositoryImpl) {
        try {
            val activeGoalIds = impl.todoLocalDataSource.getGoalIds()
            val activeGoalIdsSet = activeGoalIds.toSet()

            val allTodos: List<TodoWithRoutinesAndStatuses> = impl.todoLocalDataSource.getTodos()
            val orphanedTodos = allTodos.filter { !activeGoalIdsSet.contains(it.todo.parentGoalId) }
            if (orphanedTodos.isNotEmpty()) {
                // Moves go one at a time; an exception stops the remaining moves, is logged below,
                // and earlier moves stay done.
                orphanedTodos.forEach { impl.moveTodoToUnassignedGoal(it.todo.todoId) }
                impl.log.debug("fixParentGoalInfo success")
            }
        } catch (e: Exception) {
            // Errors are logged rather than rethrown, because this runs from the coroutine started
            // in init, where nothing else catches them.
            impl.log.error("fixParentGoalInfo", e)
        }
    }

    // Test Data Initialization
    suspend fun initializeTestData() {
        // Builds seven sample habits under a newly stored test goal, writes them with their
        // routines and generated statuses, and then rebuilds all streak statuses. Deleting
        // routines is the first step.
        todoLocalDataSource.deleteRoutines()

        // testGoal inserts the goal and reads it back, so testParent carries the stored id and
        // description.
        val testGoal = testGoal()
        val testParent = ParentGoalInfo(testGoal.goalId, testGoal.description)

        val today = LocalDate.now()
        // Every sample routine starts 60 days before today, and every entity's audit timestamps
        // are set to the start of that day.
        val startDate = today.minusDays(60)
        val now = startDate.atStartOfDay()

        val todos = mutableListOf<Todo>()
        val todoStatuses = mutableListOf<TodoStatus>()

        // Adds a status dated daysAgo days before baseDate
        fun genStatus(todoId: String, daysAgo: Long, count: Int, streak: Boolean, baseDate: LocalDate = today) {
            // Statuses are appended to the shared list and written in a single batch at the end of
            // the method.
            todoStatuses.add(
                TodoStatus(
                    date = baseDate.minusDays(daysAgo),
                    todoId = todoId,
                    checkCount = count,
                    hasStreakContinued = streak,
                    offlineCreatedAt = now,
                    offlineDeletedAt = now
                )
            )
        }

        // --- Case A: Specific Days M/W/F, 2/day ---
        val habitA = Todo.create(RoutineType.DAYS)
        val baseRoutineA = habitA.routines?.firstOrNull() as DaysRoutine
        val daysA = listOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY)
        val updatedRoutineA = baseRoutineA.copy(
            offlineCreatedAt = now,
            offlineUpdatedAt = now,
            startDate = startDate,
            daysOfWeek = daysA,
            frequencyPerDay = 2
        )
        val finalA = habitA.copy(
            parentGoalInfo = testParent,
            description = "M/W/F Habit",
            routines = listOf(updatedRoutineA),
            offlineCreatedAt = now,
            offlineUpdatedAt = now
        )
        todos.add(finalA)
        // Statuses are generated only for Monday, Wednesday and Friday of the last 60 days, not
        // today. They carry random check counts from 0 to 2 against a target of 2 and a random
        // hasStreakContinued, so the sample differs between runs.
        for (d in 60L downTo 1L) if (daysA.contains(today.minusDays(d).dayOfWeek)) genStatus(finalA.todoId, d, (0..2).random(), kotlin.random.Random.nextBoolean())

        // --- Case B: Frequency 5/week, 1/day ---
        val habitB = Todo.create(RoutineType.FREQUENCY)
        val baseRoutineB = habitB.routines?.firstOrNull() as FrequencyRoutine
        val updatedRoutineB = baseRoutineB.copy(
            offlineCreatedAt = now,
            offlineUpdatedAt = now,
            startDate = startDate,
            frequencyPerWeek = 5,
            frequencyPerDay = 1
        )
        val finalB = habitB.copy(
            parentGoalInfo = testParent,
            description = "5/week Habit",
            routines = listOf(updatedRoutineB),
            offlineCreatedAt = now,
            offlineUpdatedAt = now
        )
        todos.add(finalB)
        // One check every eighth day, at d = 8, 16, ..., 56, gives 7 checked days out of 60. Every
        // other day stores a zero-count status.
        for (d in 60L downTo 1L) genStatus(finalB.todoId, d, if (d % 8 == 0L) 1 else 0, false)

        // --- Case C: Everyday, 1/day ---
        val monthAgo = LocalDateTime.now().minusMonths(1)
        val habitC = Todo.create(RoutineType.DAYS)
        val baseRoutineC = habitC.routines?.firstOrNull() as DaysRoutine
        val updatedRoutineC = baseRoutineC.copy(
            offlineCreatedAt = now,
            offlineUpdatedAt = now,
            startDate = startDate,
            daysOfWeek = DayOfWeek.entries,
            frequencyPerDay = 1
        )
        val finalC = habitC.copy(
            parentGoalInfo = testParent,
            description = "Everyday Habit",
            routines = listOf(updatedRoutineC),
            offlineCreatedAt = now,
            offlineUpdatedAt = now
        )
        todos.add(finalC)
        for (d in 60L downTo 1L) genStatus(finalC.todoId, d, 1, false, monthAgo.toLocalDate())

        // --- Case D: Frequency 4/week, 3/day ---
        val habitD = Todo.create(RoutineType.FREQUENCY)
        val baseRoutineD = habitD.routines?.firstOrNull() as FrequencyRoutine
        val updatedRoutineD = baseRoutineD.copy(
            offlineCreatedAt = now,
            offlineUpdatedAt = now,
            startDate = startDate,
            frequencyPerWeek = 4,
            frequencyPerDay = 3
        )
        val finalD = habitD.copy(
            parentGoalInfo = testParent,
            description = "4/week, 3/day Habit",
            routines = listOf(updatedRoutineD),
            offlineCreatedAt = now,
            offlineUpdatedAt = now
        )
        todos.add(finalD)
        // Random 1 to 3 checks every day against a daily target of 3, so only some days reach the
        // target.
        for (d in 60L downTo 1L) genStatus(finalD.todoId, d, (1..3).random(), false)

        // --- Case E: Specific Days Tue/Thu, 1/day ---
        val habitE = Todo.create(RoutineType.DAYS)
        val baseRoutineE = habitE.routines?.firstOrNull() as DaysRoutine
        val daysE = listOf(DayOfWeek.TUESDAY, DayOfWeek.THURSDAY)
        val updatedRoutineE = baseRoutineE.copy(
            offlineCreatedAt = now,
            offlineUpdatedAt = now,
            startDate = startDate,
            daysOfWeek = daysE,
            frequencyPerDay = 1
        )
        val finalE = habitE.copy(
            parentGoalInfo = testParent,
            description = "화, 목 Habit",
            routines = listOf(updatedRoutineE),
            offlineCreatedAt = now,
            offlineUpdatedAt = now
        )
        todos.add(finalE)
        // Tuesday and Thursday statuses all have zero checks, so this habit never completes a day.
        for (d in 60L downTo 1L) if (daysE.contains(today.minusDays(d).dayOfWeek)) genStatus(finalE.todoId, d, 0, false)

        // --- Case F: Specific Days Mon-Fri(Normal Habit) ---
        val habitF = Todo.create(RoutineType.DAYS)
        val baseRoutineF = habitF.routines?.firstOrNull() as DaysRoutine
        val daysF = listOf(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY)
        val updatedRoutineF = baseRoutineF.copy(
            offlineCreatedAt = now,
            offlineUpdatedAt = now,
            startDate = startDate,
            daysOfWeek = daysF,
            frequencyPerDay = 1
        )
        val finalF = habitF.copy(
            parentGoalInfo = testParent,
            description = "월화수목금 Habit, (일,토 체크못함)",
            routines = listOf(updatedRoutineF),
            offlineCreatedAt = now,
            offlineUpdatedAt = now
        )
        todos.add(finalF)
        // Weekdays get one check and weekend days get a zero-count status. Each day is tested by
        // its own weekday.
        for (d in 60L downTo 1L) genStatus(finalF.todoId, d, if (today.minusDays(d).dayOfWeek !in listOf(DayOfWeek.SUNDAY, DayOfWeek.SATURDAY)) 1 else 0, false)

        // --- Case G: Frequency 3/week, 1/day ---
        val habitG = Todo.create(RoutineType.FREQUENCY)
        val baseRoutineG = habitG.routines?.firstOrNull() as FrequencyRoutine
        val updatedRoutineG = baseRoutineG.copy(
            offlineCreatedAt = now,
            offlineUpdatedAt = now,
            startDate = startDate,
            frequencyPerWeek = 3,
            frequencyPerDay = 1
        )
        val finalG = habitG.copy(
            parentGoalInfo = testParent,
            description = "3/week Habit",
            routines = listOf(updatedRoutineG),
            offlineCreatedAt = now,
            offlineUpdatedAt = now
        )
        todos.add(finalG)
        // Unlike the other cases, this loop includes today (d = 0).
        for (d in 0L..60L) {
            // Today and the days 3 to 5 back are checked, and 1 and 2 days back are not. Older
            // days are checked when d is a multiple of 4, for example 8, 12 and 16.
            val isChecked = when (d) {
                0L -> true
                1L, 2L -> false
                3L, 4L, 5L -> true
                else -> d % 4 == 0L
            }
            genStatus(finalG.todoId, d, if (isChecked) 1 else 0, false)
        }

        todoLocalDataSource.insertTodos(*todos.mapIndexed { i, t -> TodoEntity.fromTodo(t.withAscOrder(i).withAscOrderInGoal(i)) }.toTypedArray())
        todoLocalDataSource.insertRoutines(*todos.flatMap { it.routines ?: emptyList() }.map { RoutineEntity.fromRoutine(it) }.toTypedArray())
        todoLocalDataSource.insertTodoStatuses(*todoStatuses.map { TodoStatusEntity.fromTodoStatus(it) }.toTypedArray())

        // Streak statuses are rebuilt so they reflect the sample data just written.
        initializeAllStreakStatuses()
    }

    override suspend fun assignDreamOfTodo(dreamId: String, todoId: String) {
        runCatching {
            todoLocalDataSource.assignGoalOfTodo(todoId, dreamId)
            // Read back after the assignment, so the synced entity carries the new goal.
            val todo = todoLocalDataSource.getTodoById(todoId)!!

            val syncResult = runCatching {
                // runCatching is inline, so this return leaves the whole method. The local
                // assignment stays and nothing is sent.
                if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                    Result.failure<Unit>(Exception("Sync is already in progress"))
                    return
                }
                _syncStatusFlow.value = LoadingStatus.LOADING

                val todoDtos = TodoPartialSyncRequestDto.fromTodoEntities(listOf(todo.todo))
                todoRemoteDataSource.partialSyncDreams(TodoPartialSyncRequestDto.empty().withTodos(todoDtos))
            }
            // Once LOADING has been set, the status always ends as SUCCESS or FAILED.
            if (syncResult.isSuccess) {
                _syncStatusFlow.value = LoadingStatus.SUCCESS
            }
            val throwable = syncResult.exceptionOrNull()
            if (throwable != null) {
                _syncStatusFlow.value = LoadingStatus.FAILED
                val message = throwable.message
                // Failures caused by a missing login are not logged
                if (message != null && !message.contains("로그인")) {
                    log.error("runCatchingWithSuccess", throwable)
                }
            }
        }
    }

    /**
     * Returns seven percentages, oldest day first, for the week lying `weeks` weeks back. With
     * weeks = 0 it covers 6 days ago through today; with weeks = 1 it covers 13 through 7 days
     * ago.
     */
    override suspend fun getHabitPercentagesOneWeekFromWeekAgo(weeks: Int): List<Double> {
        val allTodos = getAllTodos()
            .filterRoutineDaysOrFrequency()
        val allStatuses = allTodos
            .flatMap { it.statuses }
            .filterNot { it.isOfflineDeleted }
        val percentages = ArrayList<Double>()
        val allGoals = getGoals()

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

    // Returns the single unassigned goal: creates it when none is stored, and when several
    // are stored moves all their todos under the first one and removes the others.
    override suspend fun getUnassignedGoal(): Result<Goal> =
        runCatching {
            val unassignedGoals = todoLocalDataSource.getUnassignedGoals().map { it.toGoal() }
            if (unassignedGoals.isEmpty()) {
                val newGoal = Goal.createUnassigned()
                val entity = GoalEntity.fromGoal(newGoal)
                todoLocalDataSource.insertGoals(entity)
                newGoal
            } else if (unassignedGoals.size <= 1) {
                unassignedGoals.first()
            } else {
                val target = unassignedGoals.first()
                val allTodos = unassignedGoals.flatMap { it.childTodos }
                    .map { it.withParentGoal(target.goalId, "Unassigned") }

                val targetTodoEntities = allTodos.map { TodoEntity.fromTodo(it) }
                todoLocalDataSource.insertTodos(*targetTodoEntities.toTypedArray())

                val now = LocalDateTime.now()
                // The other goals get the same deletion and update timestamp for the remote
                // request, and are then removed locally by id further down.
                val deletedGoals = unassignedGoals.filterNot { it.goalId == target.goalId }
                    .map { goal ->
                        goal.copy(
                            offlineDeletedAt = now,
                            offlineUpdatedAt = now,
                        )
                    }

                // This sync neither reads nor changes _syncStatusFlow.
                try {
                    val goalEntities = deletedGoals.map { GoalEntity.fromGoal(it) }
                    val partialSyncDto = TodoPartialSyncRequestDto.empty()
                        .withGoals(TodoPartialSyncRequestDto.fromGoalEntities(goalEntities))
                        .withTodos(TodoPartialSyncRequestDto.fromTodoEntities(allTodos.map { TodoEntity.fromTodo(it) }))
                    todoRemoteDataSource.partialSyncDreams(partialSyncDto)
                } catch (t: Throwable) {
                    // A failed remote sync does not stop the local merge.
                }

                // Local removal follows the sync attempt whether or not that attempt succeeded.
                todoLocalDataSource.deleteGoalsByIds(*deletedGoals.map { it.goalId }.toTypedArray())
                // The result is read again from storage: it is whichever unassigned goal the data
                // source lists first after the removal.
                todoLocalDataSource.getUnassignedGoals().first().toGoal()
            }
        }.onFailure { e ->
            log.error("getUnassignedGoal", e)
        }

    override suspend fun insertTodo(todo: Todo) {
        runCatching {
            val routines = todo.routines ?: listOf()
            // updateParentGoalInfo is applied twice. The second call sees the parent id set by the
            // first, keeps it and assigns it again, and the entity written carries that resolved
            // parent.
            val todoEntities = listOf(updateParentGoalInfo(todo)).map {
                TodoEntity.fromTodo(updateParentGoalInfo(it))
            }
            todoLocalDataSource.insertTodos(*todoEntities.toTypedArray())

            val routineEntities = routines.map {
                RoutineEntity.fromRoutine(it)
            }
            todoLocalDataSource.insertRoutines(*routineEntities.toTypedArray())

            runCatching {
                // Only one sync runs at a time; while one is running, this sync is skipped
                if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                    Result.failure<Unit>(Exception("Sync is already in progress"))
                    // Returns from insertTodo itself. The local writes already made stay in place.
                    return
                }
                _syncStatusFlow.value = LoadingStatus.LOADING

                // Routines are split into task, days and frequency groups because the request
                // carries each kind in its own list.
                val (taskRoutines, daysRoutines, frequencyRoutines) = TodoPartialSyncRequestDto.splitRoutineEntities(routineEntities)
                todoRemoteDataSource.partialSyncDreams(
                    TodoPartialSyncRequestDto.empty()
                        .withTaskRoutines(taskRoutines)
                        .withDaysRoutines(daysRoutines)
                        .withFrequencyRoutines(frequencyRoutines)
                        .withTodos(TodoPartialSyncRequestDto.fromTodoEntities(todoEntities))
                )
            }.onSuccess {
                _syncStatusFlow.value = LoadingStatus.SUCCESS
            }.onFailure {
                _syncStatusFlow.value = LoadingStatus.FAILED
                // Login errors are not logged
                val message = it.message
                if (message != null && !message.contains("로그인")) {
                    log.error("runCatchingWithSuccess", it)
                }
            }
        }
    }

    override suspend fun insertOrUpdateGoal(goal: Goal) {
        runCatching {
            val childTodos = goal.childTodos
            val routines = mutableListOf<Routine>()
            childTodos.forEach { todo ->
                routines.addAll(todo.routines ?: listOf())
            }

            // Kept as a list so that the same entities feed both the local insert and the request
            // builder.
            val goalEntities = listOf(goal).map { GoalEntity.fromGoal(it) }
            todoLocalDataSource.insertGoals(*goalEntities.toTypedArray())

            val todoEntities = childTodos.map {
                TodoEntity.fromTodo(updateParentGoalInfo(it))
            }
            todoLocalDataSource.insertTodos(*todoEntities.toTypedArray())

            val routineEntities = routines.map { RoutineEntity.fromRoutine(it) }
            todoLocalDataSource.insertRoutines(*routineEntities.toTypedArray())

            runCatching {
                // Only one sync runs at a time; while one is running, this sync is skipped
                if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                    Result.failure<Unit>(Exception("Sync is already in progress"))
                    return
                }
                _syncStatusFlow.value = LoadingStatus.LOADING

                val (taskRoutines, daysRoutines, frequencyRoutines) = TodoPartialSyncRequestDto.splitRoutineEntities(routineEntities)
                todoRemoteDataSource.partialSyncDreams(
                    TodoPartialSyncRequestDto.empty()
                        .withGoals(TodoPartialSyncRequestDto.fromGoalEntities(goalEntities))
                        .withTaskRoutines(taskRoutines)
                        .withDaysRoutines(daysRoutines)
                        .withFrequencyRoutines(frequencyRoutines)
                        .withTodos(TodoPartialSyncRequestDto.fromTodoEntities(todoEntities))
                )
            }.onSuccess {
                _syncStatusFlow.value = LoadingStatus.SUCCESS
            }.onFailure {
                _syncStatusFlow.value = LoadingStatus.FAILED
                // Login errors are not logged
                val message = it.message
                if (message != null && !message.contains("로그인")) {
                    log.error("runCatchingWithSuccess", it)
                }
            }
        }
    }

    override suspend fun updateTodo(todo: Todo, date: LocalDate) {
        runCatching {
            val updatedTodo = updateParentGoalInfo(todo)
            val todoEntity = TodoEntity.fromTodo(updatedTodo)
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
                ArrayList(statusEntities)
            )

            // This call runs and finishes its own streak sync before the check below. That check
            // therefore sees SUCCESS or FAILED from it, unless the flow was already LOADING
            // beforehand.
            updateStreakStatusPrevNextThreeDaysOfDate(date)

            // Sync with remote dataSource
            runCatching {
                // Leave the whole update when a sync is already running
                if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                    Result.failure<Unit>(Exception("Sync is already in progress"))
                    return
                }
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
                // A failure with a null message is not logged, because the safe call yields null
                // rather than false.
                if (it.message?.contains("로그인") == false) {
                    log.logError("runCatchingWithSuccess", it)
                }
            }
        }
    }

    /**
     * Wraps every goal the data source returns; accomplished goals are included.
     */
    override suspend fun getGoals(): Goals {
        val goalsWithChildrenAndStats = todoLocalDataSource.getGoals()
        return Goals(goalsWithChildrenAndStats.map { it.toGoal() })
    }

    suspend fun checkAscOrderAndReset() {
        try {
            // Accomplished goals are left out of every renumbering below.
            val goals = todoLocalDataSource.getGoals().map { it.toGoal() }.let { Goals(it.filterNot { goal -> goal.isAccomplished() }) }

            if (goals.isNotEmpty()) {
                // Duplicates are found by comparing the distinct count with the total. Gaps such
                // as [0, 5] are left as they are.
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
    /**
     * Null when getUnassignedGoal fails; that failure has already been logged there.
     */
    suspend fun fetchAndGetUnassignedGoalId() = getUnassignedGoal().getOrNull()?.goalId

    override suspend fun getAllTodos(): Todos {
        val todoEntities = todoLocalDataSource.getTodos()
        return Todos(todoEntities.map { it.toTodo(null, null) })
    }

    // calculate completed + total tasks for every date from startDate to endDate
    suspend fun getNumberOfCheckedHabitsInfo(
        todos: Todos, allTodoStatuses: List<TodoStatus>, startDate: LocalDate, endDate: LocalDate
    ): Pair<Int, Int> {
        // Sums per-day figures over the inclusive range and returns the pair as (completed,
        // total), in that order.
        var totalTodosCount = 0
        var totalCompletedCount = 0
        val goals = getGoals()

        generateSequence(startDate) { it.plusDays(1) }
            .takeWhile { !it.isAfter(endDate) }
            .forEach { date ->
                val dateStatuses = allTodoStatuses.filter { it.date == date }
                val todosForDate = todos.filter { it.offlineCreatedAt.toLocalDate()?.isAfter(date) == false }
                val scheduledTodosForDate = getTodosOnDate(date, goals)
                val completedCountForDate = countCompletedTodos(todosForDate, dateStatuses, date)

                totalTodosCount += scheduledTodosForDate.size
                totalCompletedCount += completedCountForDate
            }

        return Pair(totalCompletedCount, totalTodosCount)
    }

    /**
     * Reads every stored streak status, orders them by date and counts both streaks with today as
     * the end date.
     */
    override suspend fun getStreakInfo(): StreakInfo {
        val streakStatusEntities = todoLocalDataSource.getAllStreakStatuses()
        val streakStatuses = streakStatusEntities.map { it.toStreakStatus() }

        // toMap on the sorted list keeps date order, which calculateBestStreak depends on. When
        // two entries share a date, the later one is kept.
        val streakStatusMap = streakStatuses.map { it.date to it }.sortedBy { it.first }.toMap()
        val today = LocalDate.now()
        val currentStreak = calculateCurrentStreak(today, streakStatusMap)
        val bestStreak = calculateBestStreak(today, streakStatusMap)
        return StreakInfo(currentStreak, bestStreak)
    }

    /**
     * Rebuilds all streak statuses: it clears them, computes one status per day from the earliest
     * to the latest relevant date, stores them, and then pushes every stored streak status unless
     * a sync is running. Errors outside the sync step are absorbed by runCatching and not logged.
     */
    suspend fun initializeAllStreakStatuses() {
        runCatching {
            val todos = getAllTodos().filterRoutineDaysOrFrequency()
            val allNewTodoStatuses = todos.flatMap { it.statuses.filter { status -> !status.isOfflineDeleted } }
            val userGoals = getGoals()

            // The deletion receives the current time and runs before either branch below.
            todoLocalDataSource.deleteAllStreakStatuses(DateUtil.nowFullDateTime())

            // When there are no live statuses or no habits, nothing is computed.
            if (allNewTodoStatuses.isNotEmpty() && todos.isNotEmpty()) {
                val initialStreakStatus = StreakStatus()
                val today = LocalDate.now()

                val newTodoStatusDates = allNewTodoStatuses.map { it.date }
                // The relevant dates are, for each habit, the last month's days from its creation
                // date onward, plus every date that has a live status. Example: a habit created 10
                // days ago with a status 40 days ago gives a range starting 40 days ago.
                val relevantDates = todos.flatMap { todo ->
                    val startDate = today.minusMonths(1)
                    generateSequence(startDate) { it.plusDays(1) }
                        .takeWhile { !it.isAfter(today) }
                        .filter { !it.isBefore(todo.offlineCreatedAt.toLocalDate()) }
                        .toList()
                }.plus(newTodoStatusDates).distinct()

                // The range is contiguous, so the days between relevant dates are computed as
                // well.
                val earliestDate = relevantDates.minOrNull() ?: today
                val latestDate = relevantDates.maxOrNull() ?: today

                val streakStatuses = generateSequence(earliestDate) { it.plusDays(1) }
                    .takeWhile { !it.isAfter(latestDate) }
                    .mapTo(ArrayList()) { date ->
                        val initialStatusOfDate = initialStreakStatus.withDate(date)
                        // Each day starts from a fresh status carrying only its date. Unlike
                        // updateStreakStatusPrevNextThreeDaysOfDate, days are not chained from the
                        // previous result.
                        computeStreakStatus(date, todos, userGoals, allNewTodoStatuses, initialStatusOfDate)
                    }.toTypedArray()

                // A DateParseException from saving is absorbed by the enclosing runCatching, and
                // the sync step is then skipped.
                saveStreakStatuses(*streakStatuses)
            } else {
                todoLocalDataSource.deleteAllStreakStatuses(DateUtil.nowFullDateTime())
            }

            // Skip when a sync is already running
            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
            } else {
                _syncStatusFlow.value = LoadingStatus.LOADING
                runCatching {
                    // The payload is read back from storage, so it carries exactly what was saved.
                    val streakStatusEntities = todoLocalDataSource.getAllStreakStatuses()
                    val streakStatusDtos = TodoPartialSyncRequestDto.fromStreakStatusEntities(streakStatusEntities)
                    val syncRequestDto = TodoPartialSyncRequestDto.empty().copy(streakStatuses = streakStatusDtos)
                    todoRemoteDataSource.partialSyncDreams(syncRequestDto)
                }.onSuccess {
                    _syncStatusFlow.value = LoadingStatus.SUCCESS
                }.onFailure { e ->
                    _syncStatusFlow.value = LoadingStatus.FAILED
                    val message = e.message
                    // Failures whose message mentions login are not logged
                    if (message != null && !message.contains("\ub85c\uadf8\uc778")) {
                        log.logException("runCatchingWithSuccess", e)
                    }
                }
            }
        }
    }

    /**
     * Maps each status to an entity field by field. The date must format as yyyy-MM-dd, or the
     * whole batch throws before anything is inserted. Missing created or updated times fall back
     * to now, and deletedAt stays null when absent.
     */
    @Throws(DateParseException::class)
    suspend fun saveStreakStatuses(vararg streakStatuses: StreakStatus) {
        val streakStatusEntities = streakStatuses.map { streakStatus ->
            val date = DateUtil.formatDate("yyyy-MM-dd", streakStatus.date)
                ?: throw DateParseException()
            val type = streakStatus.streakType.name
            val isActiveHabitExist = streakStatus.isActiveHabitExist
            val isThisDayContinue = streakStatus.isThisDayContinue
            val isStreak = streakStatus.isStreak
            val createdAt = DateUtil.formatDateTime(UTC_FORMAT, streakStatus.offlineCreatedAt)
                ?: DateUtil.nowFullDateTime()
            val updatedAt = DateUtil.formatDateTime(UTC_FORMAT, streakStatus.offlineUpdatedAt)
                ?: DateUtil.nowFullDateTime()
            val deletedAt = streakStatus.offlineDeletedAt?.let { DateUtil.formatDateTime(UTC_FORMAT, it) }
            StreakStatusEntity(
                date,
                type,
                isActiveHabitExist,
                isThisDayContinue,
                isStreak,
                deletedAt,
                createdAt,
                updatedAt
            )
        }
        todoLocalDataSource.insertStreakStatuses(*streakStatusEntities.toTypedArray())
    }

    /**
     * The whole body runs inside runCatching, which absorbs the thrown exception. The method
     * therefore returns normally, logs nothing and leaves the sync status untouched.
     */
    override suspend fun insertOrUpdateTodoStatus() {
        runCatching {
            // The statuses to sync are never obtained; this always fails before any sync starts.
            val statuses: List<TodoStatusEntity> = throw NullPointerException()
            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
                return
            }
            _syncStatusFlow.value = LoadingStatus.LOADING
            runCatching {
                val todoStatusDtos = TodoPartialSyncRequestDto.fromTodoStatusEntities(statuses)
                val dto = TodoPartialSyncRequestDto.empty().withTodoStatuses(todoStatusDtos)
                todoRemoteDataSource.partialSyncDreams(dto)
            }.onSuccess {
                _syncStatusFlow.value = LoadingStatus.SUCCESS
            }.onFailure {
                _syncStatusFlow.value = LoadingStatus.FAILED
                if (it.message?.contains("\ub85c\uadf8\uc778") == false)
                    log.error("runCatchingWithSuccess", it)
            }
        }
    }

    /**
     * Stores a goal described as Test Goal, created 180 days ago, and returns the stored copy. The
     * !! throws if the read-back finds nothing.
     */
    suspend fun testGoal(): Goal {
        val halfYearAgo = LocalDateTime.now().minusDays(180)
        val testGoal = Goal(description = "Test Goal", offlineCreatedAt = halfYearAgo)
        todoLocalDataSource.insertGoals(GoalEntity.fromGoal(testGoal))
        return todoLocalDataSource.getGoalById(testGoal.goalId)!!.toGoal()
    }

    override suspend fun updateParentGoalInfo(todo: Todo): Todo {
        val parentGoalInfo = todo.parentGoalInfo
        val parentGoalId = parentGoalInfo?.parentGoalId
        val updatedParentGoalInfo = if (parentGoalInfo != null && !parentGoalId.isNullOrBlank()) {
            todoLocalDataSource.assignGoalOfTodo(todo.todoId, parentGoalId)
            parentGoalInfo
        } else {
            // getUnassignedGoal creates a goal when none is stored, so a null here means that call
            // failed.
            val unassignedGoalId = fetchAndGetUnassignedGoalId()
            if (unassignedGoalId != null) {
                todoLocalDataSource.assignGoalOfTodo(todo.todoId, unassignedGoalId)
                ParentGoalInfo(unassignedGoalId, "Unassigned")
            } else {
                val unassignedGoal = Goal.createUnassigned()
                todoLocalDataSource.insertGoals(GoalEntity.fromGoal(unassignedGoal))
                todoLocalDataSource.assignGoalOfTodo(todo.todoId, unassignedGoal.goalId)
                ParentGoalInfo(unassignedGoal.goalId, "Unassigned")
            }
        }
        return todo.copy(parentGoalInfo = updatedParentGoalInfo)
    }

    override suspend fun deleteGoal(goals: Array<Goal>) {
        runCatching goalDeletion@{
            val goalIds = goals.map { it.goalId }
            // Goals are read again by id, so ids that are not stored drop out, and the stored
            // values rather than the passed ones are marked deleted.
            val result = todoLocalDataSource.getGoalsByIds(ArrayList(goalIds))
            val deletedGoals = result.map { it.toGoal() }
                .map { it.markDeleted() }
                .filter { !it.isUnassigned() }

            val todos = deletedGoals.flatMap { it.childTodos }
            val routines = todos.flatMap { it.routines ?: emptyList() }
            val statuses = todos.flatMap { it.statuses }

            val updatedDeletedGoalEntities = deletedGoals.map {
                GoalEntity.fromGoal(it)
            }

            todoLocalDataSource.insertGoals(*updatedDeletedGoalEntities.toTypedArray())

            val updatedDeletedTodoEntities = todos.map {
                TodoEntity.fromTodo(updateParentGoalInfo(it))
            }
            todoLocalDataSource.insertTodos(*updatedDeletedTodoEntities.toTypedArray())

            val updatedDeletedRoutineEntities = routines.map {
                RoutineEntity.fromRoutine(it)
            }
            todoLocalDataSource.insertRoutines(*updatedDeletedRoutineEntities.toTypedArray())

            val updatedDeletedStatusEntities = statuses.map {
                TodoStatusEntity.fromTodoStatus(it)
            }
            todoLocalDataSource.insertTodoStatuses(*updatedDeletedStatusEntities.toTypedArray())

            // initializeAllStreakStatuses runs before the LOADING check below, which does not gate it.
            initializeAllStreakStatuses()

            runCatching {
                // Only one sync may run at a time
                if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                    // The labelled return ends only the runCatching block. deleteGoal then returns
                    // normally and the flow is left untouched.
                    return@goalDeletion Result.failure<Unit>(Exception("Sync is already in progress"))
                }
                _syncStatusFlow.value = LoadingStatus.LOADING

                val (taskRoutines, daysRoutines, frequencyRoutines) = TodoPartialSyncRequestDto.splitRoutineEntities(updatedDeletedRoutineEntities)
                val todoPartialSyncRequestDto = TodoPartialSyncRequestDto.empty()
                    .withGoals(TodoPartialSyncRequestDto.fromGoalEntities(updatedDeletedGoalEntities))
                    .withTaskRoutines(taskRoutines)
                    .withDaysRoutines(daysRoutines)
                    .withFrequencyRoutines(frequencyRoutines)
                    .withTodos(TodoPartialSyncRequestDto.fromTodoEntities(updatedDeletedTodoEntities))
                    .withTodoStatuses(TodoPartialSyncRequestDto.fromTodoStatusEntities(updatedDeletedStatusEntities))
                todoRemoteDataSource.partialSyncDreams(todoPartialSyncRequestDto)
            }.onSuccess {
                _syncStatusFlow.value = LoadingStatus.SUCCESS
            }.onFailure {
                _syncStatusFlow.value = LoadingStatus.FAILED
                val message = it.message
                if (message != null && !message.contains("\ub85c\uadf8\uc778")) log.logError("runCatchingWithSuccess", it)
            }
        }
    }

    override fun getGoalsFlow(): Flow<Goals> {
        return GoalsFlowMapped(todoLocalDataSource.observeGoals())
    }

    /**
     * Sums live check counts per weekday across all dates. A weekday without any status is absent
     * from the map rather than mapped to 0.
     */
    override suspend fun getAllCheckCountByDayOfTheWeek(): Map<DayOfWeek, Int> {
        val todos = getAllTodos().filterRoutineDaysOrFrequency()
        val statuses = todos.flatMap { it.statuses }.filter { !it.isOfflineDeleted }
        val statusesByDay = statuses.groupBy { it.date.dayOfWeek }
        val checkCountByDay = statusesByDay.mapValues { (_, statuses) ->
            statuses.sumOf { it.checkCount }
        }
        return checkCountByDay
    }

    override suspend fun unassignDreamOfTodo(id: String): String {
        val goalId = fetchAndGetUnassignedGoalId() ?: run {
            val unassignedGoal = Goal.createUnassigned()
            todoLocalDataSource.insertGoals(GoalEntity.fromGoal(unassignedGoal))
            unassignedGoal.goalId
        }

        todoLocalDataSource.assignGoalOfTodo(id, goalId)

        // Push the changed todo to the server
        runCatching {
            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
                // The return inside the inline runCatching gives the goal id back from the method
                // directly.
                return goalId
            }

            _syncStatusFlow.value = LoadingStatus.LOADING
            val todoEntity = todoLocalDataSource.getTodoById(id)!!
            val todosToSync = TodoPartialSyncRequestDto.fromTodoEntities(listOf(todoEntity.todo))

            val requestDto = TodoPartialSyncRequestDto.empty()
                .withTodos(todosToSync)

            todoRemoteDataSource.partialSyncDreams(requestDto)
        }
            .onSuccess { _syncStatusFlow.value = LoadingStatus.SUCCESS }
            .onFailure { e ->
                _syncStatusFlow.value = LoadingStatus.FAILED
                if (e.message?.contains("로그인") == false)
                    log.logError("runCatchingWithSuccess", e)
            }

        return goalId
    }

    /**
     * Computes one habit's current and best streak. It builds the daily series from the first
     * status date to the last, passes it through updateContinuityInfo, and counts back from the
     * accomplished date, or from today.
     */
    override suspend fun getHabitStreakInfo(todo: Todo): Result<StreakInfo> = runCatching {
        // Distinct live status dates in ascending order, including zero-count and skipped
        // statuses.
        val accomplishedDates = todo.statuses.filterNot { it.isOfflineDeleted }.map { it.date }.toSet().sorted()

        val endDate = todo.accomplishedAt?.toLocalDate() ?: LocalDate.now()
        val startDate = accomplishedDates.firstOrNull() ?: endDate

        // The series ends at the last status date, not at endDate. Days after it have no entry, so
        // calculateCurrentStreak stops there. Example: last status three days ago with an end date
        // of today gives a current streak of 0.
        val endDateLastAccomplishedDate =  accomplishedDates.lastOrNull() ?: endDate

        val statuses = mutableListOf<StreakStatus>()
        val parentGoalId = todo.parentGoalInfo?.parentGoalId
        // A failed goal lookup, including the unassigned-goal case, yields null, which
        // calculateHabitStreak treats as a goal that is never accomplished.
        val parentGoal = parentGoalId?.let { getGoalByGoalId(it).getOrNull() }
        calculateHabitStreak(
            startDate = startDate,
            endDate = endDateLastAccomplishedDate,
            todo = todo,
            goal = parentGoal,
            streakStatuses = statuses
        )

        val cachedStatuses = statuses.associateBy { it.date }
        val streakStatuses = updateContinuityInfo(
            LinkedHashMap(cachedStatuses),
            startDate,
            endDateLastAccomplishedDate
        )

        // analyze streak
        val sortedStreakStatuses = streakStatuses.map { it.date to it }.sortedBy { it.first }.toMap()

        val currentStreak = calculateCurrentStreak(endDate, sortedStreakStatuses)
        val bestStreak = calculateBestStreak(endDate, sortedStreakStatuses)

        StreakInfo(currentStreak, bestStreak)
    }

    override suspend fun skipAllTodoStatusesAtDate(date: LocalDate): Result<Unit> = runCatching<Unit> {
        val todoWithStatuses = todoLocalDataSource.getTodos()
        val todos = todoWithStatuses.map { it.toTodo(null, null).setCheckedOn(date, true) }
        val todoStatuses = todos.flatMap { it.statuses.filter { status -> status.date == date } }

        val checkedTodoEntities = todos.map { TodoEntity.fromTodo(updateParentGoalInfo(it)) }
        val checkedTodoStatusEntities = todoStatuses.map { TodoStatusEntity.fromTodoStatus(it) }
        todoLocalDataSource.insertTodos(*checkedTodoEntities.toTypedArray())
        todoLocalDataSource.insertTodoStatuses(*checkedTodoStatusEntities.toTypedArray())

        // remote sync
        // if loading, skip
        if (_syncStatusFlow.value == LoadingStatus.LOADING) {
            // Ending the block here still leaves the method's Result as success, although nothing
            // was sent.
            Result.failure<Unit>(Exception("Sync is already in progress"))
        } else {
            runCatching {
                _syncStatusFlow.value = LoadingStatus.LOADING

                val requestDto = TodoPartialSyncRequestDto.empty()
                    .withTodos(TodoPartialSyncRequestDto.fromTodoEntities(checkedTodoEntities))
                    .withTodoStatuses(TodoPartialSyncRequestDto.fromTodoStatusEntities(checkedTodoStatusEntities))
                todoRemoteDataSource.partialSyncDreams(requestDto)
            }
                .onSuccess {
                    _syncStatusFlow.value = LoadingStatus.SUCCESS
                }
                .onFailure { t ->
                    _syncStatusFlow.value = LoadingStatus.FAILED
                    if (t.message?.contains("로그인") == false) {
                        log.error("runCatchingWithSuccess", t)
                    }
                }
        }
    }.onFailure { log.error("skipAllTodoStatusesAtDate", it) }

    override fun getStreakInfoFlow(): Flow<StreakInfo> =
        StreakInfoMappedFlow(todoLocalDataSource.observeStreakStatuses(), this)

    /**
     * Picks the date range the way initializeAllStreakStatuses does, but from the days each habit
     * is scheduled in the last month plus its status dates, and then totals completions over that
     * range.
     */
    suspend fun getRelevantDatesNumberOfCheckedHabitsInfo(): Result<TodoTotal> {
        val todos = this.getAllTodos().filterRoutineDaysOrFrequency()
        val statuses = todos.flatMap { it.statuses }.filterTo(ArrayList()) { status -> !status.isOfflineDeleted }
        val today = LocalDate.now()
        val relevantDates = todos.flatMap { getActiveDatesInRange(it, today.minusMonths(1), today) }
            .plus(statuses.map { it.date })
            .distinct()
            .sorted()
        val startDate = relevantDates.firstOrNull() ?: today
        val endDate = relevantDates.lastOrNull() ?: today

        return runCatching {
            val (completedCount, totalCount) = this.getNumberOfCheckedHabitsInfo(todos, statuses, startDate, endDate)
            TodoTotal(completedCount, totalCount)
        }
    }

    override suspend fun deleteTodo(todo: Todo) {
        runCatching {
            val resetTodo = todo.delete()
            val routinesToDelete = resetTodo.routines ?: emptyList()
            val statusesToDelete = resetTodo.statuses

            val todoEntities = listOf(resetTodo).map { todo ->
                TodoEntity.fromTodo(updateParentGoalInfo(todo))
            }
            todoLocalDataSource.insertTodos(*todoEntities.toTypedArray())

            // 루틴 아이템들과 상태들도 함께 삭제
            val routineEntities = routinesToDelete.map { RoutineEntity.fromRoutine(it) }
            todoLocalDataSource.insertRoutines(*routineEntities.toTypedArray())

            val todoStatusEntities = statusesToDelete.map { TodoStatusEntity.fromTodoStatus(it) }
            todoLocalDataSource.insertTodoStatuses(*todoStatusEntities.toTypedArray())

            // This check runs after initializeAllStreakStatuses returns, so it sees whatever status
            // it left behind.
            initializeAllStreakStatuses()

            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
            } else {
                _syncStatusFlow.value = LoadingStatus.LOADING
                runCatching {
                    val routineGroups = TodoPartialSyncRequestDto.splitRoutineEntities(routineEntities)
                    val todoDtos = TodoPartialSyncRequestDto.fromTodoEntities(todoEntities)
                    val todoStatusDtos = TodoPartialSyncRequestDto.fromTodoStatusEntities(todoStatusEntities)
                    todoRemoteDataSource.partialSyncDreams(
                        TodoPartialSyncRequestDto.empty()
                            .withTaskRoutines(routineGroups.first)
                            .withDaysRoutines(routineGroups.second)
                            .withFrequencyRoutines(routineGroups.third)
                            .withTodos(todoDtos)
                            .withTodoStatuses(todoStatusDtos)
                    )
                }.onSuccess {
                    _syncStatusFlow.value = LoadingStatus.SUCCESS
                }.onFailure { e ->
                    _syncStatusFlow.value = LoadingStatus.FAILED
                    val message = e.message
                    // Errors whose message mentions login are not logged
                    if (message != null && !message.contains("\ub85c\uadf8\uc778", false)) {
                        log.logError("runCatchingWithSuccess", e)
                    }
                }
            }
        }
    }

    override suspend fun updateOnlyTodos(todos: Array<Todo>) {
        runCatching {
            val todoEntities = todos.toList().map { todo ->
                TodoEntity.fromTodo(updateParentGoalInfo(todo))
            }
            todoLocalDataSource.insertTodos(*todoEntities.toTypedArray())

            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
            } else {
                _syncStatusFlow.value = LoadingStatus.LOADING
                runCatching {
                    val todoDtos = TodoPartialSyncRequestDto.fromTodoEntities(todoEntities)
                    todoRemoteDataSource.partialSyncDreams(
                        TodoPartialSyncRequestDto.empty()
                            .withTodos(todoDtos)
                    )
                }.onSuccess {
                    _syncStatusFlow.value = LoadingStatus.SUCCESS
                }.onFailure { e ->
                    _syncStatusFlow.value = LoadingStatus.FAILED
                    val message = e.message
                    // Errors whose message mentions login are not logged
                    if (message != null && !message.contains("\ub85c\uadf8\uc778", false)) {
                        log.logError("runCatchingWithSuccess", e)
                    }
                }
            }
        }
    }

    override suspend fun getTodoByTodoId(todoId: String): Result<Todo> = runCatching {
        todoLocalDataSource.getTodoById(todoId)!!.toTodo(null, null)
    }.onFailure {
        log.logError("getTodoByTodoId", it)
    }

    override suspend fun updateOnlyGoalAndTodos(goals: Array<Goal>) {
        // Declared before the try so they are definitely assigned after it. The catch returns, so
        // later code never sees them unset.
        val goalEntities: List<GoalEntity>
        val todoEntities: List<TodoEntity>
        try {
            goalEntities = goals.toList().map { GoalEntity.fromGoal(it) }
            todoLocalDataSource.insertGoals(*goalEntities.toTypedArray())

            val todos = goals.flatMap { it.childTodos } // all todos in goals
            todoEntities = todos.map { TodoEntity.fromTodo(updateParentGoalInfo(it)) }
            todoLocalDataSource.insertTodos(*todoEntities.toTypedArray())
        } catch (e: Throwable) {
            return
        }

        if (_syncStatusFlow.value == LoadingStatus.LOADING) {
            return
        }

        _syncStatusFlow.value = LoadingStatus.LOADING

        val result = runCatching {
            todoRemoteDataSource.partialSyncDreams(
                TodoPartialSyncRequestDto
                    .empty()
                    .withGoals(TodoPartialSyncRequestDto.fromGoalEntities(goalEntities))
                    .withTodos(TodoPartialSyncRequestDto.fromTodoEntities(todoEntities))
            )
        }

        if (result.isSuccess) {
            _syncStatusFlow.value = LoadingStatus.SUCCESS
        }

        result.onFailure {
            _syncStatusFlow.value = LoadingStatus.FAILED
            // A failure with a null message is not logged.
            it.message?.let { message ->
                if (!message.contains("로그인")) {
                    log.logError("runCatchingWithSuccess", it)
                }
            }

        }
    }

    /**
     * The requested range runs from the last day of the previous month to the first day of the
     * next, which is 32 days for a 30-day month.
     */
    override suspend fun getStreakStatusesByYearMonth(month: YearMonth): Result<List<StreakStatus>> =
        runCatching {
            val firstDayToShow = month.atDay(1).minusDays(1) // prev month last day
            val lastDayToShow = month.atEndOfMonth().plusDays(1) // next month first day

            // Locale.ENGLISH keeps the digits ASCII, so the bounds match the stored yyyy-MM-dd
            // strings.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)

            // yyyy-MM-dd date string range
            val firstDayStr = firstDayToShow.format(formatter)
            val lastDayStr = lastDayToShow.format(formatter)

            todoLocalDataSource.getStreakStatusesBetween(firstDayStr, lastDayStr)
                .map { it.toStreakStatus() }
                .associateBy { it.date } // map date to streak status
                .let { updateContinuityInfo(LinkedHashMap(it), firstDayToShow, lastDayToShow) }
        }.onFailure {
            log.logError("getStreakStatusesByYearMonth", it)
        }

    /**
     * Follows the same write-then-sync order as insertOrUpdateGoal, but for several goals in one
     * request.
     */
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
            todoLocalDataSource.insertGoals(*goalEntities.toTypedArray())

            val todoEntities = todos.map { todo -> TodoEntity.fromTodo(updateParentGoalInfo(todo)) }
            todoLocalDataSource.insertTodos(*todoEntities.toTypedArray())

            val routineEntities = routines.map { routine -> RoutineEntity.fromRoutine(routine) }
            todoLocalDataSource.insertRoutines(*routineEntities.toTypedArray())

            // 2. remote sync
            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
            } else {
                _syncStatusFlow.value = LoadingStatus.LOADING
                val result = runCatching {
                    val (taskRoutines, daysRoutines, frequencyRoutines) =
                        TodoPartialSyncRequestDto.splitRoutineEntities(routineEntities)
                    val todoRequests = TodoPartialSyncRequestDto.fromTodoEntities(todoEntities)
                    val goalRequests = TodoPartialSyncRequestDto.fromGoalEntities(goalEntities)
                    val requestDto = TodoPartialSyncRequestDto.empty()
                        .withGoals(goalRequests)
                        .withTaskRoutines(taskRoutines)
                        .withDaysRoutines(daysRoutines)
                        .withFrequencyRoutines(frequencyRoutines)
                        .withTodos(todoRequests)
                    todoRemoteDataSource.partialSyncDreams(requestDto)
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

    /**
     * Fails for a null id, for a missing goal (through !!) and for the unassigned goal. A success
     * therefore carries a stored goal that is not the unassigned one.
     */
    override suspend fun getGoalByGoalId(parentGoalId: String?): Result<Goal> {
        return runCatching {
            if (parentGoalId == null) throw IllegalArgumentException("parentGoalId is null")
            todoLocalDataSource.getGoalById(parentGoalId)!!
                .toGoal().let {
                    if (it.isUnassigned()) throw IllegalArgumentException(UNASSIGNED_GOAL_MESSAGE)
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
                val result = runCatching {
                    val todoRequests = TodoPartialSyncRequestDto.fromTodoEntities(listOf(todoEntity))
                    val requestDto = TodoPartialSyncRequestDto.empty()
                        .withTodos(todoRequests)
                    todoRemoteDataSource.partialSyncDreams(requestDto)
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

    /**
     * Widens the range by one day on each side, so a seven-day week becomes a nine-day query.
     */
    override suspend fun getStreakStatusesByWeek(
        from: LocalDate,
        to: LocalDate
    ): Result<List<StreakStatus>> = runCatching {
        val startDate = from.minusDays(1)
        val endDate = to.plusDays(1)

        val entities = todoLocalDataSource.getStreakStatusesBetween(
            startDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)),
            endDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH))
        )
        
        // Convert to StreakStatus domain models, keyed by date
        val streakStatuses = entities.map { entity ->
            entity.toStreakStatus()
        }.associateBy { it.date }
        
        updateContinuityInfo(LinkedHashMap(streakStatuses), startDate, endDate)
    }

    /**
     * Recomputes streak statuses for the day before date, for date itself, and for the day after
     * when date is in the past. It saves them and then syncs all stored streak statuses.
     */
    override suspend fun updateStreakStatusPrevNextThreeDaysOfDate(date: LocalDate) {
        runCatching {
            val all = getAllTodos()
            val todos = all.filterRoutineDaysOrFrequency()
            // Deleted statuses are not filtered out here, unlike in initializeAllStreakStatuses.
            val todoStatuses = todos.flatMap { it.statuses }
            val goals = getGoals()
            var previousStatus = StreakStatus()

            // The previous day and the date itself, plus the next day unless isOnOrAfter(date, today)
            val targetDates = mutableListOf<LocalDate>()
            val today = LocalDate.now()
            if (date.isOnOrAfter(today)) {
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
                // Each day starts from the previous day's result, so fields that
                // computeStreakStatus does not set carry over from the day before.
                val status = computeStreakStatus(
                    targetDate,
                    todos,
                    goals,
                    todoStatuses,
                    newStatus,
                )
                previousStatus = status
                status
            }.toTypedArray()

            // Written before the sync. A parse failure stops the method inside runCatching, with
            // no sync.
            saveStreakStatuses(*statuses)

            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
                return
            }

            _syncStatusFlow.value = LoadingStatus.LOADING
            runCatching {
                val streakStatusEntities = todoLocalDataSource.getAllStreakStatuses()
                todoRemoteDataSource.partialSyncDreams(
                    TodoPartialSyncRequestDto.empty().copy(
                        streakStatuses = TodoPartialSyncRequestDto.fromStreakStatusEntities(streakStatusEntities)
                    )
                )
            }.onSuccess {
                _syncStatusFlow.value = LoadingStatus.SUCCESS
            }.onFailure {
                _syncStatusFlow.value = LoadingStatus.FAILED
                val message = it.message
                // Login-related failures are not logged
                if (message != null && !message.contains("로그인")) {
                    log.logError("runCatchingWithSuccess", it)
                }
            }
        }
    }

    /**
     * Sends lastSyncAt with all goals and streak statuses, and optionally follows with syncDreams.
     * It then wipes local data and stores the server's answer, skipping soft-deleted records,
     * before rebuilding streaks and order fields.
     */
    override suspend fun syncImmediately(
        syncRemote: Boolean
    ): Result<Unit> {
        // Even when another sync is running, local streaks and order fields are rebuilt before the
        // failure is returned.
        if (_syncStatusFlow.value == LoadingStatus.LOADING) {
            initializeAllStreakStatuses()
            checkAscOrderAndReset()
            return Result.failure(Exception("Sync is already in progress"))
        }

        val syncResult = runCatching {
            _syncStatusFlow.value = LoadingStatus.LOADING

            val goalEntities = todoLocalDataSource.getAllGoals()
            val streakStatusEntities = todoLocalDataSource.getAllStreakStatuses()
            val lastSyncAt = _lastSyncAt.value
            val dreamInitializeDto =  TodoFullSyncRequestDto.fromEntities(
                lastSyncAt = lastSyncAt,
                goalEntities = goalEntities,
                streakStatusEntities = streakStatusEntities,
            )

            var remoteResult = todoRemoteDataSource.fullSyncDreams(dreamInitializeDto).data
            // With syncRemote, the syncDreams result replaces the full-sync result; the full sync
            // still runs first.
            if (syncRemote) {
                remoteResult = todoRemoteDataSource.syncDreams().data
            }
            remoteResult
        }

        // fold is inline, so the return inside onFailure leaves syncImmediately with the failure
        // after rebuilding streaks and order fields. No local data is removed on that path.
        syncResult.fold(
            onSuccess = {
                _syncStatusFlow.value = LoadingStatus.SUCCESS
            },
            onFailure = {
                _syncStatusFlow.value = LoadingStatus.FAILED
                val message = it.message
                if (message != null && !message.contains("로그인")) {
                    log.logError("runCatchingWithSuccess", it)
                }
                initializeAllStreakStatuses()
                checkAscOrderAndReset()
                return Result.failure(it)
            },
        )

        // set remote sync result to local db
        val data = syncResult.getOrNull() ?: return Result.failure(Exception("Sync goals result is null"))

        // Routines arrive in three typed lists and are combined into a single list of entities for
        // one insert.
        val taskRoutineEntities = data.taskRoutines?.map { it.toRoutineEntity() } ?: emptyList()
        val daysAndTaskRoutineEntities = (data.daysRoutines?.map { it.toModel() } ?: emptyList()) + taskRoutineEntities
        val routineEntities = (data.frequencyRoutines?.map { it.toModel() } ?: emptyList()) + daysAndTaskRoutineEntities

        val unassignedGoalId = fetchAndGetUnassignedGoalId() ?: run {
            val unassignedGoal = Goal.createUnassigned()
            todoLocalDataSource.insertGoals(GoalEntity.fromGoal(unassignedGoal))
            unassignedGoal.goalId
        }
        val goalEntities = data.goals?.map { it.toEntity() } ?: emptyList()
        val todoEntities = data.todos?.map { it.toModel(it.goalId ?: unassignedGoalId) } ?: emptyList()
        val todoStatusEntities = data.todoStatuses?.map { it.toEntity() } ?: emptyList()
        val streakStatusEntities = data.streakStatuses?.map { it.toEntity() } ?: emptyList()

        // From here on, local storage is replaced by the server response. Exceptions in these
        // steps are not caught and propagate to the caller.
        todoLocalDataSource.hardDeleteAll()

        // Each kind is inserted only when non-empty, and only rows with a null offlineDeletedAt.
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
            todoLocalDataSource.insertStreakStatuses(*it.toTypedArray())
        }

        // Streak statuses just inserted from the server are cleared and recomputed locally by this
        // call.
        initializeAllStreakStatuses()

        // Stamped in local time with the same pattern, and stored under the same key text as
        // LAST_SYNC_AT.
        val nowString = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        preferencesRepository.putValue(nowString, "lastSyncAt")
        _lastSyncAt.value = nowString

        // Called for its effect, creating or merging the unassigned goal; the returned id is
        // dropped.
        fetchAndGetUnassignedGoalId()
        checkAscOrderAndReset()

        return Result.success(Unit)
    }

    /**
     * Stores the statuses and recomputes streaks around date, which runs its own streak sync. It
     * then syncs only the given statuses.
     */
    override suspend fun updateHabitStatuses(todoStatuses: List<TodoStatus>, date: LocalDate) {
        runCatching {
            val todoStatusEntities = todoStatuses.map {
                TodoStatusEntity.fromTodoStatus(it)
            }
            todoLocalDataSource.insertTodoStatuses(*todoStatusEntities.toTypedArray())
            updateStreakStatusPrevNextThreeDaysOfDate(date)

            // A sync that is already running is not started again
            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
            } else {
                _syncStatusFlow.value = LoadingStatus.LOADING
                runCatching {
                    // dirty dto
                    val dto = TodoPartialSyncRequestDto.empty()
                        .withTodoStatuses(TodoPartialSyncRequestDto.fromTodoStatusEntities(todoStatusEntities))

                    todoRemoteDataSource.partialSyncDreams(dto)
                }.onSuccess {
                    _syncStatusFlow.value = LoadingStatus.SUCCESS
                }.onFailure { e ->
                    _syncStatusFlow.value = LoadingStatus.FAILED
                    val message = e.message
                    // Login-related failures are not reported
                    if (message != null && !message.contains("\ub85c\uadf8\uc778", false)) {
                        log.logError("runCatchingWithSuccess", e)
                    }
                }
            }
        }
    }

    /**
     * Builds a habit's daily series from a week before the first day of the month to a week after
     * its last day, then passes the series through updateContinuityInfo.
     */
    override suspend fun generateHabitStreakStatusAndGetByYearMonth(
        todo: Todo,
        month: YearMonth
    ) = runCatching {
        val startDate = month.atDay(1).minusWeeks(1)
        val endDate = month.atEndOfMonth().plusWeeks(1)
        val streakStatuses = mutableListOf<StreakStatus>()

        // A null parent id skips the lookup, and a failed lookup also gives null.
        val goal = if (todo.parentGoalInfo?.parentGoalId == null) {
            null
        } else {
            getGoalByGoalId(todo.parentGoalInfo?.parentGoalId).getOrNull()
        }

        calculateHabitStreak(startDate, endDate, todo, goal, streakStatuses)

        val statusMap = streakStatuses.associateBy { it.date }
        updateContinuityInfo(LinkedHashMap(statusMap), startDate, endDate)
    }

    override suspend fun updateTodo(todos: Array<Todo>) {
        runCatching {
            val todoEntities = todos.map { updatedTodo ->
                TodoEntity.fromTodo(updateParentGoalInfo(updatedTodo))
            }
            val routineEntities = todos.flatMap { it.routines ?: emptyList() }
                .map { RoutineEntity.fromRoutine(it) }
            todoLocalDataSource.insertOrUpdateTodoWithRoutine(
                todoEntities,
                ArrayList(routineEntities)
            )

            // A sync that is already running is not started again
            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
            } else {
                _syncStatusFlow.value = LoadingStatus.LOADING
                runCatching {
                    // dirty dto
                    val (taskRoutines, daysRoutines, frequencyRoutines) = TodoPartialSyncRequestDto
                        .splitRoutineEntities(routineEntities)
                    val todoDtos = TodoPartialSyncRequestDto.fromTodoEntities(todoEntities)
                    val dto = TodoPartialSyncRequestDto.empty()
                        .withFrequencyRoutines(frequencyRoutines)
                        .withDaysRoutines(daysRoutines)
                        .withTaskRoutines(taskRoutines)
                        .withTodos(todoDtos)

                    todoRemoteDataSource.partialSyncDreams(dto)
                }.onSuccess {
                    _syncStatusFlow.value = LoadingStatus.SUCCESS
                }.onFailure { e ->
                    _syncStatusFlow.value = LoadingStatus.FAILED
                    val message = e.message
                    // Login-related failures are not reported
                    if (message != null && !message.contains("\ub85c\uadf8\uc778", false)) {
                        log.logError("runCatchingWithSuccess", e)
                    }
                }
            }
        }
    }

    /**
     * Toggles today's check of the todo from the widget.
     */
    override suspend fun widgetToggleTodoChecked(todoId: String) {
        runCatching {
            val todo = todoLocalDataSource.getTodoById(todoId)!!.toTodo(null, null)
            // For habits, the statuses produced by toggling today are handed to updateHabitStatuses
            // with today's date.
            if (todo.isHabit) {
                val todo = todoLocalDataSource.getTodoById(todoId)!!
                    .toTodo(null, null)
                val toggledStatuses = todo
                    .toggleCheck(
                        LocalDate.now(),
                        null
                    ).statuses
                updateHabitStatuses(toggledStatuses, LocalDate.now())
            } else {
                // A task that is not accomplished toggles with no goals; an accomplished one
                // passes all goals to toggleCheck. Both results are written through toggleTodo,
                // which is checkTask.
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
                            getGoals()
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
            // The id is looked up with getTodoById. Today's statuses are reset to zero checks, not
            // skipped, with a new created time; all other statuses are written back unchanged.
            val todoStatusEntities = todoLocalDataSource.getTodoById(routineId)!!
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
            todoLocalDataSource.insertTodoStatuses(*todoStatusEntities.toTypedArray())

            // Only one partial sync may run at a time
            val syncResult = if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure(Exception("Sync is already in progress"))
            } else {
                runCatching {
                    _syncStatusFlow.value = LoadingStatus.LOADING
                    val todoStatusRequests =
                        TodoPartialSyncRequestDto.fromTodoStatusEntities(todoStatusEntities)
                    todoRemoteDataSource.partialSyncDreams(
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
                    log.error("runCatchingWithSuccess", throwable)
                }
            }
            syncResult
        }.onFailure {
            log.error("clearTodoStatusesWhenUpdatedRoutine", it)
        }
    }

    override fun getUnaccomplishedTodosFlow(): Flow<List<Todo>> =
        UnaccomplishedTodosFlow(todoLocalDataSource.observeGoals())

    /**
     * Read-only view of the flow that every sync path updates.
     */
    override fun getTodoCache(): StateFlow<LoadingStatus> = _syncStatusFlow.asStateFlow()

    override suspend fun getTodosByMonth(localMonth: YearMonth): List<Todo> =
        getTodosBetween(localMonth.atDay(1), localMonth.atEndOfMonth())

    override suspend fun getTodosBetween(startDate: LocalDate, endDate: LocalDate): List<Todo> {
        // A todo belongs to the range when its habit is scheduled on one of the days, or its task
        // is dated on one of them.
        val dates = generateSequence(startDate, NextDayFunction).takeWhile(CheckedHabitsNotAfterEndDate(endDate)).toList()
        return getAllTodos().filter { todo ->
            dates.any { date ->
                todo.isScheduledOn(date) || todo.routines.orEmpty().any { it is Routine.TaskRoutine && it.date == date }
            }
        }
    }

    override suspend fun getTodosByDate(localDate: LocalDate): List<Todo> = getTodosBetween(localDate, localDate)

    override suspend fun getTodoById(id: String): Todo? = getTodoByTodoId(id).getOrNull()

    // The local database holds only the signed-in user's todos.
    override suspend fun getTodosByUserId(userId: String): List<Todo> = getAllTodos()

    /**
     * Delegates to the array version, which writes routines but not statuses and does not refresh
     * streaks.
     */
    override suspend fun updateTodo(todo: Todo) = updateTodo(arrayOf(todo))

    override suspend fun updateTodos(vararg todos: Todo) = updateTodo(arrayOf(*todos))

    override suspend fun saveHabitStatuses(statuses: List<TodoStatus>, date: LocalDate) = updateHabitStatuses(statuses, date)

    override suspend fun moveTodoToDate(todo: Todo, date: LocalDate) = updateTodo(todo, date)

    override suspend fun getHabitStreakStatusesOfMonth(todo: Todo, yearMonth: YearMonth): Result<List<StreakStatus>> =
        generateHabitStreakStatusAndGetByYearMonth(todo, yearMonth)

    override suspend fun toggleTodo(todo: Todo) = checkTask(todo)

    /**
     * Each deletion rebuilds all streak statuses and runs its own sync.
     */
    override suspend fun deleteTodos(vararg todos: Todo) = todos.forEach { deleteTodo(it) }

    /**
     * The goal id returned by unassignDreamOfTodo is dropped.
     */
    override suspend fun moveTodoToUnassignedGoal(todoId: String) {
        unassignDreamOfTodo(todoId)
    }

    override suspend fun getGoalsWithTodos(): Goals = getGoals()

    /**
     * count is passed on as the number of weeks back.
     */
    override suspend fun getTodoCount(count: Int): List<Double> = getHabitPercentagesOneWeekFromWeekAgo(count)

    override suspend fun getTodoTotal(): Int = getAllTodos().size

    override suspend fun getGoalById(goalId: String): Goal? = getGoalByGoalId(goalId).getOrNull()

    override suspend fun insertGoal(goal: Goal) = insertOrUpdateGoal(goal)

    override suspend fun insertGoals(vararg goals: Goal) = updateGoal(goals)

    override suspend fun updateGoals(vararg goals: Goal) = updateOnlyGoalAndTodos(arrayOf(*goals))

    override suspend fun deleteGoals(vararg goals: Goal) = deleteGoal(arrayOf(*goals))

    override suspend fun resetTodayStatusesOfTodo(todoId: String) = clearTodayTodoStatusesWhenUpdatedRoutine(todoId)

    override suspend fun fullSync(syncRemote: Boolean): Result<Unit> = syncImmediately(syncRemote)

    override suspend fun getDailyProgress(date: LocalDate): Float {
        // The share of the todos due on the date whose check count reached that day's target.
        val todos = getTodosOnDate(date, getGoals())
        // The early return avoids dividing by zero when nothing is due.
        if (todos.isEmpty()) return 0f
        val statuses = todos.flatMap { it.statuses }.filter { it.date == date && !it.isOfflineDeleted }
        return countCompletedTodos(todos, statuses, date).toFloat() / todos.size
    }

    override suspend fun moveTodoToGoal(goalId: String, todoId: String) = assignDreamOfTodo(goalId, todoId)

    /**
     * Used by getRelevantDatesNumberOfCheckedHabitsInfo to gather each habit's dates within the
     * last month.
     */
    private fun getActiveDatesInRange(todo: Todo, startDate: LocalDate, endDate: LocalDate): List<LocalDate> =
        generateSequence(startDate, ActiveDatesNextDay)
            .takeWhile(ActiveDatesBeforeEnd(endDate))
            .filter(ActiveDatesScheduledOn(todo))
            .toList()
}
