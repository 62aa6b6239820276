/*
 * Backs a daily dream screen. It holds the selected date as a StateFlow, builds a strip of dates
 * flagged by whether they have habits or tasks, and splits the repository's dreams for the
 * selected date into two groups. dreamsFlow is collected eagerly but starts as null, so date
 * queries return empty results until its first emission. Date changes go through selectDate so
 * that the file-level selected date and the flow stay in step. Habit status, task accomplishment
 * and reorder writes are sent to GoalRepository from viewModelScope coroutines.
 */
package com.calsazo.calsazo.feature.today_dream.viewmodel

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
import com.calsazo.calsazo.feature.today.view.TodayWeekDate
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Process-wide state that outlives any ViewModel instance; it stays null until
 * setTodaySelectedDate is first called.
 */
private var TODAY_SELECTED_DATE: LocalDate? = null
fun getTodaySelectedDate(): LocalDate? = TODAY_SELECTED_DATE
fun setTodaySelectedDate(date: LocalDate) {
    TODAY_SELECTED_DATE = date
}

private var TODAY_LAST_SELECTED_DATE: LocalDate? = null
fun getTodayLastSelectedDate(): LocalDate? = TODAY_LAST_SELECTED_DATE
fun setTodayLastSelectedDate(date: LocalDate) {
    TODAY_LAST_SELECTED_DATE = date
}

@SuppressLint("NewApi")
class TodayDreamViewModel(
    private val goalRepository: GoalRepository
) : ViewModel() {
    /**
     * Starts at the date on which the ViewModel is created; in this class only selectDate changes
     * it.
     */
    private val _currentSelectedDate = MutableStateFlow(LocalDate.now())
    val currentSelectedDate = _currentSelectedDate.asStateFlow()

    /**
     * Eager sharing starts collection at construction, and the initial value is null until the
     * repository emits.
     */
    val dreamsFlow = goalRepository
        .getDreamsFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val localUncompletedDreamsExceptDailyStatuses = goalRepository
        .getLocalUncompletedDreamsExceptDailyStatuses()

    // One entry per day from -pastDays to +futureDays, flagging days that have habits or tasks
    val weekDateList = combine(
        LimitCountConstants.futureDays,
        localUncompletedDreamsExceptDailyStatuses
    ) { _, uncompletedDreams ->
        val today = LocalDate.now()
        val weekDateList = mutableListOf<TodayWeekDate>()

        // Rebuilt whenever futureDays or the uncompleted dreams emit, with pastDays read at that
        // moment. For example, pastDays 3 and futureDays 7 give 11 entries, from today-3 through
        // today+7 inclusive.
        for (i in -LimitCountConstants.pastDays.value.toLong()..LimitCountConstants.futureDays.value.toLong()) {
            val date = today.plusDays(i)
            val dreams = uncompletedDreams.getDreamsOn(date)
            val hasHabit = dreams.any { it.habits.isNotEmpty() }
            val hasTask = dreams.any { it.tasks.isNotEmpty() }
            weekDateList.add(TodayWeekDate(date, hasHabit, hasTask))
        }

        weekDateList
    }

    suspend fun getDreamByDreamId(dreamId: String): Result<Dream> {
        return goalRepository.getDreamByDreamId(dreamId)
    }

    /**
     * The first element is every dream on the date; the second keeps only those with habits or
     * tasks and passes them through forDate.
     */
    fun getSelectedDateDreams(): Pair<Dreams, Dreams>{
        val date = _currentSelectedDate.value
        dreamsFlow.value?.let {
            val targetDreams = it.getDreamsOn(date)
            // Dreams with at least one habit or task that do not start after the selected date
            val currentDateDreams = Dreams(
                targetDreams
                    .filter { dream -> dream.habits.size + dream.tasks.size > 0 }
                    .filter { dream -> dream.dateTime.toLocalDate()?.isAfter(date) != true }
            ).forDate(date)
            return Pair(targetDreams, currentDateDreams)
        } ?: run {
            // Reached only while dreamsFlow still holds its initial null.
            return Pair(Dreams(), Dreams())
        }
    }

    val dateLabel: String
        get() {
            val days = CalsazoApplication.getContext()
            val today = LocalDate.now()
            // Compares LocalDate values by equality, so a selected date of today minus one day
            // yields the yesterday string; anything beyond one day either way is formatted.
            return when (_currentSelectedDate.value) {
                today -> days.getString(R.string.today)
                today.minusDays(1) -> days.getString(R.string.yesterday)
                today.plusDays(1) -> days.getString(R.string.tomorrow)
                else -> _currentSelectedDate.value.format(DateUtil.getDisplayDateFormatter())
            }
        }

    /**
     * The flow must be updated before getSelectedDateDreams runs, because that method reads
     * _currentSelectedDate.value.
     */
    fun selectDate(date: LocalDate): Pair<Dreams, Dreams> {
        setTodaySelectedDate(date)
        _currentSelectedDate.value = date
        return getSelectedDateDreams()
    }

    fun updateHabitChecked(habit: Habit, isChecked: Boolean) {
        viewModelScope.launch {
            // The date is read when the coroutine runs, not when the call is made, and is
            // formatted as the DailyStatus date key.
            val date = currentSelectedDate.value
            val dailyStatus = DailyStatus(
                date.format(DateUtil.getDateKeyFormatter()),
                habit.dreamId,
                habit.id,
                isChecked
            )
            goalRepository.updateHabitStatus(habit, dailyStatus)
        }
    }

    fun updateTaskAccomplishment(task: Task, isAccomplished: Boolean) {
        viewModelScope.launch {
            goalRepository.updateTaskAccomplished(task, isAccomplished)
        }
    }

    /**
     * Swaps only the two items' order values and then moves the item. For orders A10, B20, C30
     * with from=0 and to=2, C gets 10 and A gets 30, giving B20, C10, A30. The caller's list is
     * mutated inside the coroutine, and every item is sent to the repository.
     */
    fun moveDream(currentList: MutableList<Dream>, from: Int, to: Int) {
        viewModelScope.launch {
            val fromOrder = currentList[from].order
            val toOrder = currentList[to].order
            currentList[to] = currentList[to].withOrder(fromOrder)
            currentList[from] = currentList[from].withOrder(toOrder)
            currentList.add(to, currentList.removeAt(from))
            goalRepository.updateDreamsOrder(*currentList.toTypedArray())
        }
    }

    /**
     * Same swap-and-move as moveDream, applied to habits and saved through updateHabitsOrder.
     */
    fun moveHabit(currentList: MutableList<Habit>, from: Int, to: Int) {
        viewModelScope.launch {
            val fromOrder = currentList[from].order
            val toOrder = currentList[to].order
            currentList[to] = currentList[to].withOrder(fromOrder)
            currentList[from] = currentList[from].withOrder(toOrder)
            currentList.add(to, currentList.removeAt(from))
            goalRepository.updateHabitsOrder(*currentList.toTypedArray())
        }
    }

    /**
     * Same swap-and-move as moveDream, applied to tasks and saved through updateTasksOrder.
     */
    fun moveTask(currentList: MutableList<Task>, from: Int, to: Int) {
        viewModelScope.launch {
            val fromOrder = currentList[from].order
            val toOrder = currentList[to].order
            currentList[to] = currentList[to].withOrder(fromOrder)
            currentList[from] = currentList[from].withOrder(toOrder)
            currentList.add(to, currentList.removeAt(from))
            goalRepository.updateTasksOrder(*currentList.toTypedArray())
        }
    }
}
