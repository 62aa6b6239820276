/*
 * Holds one habit as observable state for the habit detail screen and writes every user edit back
 * through GoalRepository. Each edit first replaces the immutable Habit in _habit and then saves
 * the updated value. Seven per-weekday color flows are derived from the habit's active flag and
 * repeat days. They do not observe the habit, so every change to those fields must be followed by
 * a refresh of all seven colors or of the one affected day.
 */
package com.calsazo.calsazo.feature.habit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.repository.GoalRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime

class HabitPageViewModel(private val goalRepository: GoalRepository) : ViewModel() {
    /**
     * Properties initialize in declaration order. _habit must stay above the color flows further
     * down, whose initializers read habit.value through getDayButtonColor.
     */
    private val _habit = MutableStateFlow<Habit>(Habit())
    val habit: StateFlow<Habit> = _habit.asStateFlow()

    // True while the habit's parent dream can be loaded and is not flagged
    val isDreamExit: StateFlow<Boolean> = habit.map { habit ->
        goalRepository.getDreamByDreamId(habit.parentDreamId).getOrNull()?.let { !it.isFavorite } ?: false
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * A null id is sent to the repository as an empty string. The result is only returned, so the
     * caller must pass it to setHabit to show it.
     */
    suspend fun getHabitByHabitId(habitId: String?) = goalRepository.getHabitByHabitId(habitId.orEmpty())

    /**
     * Saves the move first and then updates the local parent id and description on an IO thread.
     * The returned Job lets the caller wait for both steps.
     */
    fun moveToDream(dreamId: String, dreamDescription: String) = CoroutineScope(Dispatchers.IO).launch {
        goalRepository.moveHabitToDream(dreamId, habit.value.habitId)
        _habit.value = _habit.value.run {
            withParentDreamId(dreamId).withParentDreamDescription(dreamDescription)
        }
    }

    /**
     * The dream picked for the habit; null (unassigned) is handled by moveToUnassigned.
     */
    fun setRelatedDream(dreamId: String?) {
        // A picked dream is stored with an empty description, so the habit's parent description is
        // blank after this call.
        if (dreamId != null) moveToDream(dreamId, "")
    }

    fun moveToUnassigned() {
        CoroutineScope(Dispatchers.IO).launch {
            // The repository returns the id of the unassigned bucket, which becomes the new parent
            // id. The description is cleared to match.
            val unassignedId = goalRepository.moveHabitToUnassigned(habit.value.habitId)
            _habit.value = _habit.value.run {
                withParentDreamId(unassignedId).withParentDreamDescription("")
            }
        }
    }

    fun setDescription(description: String) {
        viewModelScope.launch {
            // The whole habit is replaced and then saved. setNote and setReminder follow the same
            // order, so the saved value always includes the edit just made.
            _habit.value = _habit.value.withDescription(description)
            goalRepository.insertHabits(_habit.value)
        }
    }

    fun setHabit(item: Habit) {
        // Replacing the habit can change both the active flag and the repeat days, so all seven
        // day colors are recomputed.
        _habit.value = item
        refreshAllDayColors()
    }

    fun setNote(note: String?) {
        viewModelScope.launch {
            // A null note is stored as an empty string.
            _habit.value = _habit.value.withNote(note.orEmpty())
            goalRepository.insertHabits(_habit.value)
        }
    }

    fun setReminder(time: LocalTime?) {
        viewModelScope.launch {
            _habit.value = _habit.value.withReminderTime(time)
            goalRepository.insertHabits(_habit.value)
        }
    }

    /**
     * Used whenever the active flag may have changed, because the active flag alters the colors of
     * every day button at once.
     */
    fun refreshAllDayColors() {
        _currentSunColor.value = getDayButtonColor(DayOfWeek.SUNDAY)
        _currentMonColor.value = getDayButtonColor(DayOfWeek.MONDAY)
        _currentTueColor.value = getDayButtonColor(DayOfWeek.TUESDAY)
        _currentWedColor.value = getDayButtonColor(DayOfWeek.WEDNESDAY)
        _currentThuColor.value = getDayButtonColor(DayOfWeek.THURSDAY)
        _currentFriColor.value = getDayButtonColor(DayOfWeek.FRIDAY)
        _currentSatColor.value = getDayButtonColor(DayOfWeek.SATURDAY)
    }

    fun changeAccomplished() {
        viewModelScope.launch {
            val wasAccomplished = _habit.value.isAccomplished
            val accomplished = !wasAccomplished

            // Toggling also flips the active flag the other way. Marking a habit done stamps the
            // time and sets it inactive. Unmarking clears the stamp and sets it active again.
            _habit.value = _habit.value.copy(
                isAccomplished = accomplished,
                accomplishedAt = if (accomplished) LocalDateTime.now() else null
            ).withActive(wasAccomplished)

            goalRepository.insertHabits(_habit.value)
            refreshAllDayColors()
        }
    }

    fun changeActive(active: Boolean) {
        viewModelScope.launch {
            // Listeners are notified before the new active value is written.
            CalsazoApplication.notifyHabitChanged()
            _habit.value = _habit.value.withActive(active)
            goalRepository.insertHabits(_habit.value)
            refreshAllDayColors()
        }
    }

    fun changeDayOfWeek(dayOfWeek: DayOfWeek) {
        viewModelScope.launch {
            // Toggles membership. For example, with days [MON, WED], tapping WED gives [MON] and
            // tapping FRI gives [MON, WED, FRI]. Only the tapped day's color changes, so only that
            // day is refreshed.
            if (_habit.value.dayOfWeek.contains(dayOfWeek)) {
                _habit.value = _habit.value.run {
                    copy(dayOfWeek = this.dayOfWeek.filter { it != dayOfWeek })
                }
            } else {
                _habit.value = _habit.value.run {
                    copy(dayOfWeek = this.dayOfWeek + dayOfWeek)
                }
            }
            goalRepository.insertHabits(_habit.value)
            refreshDayColor(dayOfWeek)
        }
    }

    fun deleteHabit() {
        viewModelScope.launch {
            // The habit is flagged as deleted and saved, not removed locally.
            _habit.value = _habit.value.withDeleted()
            goalRepository.insertHabit(_habit.value)
        }
    }

    fun getColor(id: Int): Int {
        // Resolves the color resource through the application context rather than an Activity.
        return CalsazoApplication.getAppContext().getColor(id)
    }

    // Return appropriate colors according to states
    fun getDayButtonColor(week: DayOfWeek): RepeatDaysButtonColor {
        // An inactive habit overrides the day's selection. For example, an inactive habit shows
        // textInactive and bgDefault on every day. An active habit with MON selected shows
        // secondary500 and primaryContainer on Monday, and bgModal, textDefault and lineThin on
        // the unselected days.
        val bgColor = if (!habit.value.isActive) {
            getColor(R.color.textInactive)
        } else {
            if (habit.value.dayOfWeek.contains(week)) {
                getColor(R.color.secondary500)
            } else {
                getColor(R.color.bgModal)
            }
        }

        val textColor = if (!habit.value.isActive) {
            getColor(R.color.bgDefault)
        } else {
            if (habit.value.dayOfWeek.contains(week)) {
                getColor(R.color.primaryContainer)
            } else {
                getColor(R.color.textDefault)
            }
        }

        val strokeColor = if (!habit.value.isActive) {
            getColor(R.color.textInactive)
        } else {
            if (habit.value.dayOfWeek.contains(week)) {
                getColor(R.color.secondary500)
            } else {
                getColor(R.color.lineThin)
            }
        }

        return RepeatDaysButtonColor (
            backgroundColor = bgColor,
            textColor = textColor,
            strokeColor = strokeColor
        )
    }

    // Day-Of-Week Buttons
    private val _currentSunColor = MutableStateFlow<RepeatDaysButtonColor>(getDayButtonColor(DayOfWeek.SUNDAY))
    private val _currentMonColor = MutableStateFlow<RepeatDaysButtonColor>(getDayButtonColor(DayOfWeek.MONDAY))
    private val _currentTueColor = MutableStateFlow<RepeatDaysButtonColor>(getDayButtonColor(DayOfWeek.TUESDAY))
    private val _currentWedColor = MutableStateFlow<RepeatDaysButtonColor>(getDayButtonColor(DayOfWeek.WEDNESDAY))
    private val _currentThuColor = MutableStateFlow<RepeatDaysButtonColor>(getDayButtonColor(DayOfWeek.THURSDAY))
    private val _currentFriColor = MutableStateFlow<RepeatDaysButtonColor>(getDayButtonColor(DayOfWeek.FRIDAY))
    private val _currentSatColor = MutableStateFlow<RepeatDaysButtonColor>(getDayButtonColor(DayOfWeek.SATURDAY))

    /**
     * These read-only views are what the UI observes. They are written only by refreshAllDayColors
     * and refreshDayColor.
     */
    val currentSunColor: StateFlow<RepeatDaysButtonColor> = _currentSunColor.asStateFlow()
    val currentMonColor: StateFlow<RepeatDaysButtonColor> = _currentMonColor.asStateFlow()
    val currentTueColor: StateFlow<RepeatDaysButtonColor> = _currentTueColor.asStateFlow()
    val currentWedColor: StateFlow<RepeatDaysButtonColor> = _currentWedColor.asStateFlow()
    val currentThuColor: StateFlow<RepeatDaysButtonColor> = _currentThuColor.asStateFlow()
    val currentFriColor: StateFlow<RepeatDaysButtonColor> = _currentFriColor.asStateFlow()
    val currentSatColor: StateFlow<RepeatDaysButtonColor> = _currentSatColor.asStateFlow()

    private fun refreshDayColor(week: DayOfWeek) {
        // Maps each weekday to its own flow, so only the button for that day is re-emitted.
        when (week) {
            DayOfWeek.SUNDAY -> _currentSunColor.value = getDayButtonColor(week)
            DayOfWeek.MONDAY -> _currentMonColor.value = getDayButtonColor(week)
            DayOfWeek.TUESDAY -> _currentTueColor.value = getDayButtonColor(week)
            DayOfWeek.WEDNESDAY -> _currentWedColor.value = getDayButtonColor(week)
            DayOfWeek.THURSDAY -> _currentThuColor.value = getDayButtonColor(week)
            DayOfWeek.FRIDAY -> _currentFriColor.value = getDayButtonColor(week)
            DayOfWeek.SATURDAY -> _currentSatColor.value = getDayButtonColor(week)
            else -> {}
        }
    }
}
