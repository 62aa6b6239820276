/*
 * Holds the date picked on the today screen and derives from it the dreams to show, the per-day
 * habit and to-do markers, and a title for the date. Dream data comes from repository flows: one
 * is kept as an eagerly shared state that dailyDreams reads as a snapshot, and the other is
 * combined into weekDateList. selectDate writes both the top-level date and the state flow, then
 * returns the recomputed pair. Habit and task edits go to the repository in coroutines. Callers
 * set selectedHabitId or selectedTaskId before a move call, and each move call reads that id and
 * then clears it.
 */
package com.calsazo.calsazo.feature.todaydream.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.common.LimitCountConstants
import com.calsazo.domain.feature.goal.model.DailyStatus
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.feature.goal.repository.GoalRepository
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.today.view.TodayWeekDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * Process-wide holder that selectDate writes, so the chosen date outlives any single view model
 * instance.
 */
var TODAY_SELECTED_DATE: LocalDate? = null

/**
 * Changed only through setTodayLastSelectedDate, which accepts null to clear it; this class never
 * touches it.
 */
var TODAY_LAST_SELECTED_DATE: LocalDate? = null

fun getTodaySelectedDate(): LocalDate? = TODAY_SELECTED_DATE
fun setTodaySelectedDate(date: LocalDate) {
    TODAY_SELECTED_DATE = date
}

fun getTodayLastSelectedDate(): LocalDate? = TODAY_LAST_SELECTED_DATE
fun setTodayLastSelectedDate(date: LocalDate?) {
    TODAY_LAST_SELECTED_DATE = date
}

