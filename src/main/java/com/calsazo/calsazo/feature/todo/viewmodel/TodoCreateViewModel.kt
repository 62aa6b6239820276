package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.todo.dialog.DayOfWeekCardClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class TodoCreateViewModel @Inject constructor(
    private val todoRepository: TodoRepository
) : ViewModel(), DayOfWeekCardClickListener {
    private var initialRoutine: List<Routine>? = null

    private val _todo = MutableStateFlow<Todo?>(null)
    val todo: StateFlow<Todo?> = _todo

    val color = todo.map { it?.colorHexString?.let(Color::parseColor) ?: 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    private val _descriptionFlow = MutableStateFlow("")

    private val parentGoalDescription = todo.map { it?.parentGoalInfo?.parentGoalDescription ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    private val routine: StateFlow<Routine?> = todo.map { it?.routines?.lastOrNull() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val taskRoutine: StateFlow<Routine.TaskRoutine?> = routine
        .map { it as? Routine.TaskRoutine }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Gives 0 whenever the current routine is not a FrequencyRoutine, for example for a task
     * routine.
     */
    val frequencyPerWeek = routine.map { (it as? Routine.FrequencyRoutine)?.frequencyPerWeek ?: 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val frequencyOfWeekText = frequencyPerWeek.map { it.toString() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Gives 0 unless the current routine is a HabitRoutine.
     */
    val frequencyPerDay = routine.map { (it as? Routine.HabitRoutine)?.frequencyPerDay ?: 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val daysOfWeek = routine.map { (it as? Routine.DaysRoutine)?.daysOfWeek ?: emptyList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val date: StateFlow<LocalDate?> = routine.map { (it as? Routine.TaskRoutine)?.date }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * With no replay and no buffer, emit waits for active collectors, and an event sent while
     * nobody collects is dropped rather than kept for later.
     */
    private val _clickEvent = MutableSharedFlow<TodoCreateClickEvent>()
    val clickEvent = _clickEvent.asSharedFlow()
    internal val clickEventSource get() = _clickEvent

    init {
        viewModelScope.launch {
            todo.collect {
                it?.let { todo ->
                    _descriptionFlow.value = todo.description
                }
            }
        }
        viewModelScope.launch {
            _descriptionFlow
                .debounce(300)
                .collect {
                    updateTodo(todo.value?.withDescription(it))
                }
        }
    }

    fun setTodo(todo: Todo?) {
        _todo.value = todo
    }

    fun updateTodo(todo: Todo?) {
        _todo.value = todo
    }

    /**
     * A null note is stored as an empty string.
     */
    fun updateNote(note: String?) {
        updateTodo(todo.value?.withNote(note.orEmpty()))
    }

    fun updateOneTimeReminderAt(time: LocalDateTime?) {
        updateTodo(todo.value?.withOneTimeReminderAt(time))
    }

    fun addReminderTime(time: LocalTime?) {
        updateTodo(
            if (time != null) {
                todo.value?.addReminderTime(time)
            } else {
                todo.value
            }
        )
    }

    /**
     * The click is logged before the premium check, so free users are counted too. Premium users
     * get the picker event, and everyone else gets the no-permission event.
     */
    fun onAddReminderClick() {
        CalsazoEventManager.logEvent(CalsazoEvents.CLICK_ADD_REMINDER_TODO, null)
        viewModelScope.launch {
            if (CalsazoApplication.isPremiumUser.value) {
                _clickEvent.emit(TodoCreateClickEvent.AddReminderButtonClick)
            } else {
                _clickEvent.emit(TodoCreateClickEvent.FreeUserNoPermissionMultiReminder)
            }
        }
    }

    fun removeParentDream() {
        viewModelScope.launch {
            todoRepository.getUnassignedGoal().onSuccess { goal ->
                val numberOfTodosInGoal = goal.childTodos.size
                updateTodo(todo.value?.withParentGoalInfo(null)
                    ?.withAscOrderInGoal(numberOfTodosInGoal))
            }
        }
    }

    fun updateParentDream(dreamId: String, dreamDescription: String) {
        viewModelScope.launch {
            val goalResult = todoRepository.getGoalByGoalId(dreamId)
            if (goalResult.isSuccess) {
                // New todo is ordered after the goal's existing child todos
                val totalChild = goalResult.getOrThrow().childTodos.size

                updateTodo(
                    todo
                        .value
                        ?.withParentGoalInfo(
                            ParentGoalInfo(
                                parentGoalId = dreamId,
                                parentGoalDescription = dreamDescription
                            )
                        )
                        ?.withAscOrderInGoal(
                            totalChild
                        )
                )
            }
        }
    }

    /** The dream picked in SelectGoalActivity (the create screens' result callbacks). */
    fun setRelatedDream(dreamId: String, dreamDescription: String) = updateParentDream(dreamId, dreamDescription)

    fun clearRelatedDream() = removeParentDream()

    fun setNote(note: String) = updateNote(note)

    fun removeReminderTime(reminder: LocalTime) {
        updateTodo(todo.value?.removeReminderTime(reminder))
    }

    fun changeReminderTime(previous: LocalTime, newTime: LocalTime?) {
        updateTodo((todo.value)?.changeReminderTime(previous, newTime))
    }

    fun updateColor(colorHex: String) {
        updateTodo(todo.value?.withColor(colorHex))
    }

    fun onDescriptionChanged(s: CharSequence) {
        _descriptionFlow.value = s.toString()
    }

    fun onBackButtonClick() {
        viewModelScope.launch {
            _clickEvent.emit(TodoCreateClickEvent.BackButtonClick)
        }
    }

    fun onNoteButtonClick() {
        viewModelScope.launch {
            _clickEvent.emit(TodoCreateClickEvent.NoteButtonClick)
        }
    }

    fun onReminderButtonClick() {
        CalsazoEventManager.logEvent(CalsazoEvents.CLICK_ADD_REMINDER_TODO, null)
        viewModelScope.launch {
            _clickEvent.emit(TodoCreateClickEvent.ReminderButtonClick)
        }
    }

    fun onDueDateButtonClick() {
        viewModelScope.launch {
            _clickEvent.emit(TodoCreateClickEvent.DueDateButtonClick)
        }
    }

    fun onDeleteButtonClick() {
        viewModelScope.launch {
            _clickEvent.emit(TodoCreateClickEvent.DeleteButtonClick)
        }
    }

    fun onColorClick() {
        viewModelScope.launch {
            _clickEvent.emit(TodoCreateClickEvent.ColorButtonClick)
        }
    }

    fun onSaveButtonClick() {
        viewModelScope.launch {
            _clickEvent.emit(TodoCreateClickEvent.SaveButtonClick)
        }
    }

    fun onFrequencyPerDayButtonClick() {
        // Free users get the no-permission event and return early, so the picker event is sent
        // only for premium users.
        if (CalsazoApplication.isPremiumUser.value.not()) {
            viewModelScope.launch {
                _clickEvent.emit(TodoCreateClickEvent.FreeUserNoPermissionFrequencyPerDay)
            }
            return
        }

        viewModelScope.launch {
            _clickEvent.emit(TodoCreateClickEvent.FrequencyPerDayButtonClick)
        }
    }

    fun onTaskRoutineDateClick(date: LocalDate?) {
        // Does nothing unless the current routine is a task routine. The new date, which may be
        // null, replaces that routine in place.
        val oldRoutine = routine.value as? Routine.TaskRoutine ?: return
        updateTodo(todo.value?.replaceRoutine(oldRoutine.setDate(date)))
    }

    override fun onDayOfWeekCardClick(dayOfWeek: DayOfWeek) {
        val daysRoutine = routine.value as? Routine.DaysRoutine ?: return
        // A routine that started today is edited in place. Otherwise the routine is ended and
        // replaced, and a renewed copy carrying the toggled day is added, so the days before the
        // change keep their old settings. For example, a routine that started last week and is
        // toggled today ends up as two entries instead of one.
        if (daysRoutine.startDate == LocalDate.now()) {
            // update routine
            updateTodo(todo.value?.replaceRoutine(daysRoutine.toggleDayOfWeek(dayOfWeek)))
        } else {
            // split routine into [Past routine] and [New routine]
            val oldRoutine = daysRoutine.end() as Routine.DaysRoutine
            val newRoutine = (daysRoutine.renew() as Routine.DaysRoutine)
                .toggleDayOfWeek(dayOfWeek)
            updateTodo(todo.value?.replaceRoutine(oldRoutine)?.addRoutine(newRoutine))
        }
    }

    fun onFrequencyPerWeekDayClick(frequencyOfWeek: Int) {
        val frequencyRoutine = routine.value as? Routine.FrequencyRoutine ?: return
        // Uses the same rule as the days routine: it is edited in place when it started today, and
        // otherwise split into the ended routine plus a renewed one with the new weekly frequency.
        if (frequencyRoutine.startDate == LocalDate.now()) {
            // update routine
            updateTodo(todo.value?.replaceRoutine(frequencyRoutine.setFrequencyPerWeek(frequencyOfWeek)))
        } else {
            // split routine into [Past routine] and [New routine]
            val oldRoutine = frequencyRoutine.end() as Routine.FrequencyRoutine
            val newRoutine = (frequencyRoutine.renew() as Routine.FrequencyRoutine)
                .setFrequencyPerWeek(frequencyOfWeek)
            updateTodo(todo.value?.replaceRoutine(oldRoutine)?.addRoutine(newRoutine))
        }
    }

    fun onHabitDayClick(frequencyOfDay: Int) {
        when (val currentRoutine = routine.value) {
            is Routine.DaysRoutine -> {
                val habitRoutine = currentRoutine as Routine.HabitRoutine
                // Applies the same today-or-split rule as the other routine edits, this time with
                // the per-day frequency.
                if (habitRoutine.startDate == LocalDate.now()) {
                    // update routine
                    updateTodo(todo.value?.replaceRoutine(currentRoutine.setFrequencyPerDay(frequencyOfDay)))
                } else {
                    // split routine into [Past routine] and [New routine]
                    val oldRoutine = habitRoutine.end() as Routine.DaysRoutine
                    val newRoutine = (habitRoutine.renew() as Routine.DaysRoutine)
                        .setFrequencyPerDay(frequencyOfDay)
                    updateTodo(todo.value?.replaceRoutine(oldRoutine)?.addRoutine(newRoutine))
                }
            }
            is Routine.FrequencyRoutine -> {
                val habitRoutine = currentRoutine as Routine.HabitRoutine
                if (habitRoutine.startDate == LocalDate.now()) {
                    // update routine
                    updateTodo(todo.value?.replaceRoutine(currentRoutine.setFrequencyPerDay(frequencyOfDay)))
                } else {
                    // split routine into [Past routine] and [New routine]
                    val oldRoutine = habitRoutine.end() as Routine.FrequencyRoutine
                    val newRoutine = (habitRoutine.renew() as Routine.FrequencyRoutine)
                        .setFrequencyPerDay(frequencyOfDay)
                    updateTodo(todo.value?.replaceRoutine(oldRoutine)?.addRoutine(newRoutine))
                }
            }

            else -> return
        }
    }
}
