/*
 * Models one to-do item that is either a one-time task or a habit (DAYS or FREQUENCY routine
 * type), and every change returns a copy, most of them stamping offlineUpdatedAt. Per-date check
 * records live in statuses, and getRoutineOn picks the routine active on a date. The checking
 * methods (checkTask, toggleCheck, checkOn, setCheckedOn) rewrite statuses. skip, withShowByDate
 * and the progress methods read them back into derived flags and statistics, capping FREQUENCY
 * targets per Sunday-to-Saturday week. equals and hashCode leave out the click callbacks and
 * compare the offline timestamps at whole-second precision.
 */
package com.calsazo.domain.feature.todo.model

import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.global.model.DefaultColor
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.DateUtil.isOnOrAfter
import com.calsazo.domain.global.util.DateUtil.isOnOrBefore
import java.io.Serializable
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.UUID

/**
 * onClick 등의 콜백 파라미터는 hashCode/equals 검사에서 배제된다.
 */
data class Todo(
    val todoId: String = "TD_" + DateUtil.nowFullDateTime() + '_' + UUID.randomUUID(),
    val parentGoalInfo: ParentGoalInfo? = null,
    val routineType: RoutineType = RoutineType.TASK,
    val routines: List<Routine>? = null,
    val ascOrder: Int = 0,
    val ascOrderInGoal: Int = 0,
    val description: String = "",
    val note: String = "",
    val accomplishedAt: LocalDateTime? = null,
    val completionEndDate: LocalDate? = LocalDate.now().plusMonths(3),
    val offlineCreatedAt: LocalDateTime = LocalDateTime.now(),
    val offlineDeletedAt: LocalDateTime? = null,
    val offlineUpdatedAt: LocalDateTime = LocalDateTime.now(),
    val statuses: List<TodoStatus> = listOf(),
    val intervalReminderTimes: Set<LocalTime> = setOf(),
    val oneTimeReminderAt: LocalDateTime? = null,
    val isChecked: Boolean = false,
    val isSkipped: Boolean = false,
    val checkCount: Int = 0,
    val isShowByDateNotShowAllStatus: Boolean = false,
    val checkProgress: Double = 0.0,
    val colorHexString: String,
    @Transient val onClick: ((Todo) -> Unit)? = null,
    @Transient val onLongClick: ((Todo) -> Boolean)? = null,
    @Transient val onCheck: ((Todo) -> Unit)? = null,
    @Transient val onCheckBoxLongClick: ((Todo) -> Unit)? = null,
) : Serializable {
    val isAccomplished: Boolean
        get() = accomplishedAt != null
    val isHabit: Boolean
        get() = routineType == RoutineType.DAYS || routineType == RoutineType.FREQUENCY
    val isDeleted: Boolean
        get() = offlineDeletedAt != null

    /** [date] 에 이 할일의 체크 목표 횟수. 루틴 없음 = 1. */
    fun getTargetCountOn(date: LocalDate): Int = when (val r = getRoutineOn(date)) {
        is Routine.FrequencyRoutine -> r.frequencyPerDay
        is Routine.DaysRoutine -> r.frequencyPerDay
        else -> 1
    }

    /**
     * TASK never counts as scheduled, so the per-day target loops below add nothing for tasks. A
     * habit is scheduled only from its creation date through the date it was accomplished, both
     * inclusive. DAYS also needs a weekday match from isDaysScheduledOn, and FREQUENCY needs an
     * active FrequencyRoutine with a positive weekly goal.
     */
    fun isScheduledOn(date: LocalDate): Boolean {
        // Accomplishing a habit ends its schedule: with accomplishedAt on a Thursday, Thursday is
        // still scheduled and Friday is not.
        val finishedAt = accomplishedAt?.toLocalDate()
        val startedAt = offlineCreatedAt.toLocalDate()

        return when (routineType) {
            RoutineType.TASK -> false // TASK 는 일회성

            RoutineType.DAYS -> {
                val isNotDeleted = finishedAt == null || finishedAt.isOnOrAfter(date)
                val hasStarted = !startedAt.isAfter(date)

                hasStarted && isDaysScheduledOn(date) && isNotDeleted
            }

            RoutineType.FREQUENCY -> {
                // 1. 현재 날짜가 완료일 이전(당일 포함)인지 확인
                val isNotDeleted = finishedAt == null || finishedAt.isOnOrAfter(date)
                // 2. 현재 날짜가 생성일 이후인지 확인 (생성 전에는 표시 안 함)
                val hasStarted = !startedAt.isAfter(date)

                // 3. 해당 날짜에 적용되는 빈도 규칙이 있는지 확인
                val activeRule = getRoutineOn(date)
                // 규칙이 없거나 주간 빈도가 0이면  -> Scheduled 아님
                if (activeRule !is Routine.FrequencyRoutine || activeRule.frequencyPerWeek <= 0) {
                    return false
                }

                // 4. 모든 조건이 만족되면 습관 표시
                hasStarted && isNotDeleted
            }
        }
    }

    /**
     * [selectedDate]가 속한 주(일~토)에 목표 횟수만큼 체크한 날이 아직 주간 목표에 못 미치거나,
     * [selectedDate] 에 체크해서 주간 목표에 딱 도달한 경우 true 를 반환합니다.
     */
    fun isWeekGoalMet(
        entryRequiredCount: Int,
        frequencyGoalCount: Int,
        selectedDate: LocalDate,
    ): Boolean {
        // startOfWeek subtracts dayOfWeek.value % 7 days, so a Wednesday (3) moves back three days
        // to Sunday and a Sunday (7 % 7 = 0) stays put; the window is that Sunday through the
        // following Saturday.
        val sunday = startOfWeek(selectedDate) // 주의 시작 (일요일)
        val saturday = sunday.plusDays(6)    // 주의 끝 (토요일)

        // 이번 주에 목표 횟수만큼 체크한 날의 수
        val weeklyEntryFulfilledCount = statuses.count {
            val date = it.date ?: return@count false
            date.isOnOrAfter(sunday)
                    && date.isOnOrBefore(saturday)
                    && it.checkCount == entryRequiredCount
        }

        // 선택한 날짜에 목표 횟수만큼 체크했는지 판단하는 조건
        val entryFulfilledOnSelectedDate = statuses.any {
            (it.date ?: return@any false).isEqual(selectedDate)
                    && it.checkCount == entryRequiredCount
        }

        // Worked example with a weekly goal of 3: two fulfilled days give true. Three fulfilled
        // days give true only when selectedDate is one of them, so the day that reached the goal
        // stays visible while the other days of that week are hidden. Four fulfilled days give
        // false.
        val showByFrequencyLogic = weeklyEntryFulfilledCount < frequencyGoalCount
        val showBySelectedDateCheckLogic = entryFulfilledOnSelectedDate && weeklyEntryFulfilledCount == frequencyGoalCount

        return showByFrequencyLogic || showBySelectedDateCheckLogic
    }

    fun checkTask(selectedDate: LocalDate?, goals: List<Goal>?): Todo {
        val now = LocalDateTime.now()
        val newAccomplishedAt = if (selectedDate != null) LocalDateTime.of(selectedDate, LocalTime.now()) else now

        if (isAccomplished) {
            // 완료 해제 시 미완료 할일들 중 가장 뒤 순서로 보낸다
            val parentGoal = goals?.find { it.goalId == parentGoalInfo?.parentGoalId }
            val unaccomplishedTodos = goals?.let { list ->
                Goals(list).collectChildTodos().filter { !it.isAccomplished && !it.isDeleted }
            }
            // If the parent goal is not in goals or has no unaccomplished child, the in-goal order
            // restarts at 1.
            val lastAscOrderInGoal = parentGoal?.childTodos
                ?.filter { !it.isAccomplished && !it.isDeleted }
                ?.maxByOrNull { it.ascOrderInGoal }
                ?.ascOrderInGoal ?: 0
            val lastAscOrder = unaccomplishedTodos?.maxByOrNull { it.ascOrder }?.ascOrder ?: 0

            return copy(
                ascOrder = lastAscOrder + 1,
                ascOrderInGoal = lastAscOrderInGoal + 1,
                accomplishedAt = null,
                offlineUpdatedAt = now,
                intervalReminderTimes = setOf(),
                oneTimeReminderAt = null,
            )
        }

        // Completing leaves the ordering and the reminders untouched.
        return copy(
            accomplishedAt = newAccomplishedAt,
            offlineUpdatedAt = now,
        )
    }

    /**
     * Advances the habit check count for selectedDate by one per call and wraps to zero after the
     * daily target; tasks delegate to checkTask.
     */
    fun toggleCheck(selectedDate: LocalDate, goals: List<Goal>?): Todo {
        if (routineType == RoutineType.TASK) return this.checkTask(selectedDate, goals)

        val now = LocalDateTime.now()

        var newCheckCount: Int = checkCount
        val newStatuses: List<TodoStatus> = statuses.find {
            it.date == selectedDate && it.todoId == this@Todo.todoId
        }.let { targetStatus ->
            if (targetStatus == null) {
                // The first check of the day creates a status with count 1 without consulting any
                // routine. With a daily target of 1, that already completes the day.
                newCheckCount = 1
                statuses + TodoStatus(
                    todoId = this@Todo.todoId,
                    date = selectedDate,
                    checkCount = 1,
                    isSkip = false,
                    offlineUpdatedAt = now,
                )
            } else {
                statuses.map { status ->
                    if (status.date == selectedDate && status.todoId == this@Todo.todoId && !this@Todo.isSkipped) {
                        val routine =
                            this@Todo.getRoutineOn(selectedDate) as? Routine.HabitRoutine
                                ?: return@toggleCheck this@Todo
                        // Cycle for a daily target of 3: 0 to 1, 1 to 2, 2 to 3, then 3 back to 0.
                        // A stored count above the target is kept as is.
                        newCheckCount = when {
                            routine.frequencyPerDay > status.checkCount -> status.checkCount + 1
                            routine.frequencyPerDay == status.checkCount -> 0
                            else -> status.checkCount
                        }
                        // Any check also clears the skip mark on that status.
                        status.copy(checkCount = newCheckCount, isSkip = false, offlineUpdatedAt = now)
                    } else {
                        status
                    }
                }
            }
        }

        // 새로 추가된 상태 목록을 기반으로 isChecked 값도 다시 계산
        val newIsChecked = getRoutineOn(selectedDate)?.let { todoRoutine ->
            val cycle = when (todoRoutine) {
                is Routine.FrequencyRoutine -> todoRoutine.frequencyPerDay
                is Routine.DaysRoutine -> todoRoutine.frequencyPerDay
                else -> 0
            }

            // The status is looked up by date alone, so the first status with this date is used.
            // isChecked requires the count to equal the daily target exactly.
            val newCheckedCount = newStatuses.find { it.date == selectedDate }?.checkCount ?: 0

            // When no DAYS or FREQUENCY routine is active on the date, the previous isChecked is
            // kept.
            newCheckedCount == cycle
        } ?: this.isChecked // 루틴이 없으면 기존 값을 유지

        return this.copy(
            isChecked = newIsChecked,
            statuses = newStatuses,
            checkCount = newCheckCount,
        )
    }

    /**
     * Resets the status for the date to count 0 with the given skip mark, and creates the status
     * if it is absent. Only statuses change; isChecked, isSkipped, checkCount and offlineUpdatedAt
     * stay as they were until skip() derives the flags from the stored status.
     */
    fun setCheckedOn(currentSelectedDate: LocalDate, isSkip: Boolean): Todo {
        val now = LocalDateTime.now()
        val newTodoStatuses: List<TodoStatus> = statuses.find {
            it.date == currentSelectedDate && it.todoId == this@Todo.todoId
        }.let { targetStatus ->
            if (targetStatus == null) {
                statuses + TodoStatus(
                    todoId = this@Todo.todoId,
                    date = currentSelectedDate,
                    checkCount = 0,
                    isSkip = isSkip,
                    offlineUpdatedAt = now,
                )
            } else {
                statuses.map { status ->
                    if (status.date == currentSelectedDate && status.todoId == this@Todo.todoId) {
                        status.copy(checkCount = 0, isSkip = isSkip, offlineUpdatedAt = now)
                    } else {
                        status
                    }
                }
            }
        }

        return copy(statuses = newTodoStatuses)
    }

    /**
     * Only habits may change reminders. A previous time that is not present is ignored, and a null
     * newReminderTime just removes previous.
     */
    fun changeReminderTime(previous: LocalTime, newReminderTime: LocalTime?): Todo {
        if (routineType == RoutineType.TASK) throw IllegalStateException("RoutineType 이 Habit 일때만 가능합니다.")
        return removeReminderTime(previous).let { newReminderTime?.let { time -> it.addReminderTime(time) } ?: it }
    }

    fun addReminderTime(reminderTime: LocalTime): Todo {
        // Tasks come back unchanged here, whereas changeReminderTime throws for them. Because
        // intervalReminderTimes is a set, adding an existing time leaves the set as it was but
        // still stamps offlineUpdatedAt.
        if (routineType == RoutineType.TASK) return this
        val newTimes = intervalReminderTimes + reminderTime
        return copy(
            offlineUpdatedAt = LocalDateTime.now(),
            intervalReminderTimes = newTimes
        )
    }

    fun removeReminderTime(time: LocalTime): Todo {
        // Returns the same instance, with no new timestamp, when time is not present.
        if (!intervalReminderTimes.contains(time)) return this
        return copy(
            offlineUpdatedAt = LocalDateTime.now(),
            intervalReminderTimes = intervalReminderTimes - time
        )
    }

    fun withOnClick(onClick: ((Todo) -> Unit)?) = copy(onClick = onClick)

    fun withOnLongClick(onLongClick: ((Todo) -> Boolean)?) = copy(onLongClick = onLongClick)

    fun withAscOrder(ascOrder: Int) = copy(
        ascOrder = ascOrder,
        offlineUpdatedAt = LocalDateTime.now(),
    )

    /**
     * Appends without checking routineId, so adding the same routine twice leaves two entries.
     * getRoutineOn and getHabitRoutineOn use the first match.
     */
    fun addRoutine(routine: Routine) = copy(
        routines = if (routines == null) listOf(routine) else routines + routine,
        offlineUpdatedAt = LocalDateTime.now(),
    )

    fun withAscOrderInGoal(ascOrderInGoal: Int) = copy(
        ascOrderInGoal = ascOrderInGoal,
        offlineUpdatedAt = LocalDateTime.now()
    )

    /**
     * Switching type discards every existing routine and installs one fresh routine of the new
     * type. Statuses and reminders are kept, and offlineUpdatedAt is not restamped. Asking for the
     * current type returns this.
     */
    fun changeRoutineType(routineType: RoutineType, currentSelectedDate: LocalDate?): Todo {
        if (routineType == this.routineType) return this
        val newRoutine: Routine = when (routineType) {
            RoutineType.TASK -> Routine.TaskRoutine(
                todoId = todoId,
            ).setDate(currentSelectedDate)

            RoutineType.DAYS -> Routine.DaysRoutine(todoId = todoId)

            RoutineType.FREQUENCY -> Routine.FrequencyRoutine.create(todoId = todoId)
        }

        return copy(
            routineType = routineType,
            routines = listOf(newRoutine),
        )
    }

    fun withColor(colorHex: String) = copy(
        colorHexString = colorHex,
        offlineUpdatedAt = LocalDateTime.now(),
    )

    fun withCompletionEndDate(completionEndDate: LocalDate?) = copy(
        completionEndDate = completionEndDate,
        offlineUpdatedAt = LocalDateTime.now(),
    )

    /** 할일을 삭제 상태로 만든다. 상태와 루틴도 함께 삭제 처리한다. */
    fun delete(): Todo {
        val deletedAt = LocalDateTime.now()
        val updatedAt = LocalDateTime.now()
        val deletedStatuses = statuses.map { status ->
            status.copy(offlineDeletedAt = LocalDateTime.now(), offlineUpdatedAt = LocalDateTime.now())
        }
        val deletedRoutines = routines?.map { it.delete() } ?: emptyList()

        return copy(
            routines = deletedRoutines,
            ascOrder = 29999,
            ascOrderInGoal = 29999,
            offlineDeletedAt = deletedAt,
            offlineUpdatedAt = updatedAt,
            statuses = deletedStatuses,
        )
    }

    fun withParentGoalInfo(parentGoalInfo: ParentGoalInfo?) = copy(
        parentGoalInfo = parentGoalInfo,
        offlineUpdatedAt = LocalDateTime.now(),
    )

    /**
     * Works like withParentGoalInfo but builds the ParentGoalInfo from an id and a description.
     */
    fun withParentGoal(parentGoalId: String, parentGoalDescription: String): Todo {
        val parentGoalInfo = ParentGoalInfo(parentGoalId, parentGoalDescription)
        return copy(
            parentGoalInfo = parentGoalInfo,
            offlineUpdatedAt = LocalDateTime.now(),
        )
    }

    fun withNote(note: String) = copy(
        note = note,
        offlineUpdatedAt = LocalDateTime.now(),
    )

    fun withDescription(description: String) = copy(
        description = description,
        offlineUpdatedAt = LocalDateTime.now(),
    )

    /**
     * Measures progress from the creation date to completionEndDate through getEndDateCheckInfo
     * and stores it as a percentage in checkProgress. Unlike getProgress, deleted statuses are
     * kept. When several statuses share a date, associateBy keeps the last one in the list.
     */
    fun withCheckProgress(): Todo {
        val statusMap = statuses.associateBy { it.date }
        val (entryDoneCount, anyDayEntryRequiredCount) =
            getEndDateCheckInfo(offlineCreatedAt.toLocalDate(), statusMap)

        // toPercent yields 0.0 when nothing is required, for example when completionEndDate is
        // null.
        val checkProgress = toPercent(entryDoneCount, anyDayEntryRequiredCount)

        return copy(
            checkProgress = checkProgress,
        )
    }

    fun withOneTimeReminderAt(oneTimeReminderAt: LocalDateTime?): Todo {
        if (routineType != RoutineType.TASK) throw IllegalStateException("RoutineType 이 Task 일때만 가능합니다.")
        return copy(
            offlineUpdatedAt = LocalDateTime.now(),
            intervalReminderTimes = setOf(),
            oneTimeReminderAt = oneTimeReminderAt,
        )
    }

    /** 선택한 날짜에 이 할일을 표시할지([isShowByDateNotShowAllStatus]) 계산한다. */
    fun withShowByDate(selectedDate: LocalDate): Todo = when (routineType) {
        // A task is shown when its first routine is a TaskRoutine and one of these holds: the
        // routine has no date, selectedDate is the day the task was accomplished, or selectedDate
        // is on or after the routine's date. Without routines, or with a different first routine,
        // the task is hidden.
        RoutineType.TASK -> {
            val isShow = if (!routines.isNullOrEmpty()) {
                val taskRoutine = routines.first() as? Routine.TaskRoutine
                if (taskRoutine != null) {
                    val date = taskRoutine.date
                    if (date == null) {
                        true
                    } else if (selectedDate == accomplishedAt?.toLocalDate()) {
                        true
                    } else {
                        // Once the date is reached, the task stays visible on every later day,
                        // whether accomplished or not.
                        date.isOnOrBefore(selectedDate)
                    }
                } else {
                    false
                }
            } else {
                false
            }
            copy(isShowByDateNotShowAllStatus = isShow)
        }

        // DAYS uses only the weekday rule and the creation date. Unlike isScheduledOn, it ignores
        // accomplishment, so an accomplished habit still shows on matching days.
        RoutineType.DAYS -> copy(isShowByDateNotShowAllStatus = isDaysScheduledOn(selectedDate))

        RoutineType.FREQUENCY -> {
            val routine = getRoutineOn(selectedDate) as? Routine.FrequencyRoutine ?: return this
            // frequencyPerDay is passed as the count a day needs to be fulfilled, and
            // frequencyPerWeek as the weekly goal.
            val isShow = routine.frequencyPerWeek > 0
                    && !offlineCreatedAt.toLocalDate().isAfter(selectedDate)
                    && isWeekGoalMet(routine.frequencyPerDay, routine.frequencyPerWeek, selectedDate)
            copy(isShowByDateNotShowAllStatus = isShow)
        }
    }

    /**
     * 선택한 날짜의 상태를 기준으로 isChecked, isSkipped, checkCount 를 갱신한다.
     */
    fun skip(selectedDate: LocalDate): Todo {
        val activeRoutine = getRoutineOn(selectedDate) as? Routine.HabitRoutine ?: return this

        // Checked means a count exactly equal to the daily target. A missing status gives
        // checkCount 0 and both flags false.
        val isChecked: Boolean = statuses.any {
            it.date == selectedDate && it.checkCount == activeRoutine.frequencyPerDay
        }

        val isSkipped: Boolean = statuses.any { it.date == selectedDate && it.isSkip }
        val checkCount: Int = statuses.find { it.date == selectedDate }?.checkCount ?: 0

        return copy(
            offlineUpdatedAt = LocalDateTime.now(),
            isChecked = isChecked,
            isSkipped = isSkipped,
            checkCount = checkCount,
        )
    }

    /**
     * Completes or un-completes the whole day in one step, whereas toggleCheck counts up by one;
     * tasks go through checkTask.
     */
    fun checkOn(selectedDate: LocalDate, goals: List<Goal>?): Todo {
        return when (routineType) {
            RoutineType.TASK -> checkTask(selectedDate, goals)

            RoutineType.DAYS, RoutineType.FREQUENCY -> {
                val routine = getRoutineOn(selectedDate) as? Routine.HabitRoutine
                    ?: return this

                var newCheckCount = checkCount
                val now = LocalDateTime.now()

                val newStatuses: List<TodoStatus> =
                    statuses.find { it.date == selectedDate && it.todoId == this@Todo.todoId }
                        .let { targetStatus ->
                            if (targetStatus == null) {
                                // With no status yet, one is created already at the daily target,
                                // so the day is complete immediately.
                                newCheckCount = routine.frequencyPerDay
                                statuses + TodoStatus(
                                    todoId = this@Todo.todoId,
                                    date = selectedDate,
                                    checkCount = newCheckCount,
                                    isSkip = false,
                                    offlineUpdatedAt = now,
                                )
                            } else {
                                statuses.map { status ->
                                    if (status.date == selectedDate && status.todoId == this@Todo.todoId) {
                                        if (this@Todo.isSkipped) {
                                            status.copy(
                                                checkCount = 0,
                                                isSkip = false,
                                                offlineUpdatedAt = now
                                            )
                                        } else {
                                            // With a daily target of 3, counts 0, 1 or 2 jump to
                                            // 3, a count of 3 returns to 0, and a count above 3 is
                                            // left alone.
                                            newCheckCount = when {
                                                routine.frequencyPerDay > status.checkCount -> routine.frequencyPerDay
                                                routine.frequencyPerDay == status.checkCount -> 0
                                                else -> status.checkCount
                                            }
                                            status.copy(
                                                checkCount = newCheckCount,
                                                isSkip = false,
                                                offlineUpdatedAt = now
                                            )
                                        }
                                    } else {
                                        status
                                    }
                                }
                            }
                        }

                // 업데이트된 isChecked 값을 계산
                val isCompleted: Boolean =
                    (newStatuses.find { it.date == selectedDate }?.checkCount ?: 0) == routine.frequencyPerDay


                // isCompleted uses the first status matched by date alone and requires exact
                // equality with the daily target.
                copy(
                    offlineUpdatedAt = now,
                    statuses = newStatuses,
                    isChecked = isCompleted,
                    checkCount = newCheckCount
                )
            }
        }
    }

    /**
     * Swaps in the routine with the same routineId after checking that its kind matches
     * routineType. The specific kinds are tested before HabitRoutine because when takes the first
     * matching branch. Each require's message lambda throws IllegalStateException itself, so a
     * mismatch surfaces as that exception. With no matching id, the list is unchanged but
     * offlineUpdatedAt is still stamped; null routines stay null.
     */
    fun replaceRoutine(routine: Routine): Todo {
        when (routine) {
            is Routine.TaskRoutine -> require(routineType == RoutineType.TASK) {
                throw IllegalStateException("RoutineType 과 Routine 이 다름: Task")
            }

            is Routine.DaysRoutine -> require(routineType == RoutineType.DAYS) {
                throw IllegalStateException("RoutineType 과 Routine 이 다름: DaysRoutine")
            }

            is Routine.FrequencyRoutine -> require(routineType == RoutineType.FREQUENCY) {
                throw IllegalStateException("RoutineType 과 Routine 이 다름: FrequencyRoutine")
            }

            is Routine.HabitRoutine -> require(routineType == RoutineType.DAYS || routineType == RoutineType.FREQUENCY) {
                throw IllegalStateException("RoutineType 과 Routine 이 다름: HabitRoutine")
            }

            else -> Unit
        }

        return copy(
            routines = routines?.map { if (it.routineId == routine.routineId) routine else it },
            offlineUpdatedAt = LocalDateTime.now(),
        )
    }

    /**
     * Uses count >= target, while isChecked elsewhere requires exact equality. The target is 1
     * when no habit routine is active, so a missing status is not checked unless the active
     * routine's daily target is 0.
     */
    fun isCheckedOn(date: LocalDate, statusMap: Map<LocalDate, TodoStatus>): Boolean {
        val checkCount = statusMap[date]?.checkCount ?: 0

        val target = getTargetCountOn(date)

        return checkCount >= target
    }

    /**
     * Picks the routine with the latest offlineUpdatedAt; on a tie the first one wins. Returns
     * null when routines is null or empty.
     */
    fun getLatestRoutine(): Routine? {
        return routines?.maxByOrNull { it.offlineUpdatedAt }
    }

    /**
     * Builds HabitCheckInfo from three windows: creation to completionEndDate (through
     * getEndDateCheckInfo), the current Sunday-to-Saturday week, and the current calendar month.
     * Checked counts come from isCheckedOn. Targets count scheduled days, and FREQUENCY days are
     * capped by each week's frequencyPerWeek.
     */
    fun getProgress(): HabitCheckInfo {
        val startedAt = offlineCreatedAt.toLocalDate()

        // 1) 상태 및 요약 카운트
        val validStatuses = statuses.filter { !it.isOfflineDeleted }
        // Deleted statuses are dropped before the map is built, so they count neither as checks
        // nor as skips.
        val statusMap = validStatuses.associateBy { it.date }

        val (entryDoneCount, anyDayEntryRequiredCount) = getEndDateCheckInfo(startedAt, statusMap)

        // Skips are counted over all dates, at most one per date, since the map keeps one status
        // per date.
        val entrySkipCount = if (statusMap.isEmpty()) 0 else statusMap.values.count { it.isSkip }
        val checkCountPerDay = mutableMapOf<DayOfWeek, Int>()

        // 2) 기간 계산
        val today = LocalDate.now()
        val weekStart = startOfWeek(today)
        val weekEnd = weekStart.plusDays(6)
        val monthStart = today.withDayOfMonth(1)
        val monthEnd = monthStart.plusMonths(1).minusDays(1)

        // 3) 요일별 체크 횟수 (시작일 ~ 오늘)
        generateSequence(startedAt) { it.plusDays(1) }.takeWhile { !it.isAfter(today) }.forEach { date ->
            if (isCheckedOn(date, statusMap)) {
                // Tallies checked days per weekday from creation to today. A weekday that was
                // never checked is absent from the map rather than mapped to 0.
                val dayOfWeek = date.dayOfWeek
                checkCountPerDay[dayOfWeek] = (checkCountPerDay[dayOfWeek] ?: 0) + 1
            }
        }

        // 4) 이번주 체크 횟수 및 목표
        var weeklyChecked = 0
        // Example for FREQUENCY with frequencyPerWeek 3 and all seven days scheduled: the counter
        // stops at 3, so weeklyTarget is 3. DAYS adds one per scheduled day, and TASK never adds
        // because isScheduledOn is false for it.
        var weeklyTarget = 0
        generateSequence(weekStart) { it.plusDays(1) }.takeWhile { !it.isAfter(weekEnd) }.forEach { date ->
            if (isCheckedOn(date, statusMap)) weeklyChecked++
            if (isScheduledOn(date)) {
                when (routineType) {
                    RoutineType.TASK -> Unit

                    RoutineType.DAYS -> weeklyTarget++

                    RoutineType.FREQUENCY -> {
                        val frequencyPerWeek =
                            (getRoutineOn(date) as? Routine.FrequencyRoutine)?.frequencyPerWeek ?: 0
                        if (weeklyTarget < frequencyPerWeek) weeklyTarget++
                    }
                }
            }
        }

        // 5) 이번달 체크 횟수 및 목표 (빈도 습관은 주 단위로 목표를 누적)
        var monthlyChecked = 0
        var monthlyTarget = 0
        // FREQUENCY targets are collected in Sunday-to-Saturday buckets, the first starting on the
        // Sunday on or before the month's first day. When a scheduled day falls after the bucket's
        // Saturday, the bucket's count is added and a new bucket starts at that day's Sunday.
        // Example: a month starting on a Thursday with frequencyPerWeek 5 gives the first bucket
        // at most 3, one each for Thursday to Saturday.
        var frequencyWeekStart = monthStart.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        var frequencyWeekCount = 0
        generateSequence(monthStart) { it.plusDays(1) }.takeWhile { !it.isAfter(monthEnd) }.forEach { date ->
            if (isCheckedOn(date, statusMap)) monthlyChecked++
            if (isScheduledOn(date)) {
                when (routineType) {
                    RoutineType.TASK -> Unit

                    RoutineType.DAYS -> monthlyTarget++

                    RoutineType.FREQUENCY -> {
                        if (date.isAfter(frequencyWeekStart.plusDays(6))) {
                            monthlyTarget += frequencyWeekCount
                            frequencyWeekStart = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
                            frequencyWeekCount = 0
                        }
                        val frequencyPerWeek =
                            (getRoutineOn(date) as? Routine.FrequencyRoutine)?.frequencyPerWeek ?: 0
                        if (frequencyWeekCount < frequencyPerWeek) frequencyWeekCount++
                    }
                }
            }
        }
        // The loop never closes the last bucket, so it is added here.
        if (routineType == RoutineType.FREQUENCY) monthlyTarget += frequencyWeekCount

        return HabitCheckInfo(
            entryDoneCount,
            anyDayEntryRequiredCount,
            toPercent(entryDoneCount, anyDayEntryRequiredCount),
            weeklyChecked,
            weeklyTarget,
            toPercent(weeklyChecked, weeklyTarget),
            monthlyChecked,
            monthlyTarget,
            toPercent(monthlyChecked, monthlyTarget),
            entrySkipCount,
            checkCountPerDay
        )
    }

    /**
     * Returns check rates for the current week and the four weeks before it, each Sunday to
     * Saturday. The current week is keyed 4 and the week four weeks back is keyed 0. Entries are
     * inserted current week first, so iteration runs from key 4 down to key 0. The second value is
     * the plain mean of the five percentages.
     */
    fun getFiveWeeksCheckRateByWeek(
    ): Pair<LinkedHashMap<Int, Double>, Double> {
        val dateRates = linkedMapOf<Int, Double>()
        // Unlike getProgress, this map is built from all statuses, deleted ones included.
        val statusMap = this.statuses.associateBy { it.date }

        val today = LocalDate.now()
        val sunday = startOfWeek(today)

        for (i in 0..4) {
            val totalEntryRequiredCount: Int
            var earlierWeeksRequiredCount = 0

            val start = sunday.minusWeeks(i.toLong())
            val end = start.plusDays(6)

            var frequencyWeekStart = start.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
            var entryActiveByDays = 0
            var entryDoneCount = 0

            // Scheduled days still ahead in the current week already add to that week's required
            // total.
            generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.forEach { day ->
                if (isCheckedOn(day, statusMap)) entryDoneCount++
                if (this.isScheduledOn(day)) {
                    when (this.routineType) {
                        RoutineType.TASK -> Unit

                        RoutineType.DAYS -> entryActiveByDays += 1

                        RoutineType.FREQUENCY -> {
                            if (day.isAfter(frequencyWeekStart.plusDays(6))) {
                                earlierWeeksRequiredCount += entryActiveByDays
                                frequencyWeekStart = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
                                entryActiveByDays = 0
                            }

                            val routine =
                                (this.getRoutineOn(day) as? Routine.FrequencyRoutine)
                            val goalCount = routine?.frequencyPerWeek ?: 0
                            // A FREQUENCY week requires one entry per scheduled day, up to the
                            // frequencyPerWeek of the routine active on that day.
                            if (entryActiveByDays < goalCount) {
                                entryActiveByDays += 1
                            }
                        }
                    }
                }
            }

            totalEntryRequiredCount = when (this.routineType) {
                RoutineType.TASK -> 0
                RoutineType.DAYS -> entryActiveByDays
                RoutineType.FREQUENCY -> earlierWeeksRequiredCount + entryActiveByDays
            }

            dateRates[4 - i] = toPercent(entryDoneCount, totalEntryRequiredCount)
        }

        val average = if (dateRates.isEmpty()) Double.NaN else dateRates.values.sum() / dateRates.size

        return Pair(dateRates, average)
    }

    /**
     * Returns (done, required). Done counts checked days from startedAt through the date of the
     * map's first key in iteration order. Required counts scheduled days from startedAt through
     * completionEndDate, with FREQUENCY capped per Sunday-to-Saturday week as in getProgress.
     */
    fun getEndDateCheckInfo(startedAt: LocalDate, statusMap: Map<LocalDate, TodoStatus>): Pair<Int, Int> {
        var entryDoneCount = 0
        var anyDayEntryRequiredCount = 0

        val statusDate = statusMap.keys.firstOrNull()
        statusDate?.let {
            // Example: a start on a Monday with the first key on a Thursday gives since 3, so four
            // days are checked. A first key before startedAt makes since negative and the range
            // empty, and an empty map leaves done at 0.
            val since = ChronoUnit.DAYS.between(startedAt, it).toInt()

            for (i in 0..since) {
                if (this.isCheckedOn(startedAt.plusDays(i.toLong()), statusMap)) {
                    entryDoneCount++
                }
            }
        }

        // 일별 점검루프문
        var frequencyWeekStart = startedAt.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        var entryActiveByDays = 0

        // 1) 범위 결정
        val endDate = this.completionEndDate ?: return Pair(entryDoneCount, anyDayEntryRequiredCount)
        generateSequence(startedAt) { it.plusDays(1) }.takeWhile { !it.isAfter(endDate) }.forEach { date ->
            if (this.isScheduledOn(date)) {
                when (this.routineType) {
                    RoutineType.TASK -> {

                    }

                    RoutineType.DAYS -> {
                        anyDayEntryRequiredCount += 1
                    }

                    RoutineType.FREQUENCY -> {
                        if (date.isAfter(frequencyWeekStart.plusDays(6))) {
                            anyDayEntryRequiredCount += entryActiveByDays
                            frequencyWeekStart = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
                            entryActiveByDays = 0
                        }

                        val currentRoutine = this.getRoutineOn(date) as? Routine.FrequencyRoutine
                        val entryFrequencyPerWeek = currentRoutine?.frequencyPerWeek ?: 0
                        if (entryActiveByDays < entryFrequencyPerWeek) entryActiveByDays += 1
                    }
                }
            }
        }

        // Adds the last weekly bucket, which the loop never closes.
        if (this.routineType == RoutineType.FREQUENCY) anyDayEntryRequiredCount += entryActiveByDays

        return Pair(entryDoneCount, anyDayEntryRequiredCount)
    }

    /** 선택한 날짜에 적용되는 습관 루틴(DAYS/FREQUENCY)을 찾는다. */
    fun getRoutineOn(selectedDate: LocalDate): Routine? = routines?.find { routine ->
        when (routine) {
            is Routine.DaysRoutine -> isRoutineActiveOn(routine, selectedDate)
            is Routine.FrequencyRoutine -> isRoutineActiveOn(routine, selectedDate)
            else -> false
        }
    }

    /** [date] 가 시작일~종료일 사이에 있는 습관 루틴을 찾는다. 종료일이 없으면 항상 해당된다. */
    fun getHabitRoutineOn(date: LocalDate): Routine? = routines?.find { routine ->
        if (routine !is Routine.HabitRoutine) return@find false
        // Uses the same window rule as isRoutineActiveOn, but for any HabitRoutine: both ends are
        // inclusive, and a missing endDate means the routine is active on every date, even before
        // startDate.
        val startDate = routine.startDate
        val endDate = routine.endDate
        endDate == null || date.isEqual(startDate) || date.isEqual(endDate) ||
            (date.isAfter(startDate) && date.isBefore(endDate))
    }

    fun isDaysScheduledOn(date: LocalDate): Boolean {
        val routine = this.routines?.find { r ->
            if (r !is Routine.DaysRoutine) return false
            val startedAt = r.startDate
            // With no endDate the routine covers every date, including dates before its startDate.
            val endDate = r.endDate ?: return@find true
            (date.isEqual(startedAt) || date.isEqual(endDate)) || (date.isAfter(startedAt) && date.isBefore(endDate))
        } as? Routine.DaysRoutine ?: return false

        val dayOfWeek = date.dayOfWeek
        val startedAt = offlineCreatedAt.toLocalDate()

        return dayOfWeek in routine.daysOfWeek && !startedAt.isAfter(date)
    }

    /**
     * 두 Todo 객체의 동일성을 비교합니다.
     * 생성/삭제/수정 시각은 SECONDS 단위로 절단(truncatedTo(SECONDS))한 뒤 비교한다.
     */
    override fun equals(other: Any?): Boolean {
        // offlineCreatedAt, offlineDeletedAt and offlineUpdatedAt count as equal when they differ
        // only below one second. accomplishedAt, oneTimeReminderAt and all other fields compare
        // exactly, and the four callbacks are left out.
        if (this === other) return true
        if (other !is Todo) return false
        val truncUnit = ChronoUnit.SECONDS
        return todoId == other.todoId &&
            parentGoalInfo == other.parentGoalInfo &&
            routineType == other.routineType &&
            routines == other.routines &&
            ascOrder == other.ascOrder &&
            ascOrderInGoal == other.ascOrderInGoal &&
            description == other.description &&
            note == other.note &&
            accomplishedAt == other.accomplishedAt &&
            completionEndDate == other.completionEndDate &&
            offlineCreatedAt.truncatedTo(truncUnit) == other.offlineCreatedAt.truncatedTo(truncUnit) &&
            offlineDeletedAt?.truncatedTo(truncUnit) == other.offlineDeletedAt?.truncatedTo(truncUnit) &&
            offlineUpdatedAt.truncatedTo(truncUnit) == other.offlineUpdatedAt.truncatedTo(truncUnit) &&
            statuses == other.statuses &&
            intervalReminderTimes == other.intervalReminderTimes &&
            oneTimeReminderAt == other.oneTimeReminderAt &&
            isChecked == other.isChecked &&
            isSkipped == other.isSkipped &&
            checkCount == other.checkCount &&
            isShowByDateNotShowAllStatus == other.isShowByDateNotShowAllStatus &&
            checkProgress == other.checkProgress &&
            colorHexString == other.colorHexString
    }

    override fun hashCode(): Int {
        val truncUnit = ChronoUnit.SECONDS
        var result = todoId.hashCode()
        result = 31 * result + (parentGoalInfo?.hashCode() ?: 0)
        result = 31 * result + routineType.hashCode()
        result = 31 * result + (routines?.hashCode() ?: 0)
        result = 31 * result + ascOrder
        result = 31 * result + ascOrderInGoal
        result = 31 * result + description.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + (accomplishedAt?.hashCode() ?: 0)
        result = 31 * result + (completionEndDate?.hashCode() ?: 0)
        result = 31 * result + offlineCreatedAt.truncatedTo(truncUnit).hashCode()
        result = 31 * result + (offlineDeletedAt?.truncatedTo(truncUnit)?.hashCode() ?: 0)
        result = 31 * result + offlineUpdatedAt.truncatedTo(truncUnit).hashCode()
        result = 31 * result + statuses.hashCode()
        result = 31 * result + intervalReminderTimes.hashCode()
        result = 31 * result + (oneTimeReminderAt?.hashCode() ?: 0)
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + isSkipped.hashCode()
        result = 31 * result + checkCount
        result = 31 * result + isShowByDateNotShowAllStatus.hashCode()
        result = 31 * result + checkProgress.hashCode()
        result = 31 * result + colorHexString.hashCode()
        return result
    }

    companion object {
        /**
         * Example: 3 of 4 gives 75.0. A whole of 0 or less gives 0.0 instead of dividing by zero.
         */
        fun toPercent(part: Int, whole: Int): Double = if (whole > 0) part.toDouble() / whole * 100 else 0.0

        /** [date] 가 속한 주의 일요일 */
        fun startOfWeek(date: LocalDate): LocalDate = date.minusDays((date.dayOfWeek.value % 7).toLong())

        /* 만약 endDate가 없다면 무조건 true고, endDate가 있다면 startDate~ endDate 사이에 있을 때 true 리턴 */
        private fun isRoutineActiveOn(routine: Routine.HabitRoutine, date: LocalDate): Boolean =
            routine.endDate?.let { routineEndDate ->
                val startDate = routine.startDate
                // Both ends are inclusive. A routine without endDate is active on any date, even
                // before its startDate.
                startDate.isOnOrBefore(date) && routineEndDate.isOnOrAfter(date)
            }
                ?: true

        /**
         * The color falls back to TERTIARY for tasks and SECONDARY for habits when colorHexString
         * is null or blank.
         */
        fun create(
            routineType: RoutineType = RoutineType.TASK,
            colorHexString: String? = null,
        ): Todo {
            // ifBlank covers an empty or whitespace-only string and the elvis covers null; both
            // apply the same type-based default.
            val defaultColorHexString = colorHexString?.ifBlank {
                if (routineType == RoutineType.TASK) DefaultColor.TERTIARY.colorHex
                else DefaultColor.SECONDARY.colorHex
            }
                ?: if (routineType == RoutineType.TASK) DefaultColor.TERTIARY.colorHex
                else DefaultColor.SECONDARY.colorHex

            val todo = Todo(
                routineType = routineType,
                colorHexString = defaultColorHexString,
            )

            return when (routineType) {
                RoutineType.TASK -> todo.addRoutine(Routine.TaskRoutine(todoId = todo.todoId))
                RoutineType.DAYS -> todo.addRoutine(Routine.DaysRoutine(todoId = todo.todoId))
                RoutineType.FREQUENCY -> todo.addRoutine(Routine.FrequencyRoutine.create(todo.todoId))
            }
        }

    }
}