@SuppressLint("NewApi")
class TodayDreamViewModel(private val goalRepository: GoalRepository) :
    ViewModel() {

    /**
     * Starts at the device date when the view model is built; selectDate is the only writer in
     * this class.
     */
    private val _currentSelectedDate = MutableStateFlow(LocalDate.now())
    val currentSelectedDate = _currentSelectedDate.asStateFlow()
    /**
     * Shared eagerly so the value fills as soon as the repository emits; it stays null until then.
     */
    val dreamsFlow = goalRepository.getLocalUncompletedDreamsFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Cold flow that only weekDateList consumes, so each collector of weekDateList starts its own
     * collection.
     */
    private val localUncompletedDreamsExceptDailyStatuses = goalRepository.getLocalUncompletedDreamsExceptDailyStatusFlow()

    /**
     * Read and then reset to null by the habit move calls, even when it was already null.
     */
    var selectedHabitId: String? = null
    var selectedTaskId: String? = null

    // First: dreams active on the selected date; second: those with habits or tasks, created by then, at that date.
    val dailyDreams: Pair<Dreams, Dreams>
        get() {
            val selectedDate = _currentSelectedDate.value
            // Before the first emission, both halves of the pair are empty.
            val uncompletedDreams = dreamsFlow.value ?: return Pair(
                Dreams(), Dreams()
            )
            val activeDreams = uncompletedDreams.filterActiveOn(selectedDate)
            val filteredDreams = activeDreams.filter {
                it.habits.size + it.tasks.size > 0
            }.filterNot {
                // A null creation date keeps the dream, because only an explicit true drops it; a
                // dream created on the 10th is dropped when the 9th is selected.
                it.offlineCreatedAt.toLocalDate()?.isAfter(selectedDate) == true
            }
            val filteredFlattenedDreams = Dreams(filteredDreams).atDate(selectedDate)
            return Pair(activeDreams, filteredFlattenedDreams)
        }

    /**
     * The global date is written first, then the flow, and the pair is computed synchronously, so
     * the returned value already reflects the new date.
     */
    fun selectDate(date: LocalDate): Pair<Dreams, Dreams> {
        setTodaySelectedDate(date)
        _currentSelectedDate.value = date
        return dailyDreams
    }

    fun updateTaskAccomplishment(task: Task, isAccomplished: Boolean) {
        viewModelScope.launch {
            goalRepository.setTaskCompleted(task, isAccomplished)
        }
    }
    fun updateHabitChecked(habit: Habit, isChecked: Boolean) {
        viewModelScope.launch {
            // Keyed by the selected date in numeric format, read when the coroutine runs, not by
            // today's date.
            val dailyStatus = DailyStatus(
                date = currentSelectedDate.value.format(DateUtil.getLocalDateOnlyDateNumberFormat()),
                offlineHabitId = habit.habitId,
                offlineDreamId = habit.parentDreamId,
                isChecked = isChecked
            )
            goalRepository.saveHabitDailyStatus(habit, dailyStatus)
        }
    }

    fun deleteHabit(habit: Habit) {
        // This scope is not tied to viewModelScope, so the delete keeps running after the view
        // model is cleared, and the id is reset from an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            goalRepository.deleteHabit(habit)
            selectedHabitId = null
        }
    }

    fun moveHabitToDream(dreamId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            selectedHabitId?.let {
                goalRepository.updateDreamTitle(dreamId, it)
            }
            selectedHabitId = null
        }
    }

    fun moveHabitToUnassigned() {
        CoroutineScope(Dispatchers.IO).launch {
            selectedHabitId?.let {
                goalRepository.deleteDream(it)
            }
            selectedHabitId = null
        }
    }

    fun deleteTask(task: Task) {
        CoroutineScope(Dispatchers.IO).launch {
            goalRepository.deleteTask(task)
            selectedTaskId = null
        }
    }

    fun moveTaskToDream(dreamId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            selectedTaskId?.let {
                goalRepository.updateDreamCategory(dreamId, it)
            }
            selectedTaskId = null
        }
    }

    fun moveTaskToUnassigned() {
        CoroutineScope(Dispatchers.IO).launch {
            selectedTaskId?.let {
                goalRepository.deleteDream(it)
            }
            selectedTaskId = null
        }
    }

    /**
     * A non-null dream becomes success; a null result becomes a failure whose
     * NoSuchElementException carries the id.
     */
    suspend fun getDreamByDreamId(dreamId: String) = goalRepository.getDream(dreamId)?.let { Result.success(it) } ?: Result.failure(NoSuchElementException(dreamId))

    // Marks each day of the visible range with whether it has habits and to-dos.
    val weekDateList: Flow<ArrayList<TodayWeekDate>> =
        combine(LimitCountConstants.MaximumTodayAfterDaysFlow, localUncompletedDreamsExceptDailyStatuses) { _, dreams ->
            val currentDate = LocalDate.now()
            val arrayList = arrayListOf<TodayWeekDate>()
            // With 3 days before and 7 after, the offsets run from -3 to 7, giving 11 entries. A
            // change to the after-days flow or to the dreams re-emits, but the before-days value
            // is only read as a snapshot.
            for (dayOffset in (LimitCountConstants.MaximumTodayBeforeDaysFlow.value * -1)..(LimitCountConstants.MaximumTodayAfterDaysFlow.value)) {
                val date = currentDate.plusDays(dayOffset.toLong())
                val filtered = dreams.filterActiveOn(date)
                val isHabit = filtered.isNotEmpty() && filtered.any { dream ->
                    dream.habits.isNotEmpty()
                }
                val isToDo = filtered.isNotEmpty() && filtered.any { dream ->
                    dream.tasks.isNotEmpty()
                }
                arrayList.add(
                    TodayWeekDate(
                        date = date, isExistHabit = isHabit, isExistTask = isToDo
                    )
                )
            }
            arrayList
        }

    val selectedDateTitle: String
        get() {
            // Reads the clock on every access, so the label can change after midnight without the
            // selected date changing.
            val today = LocalDate.now()
            val context = CalsazoApplication.getAppContext()
            return when {
                _currentSelectedDate.value == today -> context.getString(R.string.today)
                _currentSelectedDate.value == today.minusDays(1) -> context.getString(R.string.yesterday)
                _currentSelectedDate.value == today.plusDays(1) -> context.getString(R.string.tomorrow)
                else -> {
                    // A date in the current year gets only the month pattern; a date in any other
                    // year also gets the year.
                    val monthAndDay = if (today.year == _currentSelectedDate.value.year) {
                        DateUtil.formatDate("MMMM", _currentSelectedDate.value)
                    } else {
                        DateUtil.formatDate("MMMM yyyy", _currentSelectedDate.value)
                    }
                    // Falls back to the numeric date format when formatDate returns null.
                    monthAndDay ?: _currentSelectedDate.value.format(DateUtil.getLocalDateOnlyDateNumberFormat())
                }
            }
        }
}
