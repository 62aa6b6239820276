/*
 * Holds the habit being edited on a page as a StateFlow, plus one StateFlow per weekday with the
 * colors for that day's repeat button. Every change goes through the setters, which replace the
 * habit with a modified copy. The setters that change activity or the selected days also recompute
 * the affected button colors, because those colors depend only on isActive and dayOfWeek. Note,
 * description and reminder time changes leave the colors untouched. Colors are resolved from
 * resources through the application context.
 */
package com.calsazo.calsazo.feature.habit.viewmodel

import androidx.lifecycle.ViewModel

import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import java.time.DayOfWeek
import java.time.LocalTime

class TempHabitPageViewModel: ViewModel() {
    private val _habit = MutableStateFlow(
        Habit()
    )
    val habit: StateFlow<Habit> = _habit.asStateFlow()

    /**
     * These initializers call createButtonColor, which reads habit, so _habit and habit must stay
     * declared above them or habit would still be null when they run.
     */
    private val _currentSunColor = MutableStateFlow(createButtonColor(DayOfWeek.SUNDAY))
    private val _currentMonColor = MutableStateFlow(createButtonColor(DayOfWeek.MONDAY))
    private val _currentTueColor = MutableStateFlow(createButtonColor(DayOfWeek.TUESDAY))
    private val _currentWedColor = MutableStateFlow(createButtonColor(DayOfWeek.WEDNESDAY))
    private val _currentThuColor = MutableStateFlow(createButtonColor(DayOfWeek.THURSDAY))
    private val _currentFriColor = MutableStateFlow(createButtonColor(DayOfWeek.FRIDAY))
    private val _currentSatColor = MutableStateFlow(createButtonColor(DayOfWeek.SATURDAY))

    val currentSunColor: StateFlow<RepeatDaysButtonColor> = _currentSunColor.asStateFlow()
    val currentMonColor: StateFlow<RepeatDaysButtonColor> = _currentMonColor.asStateFlow()
    val currentTueColor: StateFlow<RepeatDaysButtonColor> = _currentTueColor.asStateFlow()
    val currentWedColor: StateFlow<RepeatDaysButtonColor> = _currentWedColor.asStateFlow()
    val currentThuColor: StateFlow<RepeatDaysButtonColor> = _currentThuColor.asStateFlow()
    val currentFriColor: StateFlow<RepeatDaysButtonColor> = _currentFriColor.asStateFlow()
    val currentSatColor: StateFlow<RepeatDaysButtonColor> = _currentSatColor.asStateFlow()

    fun setReminderTime(time: LocalTime?) {
        _habit.value = (habit.value.withReminderTime(time))
    }

    fun setNote(note: String) {
        _habit.value = (habit.value.withNote(note))
    }

    /**
     * Switching active on or off changes every day's colors, so all seven flows are recomputed
     * after the habit is replaced.
     */
    fun setChecked(isChecked: Boolean) {
        CalsazoApplication.vibrate()
        _habit.value = (habit.value.withActive(isChecked))
        updateAllColors()
    }

    /**
     * Removes the day if it is selected, otherwise appends it, so the contains check keeps this
     * path from adding duplicates. Only the toggled day's color changes, so only its flow is
     * refreshed. That refresh must come after the habit update because createButtonColor reads the
     * new value.
     */
    fun toggleDay(day: DayOfWeek) {
        if (_habit.value.dayOfWeek.contains(day)) {
            _habit.value = (_habit.value.copy(
                dayOfWeek = _habit.value.dayOfWeek.filter { it != day }
            ))
        } else {
            _habit.value = (_habit.value.copy(
                dayOfWeek = _habit.value.dayOfWeek + day
            ))
        }
        when(day) {
            DayOfWeek.SUNDAY -> {
                _currentSunColor.value = (createButtonColor(day))
            }
            DayOfWeek.MONDAY -> {
                _currentMonColor.value = (createButtonColor(day))
            }
            DayOfWeek.TUESDAY -> {
                _currentTueColor.value = (createButtonColor(day))
            }
            DayOfWeek.WEDNESDAY -> {
                _currentWedColor.value = (createButtonColor(day))
            }
            DayOfWeek.THURSDAY -> {
                _currentThuColor.value = (createButtonColor(day))
            }
            DayOfWeek.FRIDAY -> {
                _currentFriColor.value = (createButtonColor(day))
            }
            DayOfWeek.SATURDAY -> {
                _currentSatColor.value = (createButtonColor(day))
            }
        }
    }

    /**
     * Replaces the whole habit, so every day's colors are rebuilt to match it.
     */
    fun setHabit(habit: Habit) {
        this._habit.value = (habit)
        updateAllColors()
    }

    fun setDescription(description: String) {
        _habit.value = (_habit.value.withDescription(description))
    }

    /**
     * Inactive takes precedence over selection: for an inactive habit with MONDAY selected, Monday
     * gets a textInactive background and bgDefault text, not the selected colors. Active and
     * selected gives secondary500 with borderDefault text; active and unselected gives
     * borderDefault with textSub. The stroke color is always 0.
     */
    fun createButtonColor(dayOfWeek: DayOfWeek): RepeatDaysButtonColor {
        val backgroundColor =
            if (!habit.value.isActive) {
                getColor(R.color.textInactive)
            } else if (habit.value.dayOfWeek.contains(dayOfWeek)) {
                getColor(R.color.secondary500)
            } else {
                getColor(R.color.borderDefault)
            }
        val textColor =
            if (!habit.value.isActive) {
                getColor(R.color.bgDefault)
            } else if (habit.value.dayOfWeek.contains(dayOfWeek)) {
                getColor(R.color.borderDefault)
            } else {
                getColor(R.color.textSub)
            }
        val strokeColor = 0

        return RepeatDaysButtonColor(
            backgroundColor = backgroundColor,
            textColor = textColor,
            strokeColor = strokeColor,
        )
    }

    /**
     * Resolves a color resource id through the application context rather than a view or activity
     * context.
     */
    fun getColor(id: Int): Int {
        return CalsazoApplication.getAppContext().getColor(id)
    }


    /**
     * Rebuilds all seven day colors from the current habit; called whenever isActive or the whole
     * habit changes.
     */
    fun updateAllColors() {
        _currentSunColor.value = (createButtonColor(DayOfWeek.SUNDAY))
        _currentMonColor.value = (createButtonColor(DayOfWeek.MONDAY))
        _currentTueColor.value = (createButtonColor(DayOfWeek.TUESDAY))
        _currentWedColor.value = (createButtonColor(DayOfWeek.WEDNESDAY))
        _currentThuColor.value = (createButtonColor(DayOfWeek.THURSDAY))
        _currentFriColor.value = (createButtonColor(DayOfWeek.FRIDAY))
        _currentSatColor.value = (createButtonColor(DayOfWeek.SATURDAY))
    }
}
