/*
 * Holds the state of the daily view: the selected date, the stream of dreams, a list of dates with
 * habit and task markers, and the dreams filtered to the selected date with an empty-state kind. A
 * new selected date or new dreams recompute filteredDreamsFlow through getFilteredDreams, which
 * reads the latest values directly. Edits such as checking, deleting and moving habits or tasks go
 * to GoalRepository on the IO dispatcher. Moves act on the id stored beforehand by the set
 * methods, and moves and deletes clear that id afterwards. getSelectedDateLabel turns the selected
 * date into a relative word or a month label.
 */
package com.calsazo.calsazo.feature.today.viewmodel

import java.time.LocalDate
import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.common.LimitCountConstants
import com.calsazo.domain.feature.goal.model.DailyStatus
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.feature.goal.repository.GoalRepository
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.today.view.CalendarEmptyViewType
import com.calsazo.calsazo.feature.today.view.TodayWeekDate
import com.calsazo.calsazo.feature.todaydream.viewmodel.setTodaySelectedDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

private var TODAY_SELECTED_DATE: LocalDate?=null

private var TODAY_LAST_SELECTED_DATE: LocalDate?=null
fun setTodayLastSelectedDate(date: LocalDate?) { TODAY_LAST_SELECTED_DATE = date }

@SuppressLint("NewApi")
class TodayViewModel(
    private val goalRepository: GoalRepository,
) : ViewModel() {

    /**
     * Starts at the device's current date when the ViewModel is created; selectDate is its only
     * writer here.
     */
    private val _currentSelectedDate = MutableStateFlow(LocalDate.now())
    val currentSelectedDate = _currentSelectedDate.asStateFlow()

    /**
     * Collection starts at once in viewModelScope, so value is current when getFilteredDreams
     * reads it synchronously. Null means nothing has been emitted yet.
     */
    val dreamsFlow: StateFlow<Dreams?> =
        goalRepository.getDreamsWithHabitsFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    /**
     * The loaded dreams, skipping the null before the first load.
     */
    val allDreams: Flow<Dreams> = dreamsFlow.filterNotNull()

    /**
     * The loaded dreams keyed by dreamId.
     */
    val dreamMap: Flow<Map<String, Dream>> = allDreams.map { dreams -> dreams.associateBy { it.dreamId } }

    /**
     * Feeds only weekDateList, so each emission rebuilds the marker list.
     */
    private val localUncompletedDreamsExceptDailyStatuses =
        goalRepository.getLocalUncompletedDreamsExceptDailyStatusFlow()

    /**
     * Rebuilt only when MaximumTodayAfterDaysFlow or the dreams change; MaximumTodayBeforeDaysFlow
     * is read at that moment but does not trigger a rebuild.
     */
    val weekDateList = combine(
        LimitCountConstants.MaximumTodayAfterDaysFlow, localUncompletedDreamsExceptDailyStatuses
    ) { _, dreams ->
        val now = LocalDate.now()
        // From pastDays before today up to futureDays after today, inclusive
        val start = -LimitCountConstants.MaximumTodayBeforeDaysFlow.value.toLong()
        // Example: with 3 days before and 3 after, i runs from -3 to 3, giving seven dates centred
        // on today.
        val end = LimitCountConstants.MaximumTodayAfterDaysFlow.value.toLong()

        val weekList = mutableListOf<TodayWeekDate>()
        for (i in start..end) {
            val date = now.plusDays(i)
            var isHabitExistOnDate = false
            var isTaskExistOnDate = false

            // A date gets a marker when any dream returned for it has at least one habit or task.
            // The flag checks only skip repeated assignments and do not stop the loop.
            dreams.withHabitsAndTasksOn(date).forEach {
                if (!isHabitExistOnDate && it.habits.isNotEmpty()) {
                    isHabitExistOnDate = true
                }
                if (!isTaskExistOnDate && it.tasks.isNotEmpty()) {
                    isTaskExistOnDate = true
                }
            }

            weekList.add(TodayWeekDate(date, isHabitExistOnDate, isTaskExistOnDate))
        }
        return@combine weekList
    }

    /**
     * The filtered result for the selected date, again each time the dreams or the date change.
     */
    val filteredDreamsFlow: Flow<FilteredDreams> =
        combine(dreamsFlow, currentSelectedDate) { _, _ -> getFilteredDreams() }

    /**
     * Chooses between full and short month names in getSelectedDateLabel.
     */
    private var motionLayoutIsStartState: Boolean = true
    /**
     * Set by the UI before a move. The move and delete methods reset these to null once their
     * repository call returns.
     */
    private var selectedHabitId: String? = null
    private var selectedTaskId: String? = null

    fun getSelectedHabitId(): String? = selectedHabitId

    fun setSelectedHabitId(id: String?) {
        selectedHabitId = id
    }

    fun getSelectedTaskId(): String? = selectedTaskId

    fun setSelectedTaskId(id: String?) {
        selectedTaskId = id
    }

    fun updateHabitChecked(habit: Habit, isChecked: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            // The date is read when the coroutine runs on IO, not when the method is called. It is
            // stored in DailyStatus as text in DateUtil's number-only format.
            val date = currentSelectedDate.value

            val dailyStatus = DailyStatus(
                date = date.format(DateUtil.getLocalDateOnlyDateNumberFormat()),
                offlineHabitId = habit.habitId,
                offlineDreamId= habit.parentDreamId,
                isChecked = isChecked
            )
            goalRepository.saveHabitDailyStatus(habit, dailyStatus)
        }
    }

    fun updateTaskAccomplishment(task: Task, isAccomplished: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            goalRepository.setTaskCompleted(task, isAccomplished)
        }
    }

    fun deleteHabit(habit: Habit) {
        CoroutineScope(Dispatchers.IO).launch {
            goalRepository.deleteHabit(habit)
            // Cleared only after the repository call returns. Whatever habit was selected is
            // cleared, even if it is not the one deleted.
            selectedHabitId = null
        }
    }

    fun deleteTask(task: Task) {
        CoroutineScope(Dispatchers.IO).launch {
            goalRepository.deleteTask(task)
            selectedTaskId = null
        }
    }

    /**
     * Returns the Job so the caller can wait for the move to finish. With no habit selected
     * nothing is moved, and the selection ends up null either way.
     */
    fun moveHabitToDream(dreamId: String): Job =
        CoroutineScope(Dispatchers.IO).launch {
            selectedHabitId?.let { habitId ->
                goalRepository.moveHabitToDream(dreamId, habitId)
            }
            selectedHabitId = null
        }

    fun moveHabitToUnassigned() {
        CoroutineScope(Dispatchers.IO).launch {
            selectedHabitId?.let { habitId ->
                goalRepository.moveHabitToUnassigned(habitId)
            }
            selectedHabitId = null
        }
    }

    fun moveTaskToDream(dreamId: String): Job =
        CoroutineScope(Dispatchers.IO).launch {
            selectedTaskId?.let { taskId ->
                goalRepository.moveTaskToDream(dreamId, taskId)
            }
            selectedTaskId = null
        }

    fun moveTaskToUnassigned() {
        CoroutineScope(Dispatchers.IO).launch {
            selectedTaskId?.let { taskId ->
                goalRepository.moveTaskToUnassigned(taskId)
            }
            selectedTaskId = null
        }
    }

    /**
     * The flow value is set before getFilteredDreams runs, so the returned result already reflects
     * the new date. Collectors of filteredDreamsFlow get the same recomputation.
     */
    fun selectDate(date: LocalDate): FilteredDreams {
        setTodaySelectedDate(date)
        _currentSelectedDate.value = date

        return getFilteredDreams()
    }

    fun setMotionLayoutIsStartState(isStartState: Boolean) {
        motionLayoutIsStartState = isStartState
    }

    fun getFilteredDreams(): FilteredDreams {
        val currDate = currentSelectedDate.value
        // Before the first load this reports NOT_EMPTY with an empty Dreams, so no empty-state
        // view is chosen.
        val allDreams = dreamsFlow.value ?: return FilteredDreams(
            CalendarEmptyViewType.NOT_EMPTY,
            Dreams()
        )
        // The dreams kept are those returned by withHabitsAndTasksOn for the date, which are then
        // narrowed again by atDate.
        val filteredDreams = (Dreams(allDreams.withHabitsAndTasksOn(currDate)).atDate(currDate))
        var emptyViewType = CalendarEmptyViewType.EMPTY_HABIT_TASK

        // No habit or task at all, none on the selected date, or some on the selected date
        for (dream in allDreams) {
            // Only the first dream that holds any habit or task matters. It lifts the result to
            // EMPTY_HABIT_TASK_BY_DATE, the inner loop raises it to NOT_EMPTY if any filtered
            // dream holds a habit or task, and the outer break ends the scan. If no dream holds
            // either, the result stays EMPTY_HABIT_TASK.
            if (dream.habits.isEmpty() && dream.tasks.isEmpty()) {
                continue
            }
            emptyViewType = CalendarEmptyViewType.EMPTY_HABIT_TASK_BY_DATE
            for (dream in filteredDreams) {
                if (dream.habits.isEmpty() && dream.tasks.isEmpty()) {
                    continue
                }
                emptyViewType = CalendarEmptyViewType.NOT_EMPTY
                break
            }
            break
        }

        return FilteredDreams(emptyViewType, filteredDreams)
    }

    fun getSelectedDateLabel(): String {
        val currentSelectedDate = _currentSelectedDate.value
        val now = LocalDate.now()
        val ctx = CalsazoApplication.getAppContext()

        // When formatDate yields null, the label falls back to the date in DateUtil's number-only
        // format.
        return with(DateUtil) {
            // Yesterday, today and tomorrow use string resources, and other dates use a month
            // pattern. Example: a date two weeks ahead in the current year uses "MMMM" in the
            // start state and "MMM" otherwise. A date in another year adds "yyyy" to either
            // pattern.
            when {
                currentSelectedDate == now -> ctx.getString(R.string.today)
                currentSelectedDate == now.minusDays(1) -> ctx.getString(R.string.yesterday)
                currentSelectedDate == now.plusDays(1) -> ctx.getString(R.string.tomorrow)
                motionLayoutIsStartState -> {
                    if (now.year == currentSelectedDate.year) {
                        formatDate("MMMM", currentSelectedDate)
                    } else {
                        formatDate("MMMM yyyy", currentSelectedDate)
                    }
                }
                else -> {
                    if (now.year == currentSelectedDate.year) {
                        formatDate("MMM", currentSelectedDate)
                    } else {
                        formatDate("MMM yyyy", currentSelectedDate)
                    }
                }
            } ?: currentSelectedDate.format(DateUtil.getLocalDateOnlyDateNumberFormat())
        }
    }
}
