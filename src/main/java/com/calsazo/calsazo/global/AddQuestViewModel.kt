/*
 * Holds the draft state of a quest being created, which is either a task or a habit, and exposes
 * each part as a read-only StateFlow for the UI to observe. A separate flow per weekday holds that
 * day's button colours. Toggling a repeat day first rewrites the habit's day list, then rebuilds
 * the matching day's colours from that updated list. Colours are resolved from resource ids
 * through the application context.
 */
package com.calsazo.calsazo.global

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.habit.viewmodel.RepeatDaysButtonColor
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddQuestViewModel : ViewModel() {

    private val _task: MutableStateFlow<Task> = MutableStateFlow(Task())
    val task: StateFlow<Task> = _task.asStateFlow()
    fun task(): StateFlow<Task> = task

    private val _habit: MutableStateFlow<Habit> = MutableStateFlow(Habit())
    val habit: StateFlow<Habit> = _habit.asStateFlow()
    fun habit(): StateFlow<Habit> = habit

    /**
     * The property is private, so outside code reads the current type only through questType(); a
     * new draft starts as TASK.
     */
    private val _questType: MutableStateFlow<QuestType> = MutableStateFlow(QuestType.TASK)
    private val questType: StateFlow<QuestType> = _questType.asStateFlow()
    fun questType(): StateFlow<QuestType> = questType

    fun setQuestType(questType: QuestType) {
        _questType.value = questType
    }

    /**
     * Any value other than TASK switches back to TASK, so repeated calls alternate between the two
     * types.
     */
    fun toggleQuestType() {
        if (_questType.value == QuestType.TASK) {
            _questType.value = QuestType.HABIT
        }
        else {
            _questType.value = QuestType.TASK
        }
    }

    /**
     * Each day's colour is seeded from the habit's initial day list at construction. This relies
     * on _habit and habit being declared above these fields; placed below them, habit would still
     * be uninitialised when these initialisers run.
     */
    private val _currentSunColor: MutableStateFlow<RepeatDaysButtonColor> = MutableStateFlow(
        createDayButtonColor(
            DayOfWeek.SUNDAY
        )
    )
    private val _currentMonColor: MutableStateFlow<RepeatDaysButtonColor> = MutableStateFlow(
        createDayButtonColor(
            DayOfWeek.MONDAY
        )
    )
    private val _currentTueColor: MutableStateFlow<RepeatDaysButtonColor> = MutableStateFlow(
        createDayButtonColor(
            DayOfWeek.TUESDAY
        )
    )
    private val _currentWedColor: MutableStateFlow<RepeatDaysButtonColor> = MutableStateFlow(
        createDayButtonColor(
            DayOfWeek.WEDNESDAY
        )
    )
    private val _currentThuColor: MutableStateFlow<RepeatDaysButtonColor> = MutableStateFlow(
        createDayButtonColor(
            DayOfWeek.THURSDAY
        )
    )
    private val _currentFriColor: MutableStateFlow<RepeatDaysButtonColor> = MutableStateFlow(
        createDayButtonColor(
            DayOfWeek.FRIDAY
        )
    )
    private val _currentSatColor: MutableStateFlow<RepeatDaysButtonColor> = MutableStateFlow(
        createDayButtonColor(
            DayOfWeek.SATURDAY
        )
    )

    val currentSunColor = _currentSunColor.asStateFlow()
    val currentMonColor = _currentMonColor.asStateFlow()
    val currentTueColor = _currentTueColor.asStateFlow()
    val currentWedColor = _currentWedColor.asStateFlow()
    val currentThuColor = _currentThuColor.asStateFlow()
    val currentFriColor = _currentFriColor.asStateFlow()
    val currentSatColor = _currentSatColor.asStateFlow()

    /**
     * Adds the day if absent, otherwise removes it; filterNot drops every copy of that day. For
     * example, with days [MONDAY], toggling MONDAY leaves [] and Monday's button switches to the
     * unselected colours.
     */
    fun toggleRepeatDay(dayOfWeek: DayOfWeek) {
        // + - dayOfWeek
        if (_habit.value.dayOfWeek.contains(dayOfWeek)) {
            // remove
            _habit.value = _habit.value.copy(
                dayOfWeek = _habit.value.dayOfWeek.filterNot{it == dayOfWeek}
            )
        }
        else {
            // add
            _habit.value = _habit.value.copy(
                dayOfWeek = _habit.value.dayOfWeek + dayOfWeek
            )
        }

        // set the color
        when (dayOfWeek) {
            // The habit must be updated before this branch, because createDayButtonColor reads the
            // day list from habit().value.
            DayOfWeek.SUNDAY -> _currentSunColor.value = createDayButtonColor(
                dayOfWeek
            )
            DayOfWeek.MONDAY -> _currentMonColor.value = createDayButtonColor(
                dayOfWeek
            )
            DayOfWeek.TUESDAY -> _currentTueColor.value = createDayButtonColor(
                dayOfWeek
            )
            DayOfWeek.WEDNESDAY -> _currentWedColor.value = createDayButtonColor(
                dayOfWeek
            )
            DayOfWeek.THURSDAY -> _currentThuColor.value = createDayButtonColor(
                dayOfWeek
            )
            DayOfWeek.FRIDAY -> _currentFriColor.value = createDayButtonColor(
                dayOfWeek
            )
            DayOfWeek.SATURDAY -> _currentSatColor.value = createDayButtonColor(
                dayOfWeek
            )
        }
    }

    fun getColor(id: Int): Int {
        // Uses the application context, so colours resolve without an Activity.
        return CalsazoApplication.getAppContext().getColor(id)
    }

    /**
     * A selected day gets secondary500 for both background and stroke, with primaryContainer text.
     * An unselected day gets bgModal, textDefault and lineThin. The day list is read again for
     * each of the three colours.
     */
    fun createDayButtonColor(week: DayOfWeek): RepeatDaysButtonColor {
        return RepeatDaysButtonColor(
            backgroundColor =
            if (habit().value.dayOfWeek.contains(week))
                getColor(R.color.secondary500)
            else
                getColor(R.color.bgModal),
            textColor =
            if (habit().value.dayOfWeek.contains(week))
                getColor(R.color.primaryContainer)
            else
                getColor(R.color.textDefault),
            strokeColor =
            if (habit().value.dayOfWeek.contains(week))
                getColor(R.color.secondary500)
            else
                getColor(R.color.lineThin),
        )
    }

    /**
     * Habit setters assign synchronously, unlike the task setters below.
     */
    fun setHabitDescription(description: String) {
        _habit.value = _habit.value.withDescription(description)
    }

    fun setHabitTime(time: LocalTime?) {
        _habit.value = _habit.value.withReminderTime(time)
    }

    fun setTaskDescription(description: String) {
        // The update runs in a coroutine in viewModelScope, so it is dropped once that scope is
        // cancelled.
        viewModelScope.launch {
            _task.value = _task.value.withDescription(description)
        }
    }

    fun setTaskDueDate(dueDate: LocalDate?) {
        viewModelScope.launch {
            // A null date is passed straight to withDueDate.
            _task.value = _task.value.withDueDate(dueDate)
        }
    }

    fun setTaskReminder(reminderDate: LocalDateTime?) {
        viewModelScope.launch {
            // A null reminder is passed to withReminderAt unchanged.
            _task.value = _task.value.withReminderAt(reminderDate)
        }
    }

}
