package com.calsazo.calsazo.feature.habit.viewmodel

import androidx.lifecycle.ViewModel

import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R

import em.e1_2
import em.r1_2
import em.t1_2
import em.u1_2

import java.time.DayOfWeek
import java.time.LocalTime

class TempHabitPageViewModel: ViewModel() {
    /**
     * Declared before the colour fields because their initializers call createButtonColor, which
     * reads habit. Moving this below them breaks construction.
     */
    private val _habit = u1_2.a(
        Habit()
    )
    val habit: r1_2<Habit> = e1_2(_habit)

    /**
     * Initial colours reflect the default Habit(). setHabit recolours all seven buttons once a
     * real habit is given.
     */
    private val _currentSunColor = u1_2.a(createButtonColor(DayOfWeek.SUNDAY))
    private val _currentMonColor = u1_2.a(createButtonColor(DayOfWeek.MONDAY))
    private val _currentTueColor = u1_2.a(createButtonColor(DayOfWeek.TUESDAY))
    private val _currentWedColor = u1_2.a(createButtonColor(DayOfWeek.WEDNESDAY))
    private val _currentThuColor = u1_2.a(createButtonColor(DayOfWeek.THURSDAY))
    private val _currentFriColor = u1_2.a(createButtonColor(DayOfWeek.FRIDAY))
    private val _currentSatColor = u1_2.a(createButtonColor(DayOfWeek.SATURDAY))

    val currentSunColor: r1_2<RepeatDaysButtonColor> = e1_2(_currentSunColor)
    val currentMonColor: r1_2<RepeatDaysButtonColor> = e1_2(_currentMonColor)
    val currentTueColor: r1_2<RepeatDaysButtonColor> = e1_2(_currentTueColor)
    val currentWedColor: r1_2<RepeatDaysButtonColor> = e1_2(_currentWedColor)
    val currentThuColor: r1_2<RepeatDaysButtonColor> = e1_2(_currentThuColor)
    val currentFriColor: r1_2<RepeatDaysButtonColor> = e1_2(_currentFriColor)
    val currentSatColor: r1_2<RepeatDaysButtonColor> = e1_2(_currentSatColor)

    fun setReminderTime(time: LocalTime) {
        (_habit as t1_2<Habit>).k(habit.value.withReminderTime(time))
    }

    fun setNote(note: String) {
        (_habit as t1_2<Habit>).k(habit.value.withNote(note))
    }

    fun setChecked(isChecked: Boolean) {
        CalsazoApplication.onToggle()
        (_habit as t1_2<Habit>).k(habit.value.withActive(isChecked))
        // The active flag affects every button, so all seven colours are rebuilt, not just one.
        updateAllColors()
    }

    fun toggleDay(day: DayOfWeek) {
        // The filter drops every copy of the day. Adding appends it, so the list keeps toggle
        // order rather than weekday order.
        if (_habit.value.dayOfWeek.contains(day)) {
            (_habit as t1_2<Habit>).k(_habit.value.copy(
                dayOfWeek = _habit.value.dayOfWeek.filter { it != day }
            ))
        } else {
            (_habit as t1_2<Habit>).k(_habit.value.copy(
                dayOfWeek = _habit.value.dayOfWeek + day
            ))
        }
        // This runs after the day list changes because createButtonColor reads habit. Only the
        // toggled day's colour can differ, so only that one is rebuilt.
        when(day) {
            DayOfWeek.SUNDAY -> {
                (_currentSunColor as t1_2<RepeatDaysButtonColor>).k(createButtonColor(day))
            }
            DayOfWeek.MONDAY -> {
                (_currentMonColor as t1_2<RepeatDaysButtonColor>).k(createButtonColor(day))
            }
            DayOfWeek.TUESDAY -> {
                (_currentTueColor as t1_2<RepeatDaysButtonColor>).k(createButtonColor(day))
            }
            DayOfWeek.WEDNESDAY -> {
                (_currentWedColor as t1_2<RepeatDaysButtonColor>).k(createButtonColor(day))
            }
            DayOfWeek.THURSDAY -> {
                (_currentThuColor as t1_2<RepeatDaysButtonColor>).k(createButtonColor(day))
            }
            DayOfWeek.FRIDAY -> {
                (_currentFriColor as t1_2<RepeatDaysButtonColor>).k(createButtonColor(day))
            }
            DayOfWeek.SATURDAY -> {
                (_currentSatColor as t1_2<RepeatDaysButtonColor>).k(createButtonColor(day))
            }
        }
    }

    fun setHabit(habit: Habit) {
        (this._habit as t1_2<Habit>).k(habit)
        // The whole habit is replaced, including isActive and the day list, so every button is
        // recoloured.
        updateAllColors()
    }

    fun setDescription(description: String) {
        (_habit as t1_2<Habit>).k(_habit.value.withDescription(description))
    }

    /**
     * An inactive habit gets textInactive background and bgDefault text on every day, selected or
     * not. Otherwise selected days get secondary500 with borderDefault text, and unselected days
     * get borderDefault with textSub text.
     */
    fun createButtonColor(dayOfWeek: DayOfWeek): RepeatDaysButtonColor {
        val backgroundColor =
            if (!habit.value.isActive) {
                getColor3(R.color.textInactive)
            } else if (habit.value.dayOfWeek.contains(dayOfWeek)) {
                getColor3(R.color.secondary500)
            } else {
                getColor3(R.color.borderDefault)
            }
        val textColor =
            if (!habit.value.isActive) {
                getColor3(R.color.bgDefault)
            } else if (habit.value.dayOfWeek.contains(dayOfWeek)) {
                getColor3(R.color.borderDefault)
            } else {
                getColor3(R.color.textSub)
            }
        val strokeColor = 0

        return RepeatDaysButtonColor(
            backgroundColor = backgroundColor,
            textColor = textColor,
            strokeColor = strokeColor,
        )
    }

    /**
     * The application context must be ready when this ViewModel is built, since the colour fields
     * call this from their initializers.
     */
    fun getColor3(id: Int): Int {
        return CalsazoApplication.getAppContext().getColor(id)
    }


    fun updateAllColors() {
        (_currentSunColor as t1_2<RepeatDaysButtonColor>).k(createButtonColor(DayOfWeek.SUNDAY))
        (_currentMonColor as t1_2<RepeatDaysButtonColor>).k(createButtonColor(DayOfWeek.MONDAY))
        (_currentTueColor as t1_2<RepeatDaysButtonColor>).k(createButtonColor(DayOfWeek.TUESDAY))
        (_currentWedColor as t1_2<RepeatDaysButtonColor>).k(createButtonColor(DayOfWeek.WEDNESDAY))
        (_currentThuColor as t1_2<RepeatDaysButtonColor>).k(createButtonColor(DayOfWeek.THURSDAY))
        (_currentFriColor as t1_2<RepeatDaysButtonColor>).k(createButtonColor(DayOfWeek.FRIDAY))
        (_currentSatColor as t1_2<RepeatDaysButtonColor>).k(createButtonColor(DayOfWeek.SATURDAY))
    }
}
