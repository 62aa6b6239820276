/*
 * Holds one Habit being edited on an onboarding page in a StateFlow and derives its display colors
 * from it. Every mutator swaps in a new Habit built from the current value, so collectors of habit
 * see each edit as one emission. The color properties are plain getters, not flows; they read the
 * current habit when called, so a view must re-read them after habit emits. Without a setHabit
 * call, edits apply to a default Habit().
 */
package com.calsazo.calsazo.feature.onboarding.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OnboardingHabitPageViewModel : ViewModel() {
    private val _habit = MutableStateFlow(Habit())
    val habit: StateFlow<Habit> = _habit.asStateFlow()

    /**
     * Resolved once when the ViewModel is built, so the application context must already be
     * available at that point.
     */
    private val repeatDaysUnsettedColor = CalsazoApplication.getAppContext().getColor(
        R.color.tabGray
    )

    /**
     * Example: FRIDAY in dayOfWeek with isActive true gives brightViolet; with isActive false it
     * gives lightGray; FRIDAY absent gives tabGray whatever isActive is.
     */
    val fridayColor: Int
        get() = if (_habit.value.dayOfWeek.contains(DayOfWeek.FRIDAY)) {
            selectedColor
        } else {
            repeatDaysUnsettedColor
        }

    val mondayColor: Int
        get() = if (_habit.value.dayOfWeek.contains(DayOfWeek.MONDAY)) {
            selectedColor
        } else {
            repeatDaysUnsettedColor
        }

    val saturdayColor: Int
        get() = if (_habit.value.dayOfWeek.contains(DayOfWeek.SATURDAY)) {
            selectedColor
        } else {
            repeatDaysUnsettedColor
        }

    val sundayColor: Int
        get() = if (_habit.value.dayOfWeek.contains(DayOfWeek.SUNDAY)) {
            selectedColor
        } else {
            repeatDaysUnsettedColor
        }

    val thursdayColor: Int
        get() = if (_habit.value.dayOfWeek.contains(DayOfWeek.THURSDAY)) {
            selectedColor
        } else {
            repeatDaysUnsettedColor
        }

    val tuesdayColor: Int
        get() = if (_habit.value.dayOfWeek.contains(DayOfWeek.TUESDAY)) {
            selectedColor
        } else {
            repeatDaysUnsettedColor
        }

    val wednesdayColor: Int
        get() = if (_habit.value.dayOfWeek.contains(DayOfWeek.WEDNESDAY)) {
            selectedColor
        } else {
            repeatDaysUnsettedColor
        }

    /**
     * Unlike the day color getters, this ignores isActive and resolves through the passed context.
     */
    fun getDayTextColor(context: Context, week: DayOfWeek): Int {
        val color = if (_habit.value.dayOfWeek.contains(week)) {
            R.color.trueWhite
        } else {
            R.color.lightGray
        }
        return ContextCompat.getColor(context, color)
    }

    /**
     * Re-resolved on every read, so it follows isActive changes.
     */
    val selectedColor: Int
        get() {
            val color = if (_habit.value.isActive) {
                R.color.brightViolet
            } else {
                R.color.lightGray
            }
            return CalsazoApplication.getAppContext().getColor(
                color
            )
        }

    /**
     * Assigns directly, while the other mutators assign inside a viewModelScope coroutine.
     */
    fun setHabit(habit: Habit) {
        _habit.value = habit
    }

    fun changeActive() {
        viewModelScope.launch {
            _habit.value = _habit.value.withActive(!_habit.value.isActive)
        }
    }

    fun setReminder(time: LocalTime) {
        viewModelScope.launch {
            _habit.value = _habit.value.withReminderTime(time)
        }
    }

    fun changeDayOfWeek(week: DayOfWeek) {
        viewModelScope.launch {
            // Toggles membership. Example: [MONDAY] with MONDAY gives []; [MONDAY] with FRIDAY
            // gives [MONDAY, FRIDAY], appended in tap order.
            _habit.value = with (_habit.value) {
                if (dayOfWeek.contains(week)) {
                    copy(dayOfWeek = dayOfWeek.filter { it != week })
                } else {
                    copy(dayOfWeek = dayOfWeek + week)
                }
            }
        }
    }

    fun setDescription(description: String) {
        viewModelScope.launch {
            _habit.value = _habit.value.withDescription(description)
        }
    }

    fun setNote(note: String) {
        viewModelScope.launch {
            _habit.value = _habit.value.withNote(note)
        }
    }

    fun changeAccomplished() {
        viewModelScope.launch {
            val isAccomplished = _habit.value.isAccomplished
            // Reads isAccomplished once, so both changes use the same snapshot: false becomes true
            // and withActive receives false.
            _habit.value = _habit.value.copy(isAccomplished = !isAccomplished).withActive(isAccomplished)
        }
    }

    fun deleteHabit() {
        viewModelScope.launch {
            _habit.value = _habit.value.withDeleted()
        }
    }
}
