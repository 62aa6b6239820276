package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.todo.dialog.DayOfWeekCardClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Implements DayOfWeekCardClickListener so the day-of-week dialog can send taps straight to
 * onDayOfWeekCardClick.
 */
@HiltViewModel
class TodoDetailViewModel @Inject constructor(
    internal val todoRepository: TodoRepository,
) : ViewModel(), DayOfWeekCardClickListener {

    private val _todo = MutableStateFlow<Todo?>(null)
    internal val mutableTodo get() = _todo
    val todo: StateFlow<Todo?> = this._todo

    val color: StateFlow<Int> = todo.map { it?.colorHexString?.toColorInt() ?: 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    private val _descriptionFlow = MutableStateFlow("")
    internal val descriptionFlow get() = _descriptionFlow

    val parentGoalDescription = todo.map { it?.parentGoalInfo?.parentGoalDescription ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    private val routine: StateFlow<Routine?> = todo
        .map { it?.getLatestRoutine() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Becomes null whenever the latest routine is of another kind, so the screen never shows a
     * stale task date.
     */
    val taskRoutine: StateFlow<Routine.TaskRoutine?> = routine.map { it as? Routine.TaskRoutine }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Falls back to 0 when the latest routine is not a FrequencyRoutine.
     */
    val frequencyPerWeek: StateFlow<Int> = routine
        .map { (it as? Routine.FrequencyRoutine)?.frequencyPerWeek ?: 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Turns the weekly count into its label through toTimesPerWeekText. The label is the empty
     * string until the first mapping arrives.
     */
    val frequencyOfWeekText: StateFlow<String> =
        frequencyPerWeek.toTimesPerWeekText()
            .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * DaysRoutine and FrequencyRoutine both carry a per-day count. Any other routine, or none,
     * gives 0.
     */
    val frequencyPerDay: StateFlow<Int> = routine
        .map {
            when (it) {
                is Routine.FrequencyRoutine -> it.frequencyPerDay
                is Routine.DaysRoutine -> it.frequencyPerDay
                else -> 0
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Keeps only the date part of offlineCreatedAt.
     */
    val createDate = todo.map { it?.offlineCreatedAt?.toLocalDate() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val endDate = todo.map { it?.completionEndDate }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * An empty list means the latest routine is not day-based.
     */
    val daysOfWeek: StateFlow<List<DayOfWeek>> = routine
        .map { (it as? Routine.DaysRoutine)?.daysOfWeek ?: emptyList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val date: StateFlow<LocalDate?> = routine
        .map {
            when (it) {
                // The one-time routine of a task is its TaskRoutine.
                is Routine.TaskRoutine -> it.date
                is Routine.TaskRoutine -> it.date
                else -> null
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * These flows have no replay, so an event emitted while nothing collects is lost. When
     * collectors exist, emit suspends until they receive it. For that reason each handler emits
     * inside viewModelScope.launch.
     */
    internal val mutableSettingsClickEvent = MutableSharedFlow<TodoSettingsClickEvent>()
    val settingsClickEvent: SharedFlow<TodoSettingsClickEvent> = mutableSettingsClickEvent.asSharedFlow()

    internal val mutableTodoDetailClickEvent = MutableSharedFlow<TodoDetailClickEvent>()
    val todoDetailClickEvent: SharedFlow<TodoDetailClickEvent> = mutableTodoDetailClickEvent.asSharedFlow()

    private var _previousTodo: Todo? = null
    /**
     * The routine list as loaded. saveTodo compares against it to decide whether to reset today's
     * statuses.
     */
    private var initialRoutine: List<Routine>? = null
    internal var initialDescription: String? = null

    init {
        viewModelScope.launch {
            _todo.collectLatest {
                if (initialDescription == null) {
                    initialDescription = it?.description
                }
            }
        }
        viewModelScope.launch {
            // The first value is the empty initial state, not user input
            _descriptionFlow.drop(1).collectLatest {
                updateTodo(todo.value?.withDescription(it))
            }
        }
    }

    fun isTodoChanged(): Boolean {
        // Compares offlineUpdatedAt at second precision. For example, 10:00:00.200 and
        // 10:00:00.900 count as unchanged. If both values are null the result is false.
        return _previousTodo?.offlineUpdatedAt?.truncatedTo(ChronoUnit.SECONDS) != _todo.value?.offlineUpdatedAt?.truncatedTo(ChronoUnit.SECONDS)
    }

    suspend fun loadTodo(todoId: String): Todo? {
        // On a failed lookup the current value is returned and the snapshots are left untouched.
        val todo = todoRepository.getTodoByTodoId(todoId).getOrNull() ?: run {
            return this._todo.value
        }
        // If the goal lookup yields nothing, the parent info is cleared. Otherwise it is rebuilt
        // from the goal's current id and description.
        val parentGoal = todo.parentGoalInfo?.parentGoalId.let {
            todoRepository.getGoalByGoalId(it).getOrNull()
        }
        if (parentGoal == null) {
            this@TodoDetailViewModel._todo.value = todo.withParentGoalInfo(null)
        } else {
            this@TodoDetailViewModel._todo.value =
                todo.withParentGoal(parentGoal.goalId, parentGoal.description)
        }
        // The snapshots are taken after the parent info has been normalised, so that adjustment
        // becomes part of the baseline.
        _previousTodo = this@TodoDetailViewModel._todo.value
        initialRoutine = this@TodoDetailViewModel._todo.value?.routines
        return this._todo.value
    }

    suspend fun saveTodo() {
        val todo = todo.value ?: return
        todoRepository.updateTodos(todo)

        if (initialRoutine != todo.routines) {
            todoRepository.resetTodayStatusesOfTodo(todo.todoId)
        }
    }

    fun updateTodo(todo: Todo?) {
        _todo.value = todo
    }

    fun updateDateTime(time: LocalDateTime?) {
        updateTodo(todo.value?.withOneTimeReminderAt(time))
    }

    fun deleteEndDate() {
        viewModelScope.launch {
            updateTodo(todo.value?.withCompletionEndDate(null))
        }
    }

    fun removeReminderTime(time: LocalTime) {
        updateTodo(todo.value?.removeReminderTime(time))
    }

    fun updateReminderTime(time: LocalTime?) {
        updateTodo(time?.let { todo.value?.addReminderTime(it) } ?: todo.value)
    }

    fun updateColor(colorHex: String) {
        updateTodo(todo.value?.withColor(colorHex))
    }

    fun updateDescription(note: String?) {
        updateTodo(todo.value?.withNote(note.orEmpty()))
    }

    /**
     * Replaces the reminder at previous with to through changeReminderTime.
     */
    fun updateTimeRange(previous: LocalTime, to: LocalTime?) {
        updateTodo(todo.value?.changeReminderTime(previous, to))
    }

    fun updateEndDate(selectedDate: LocalDate) {
        viewModelScope.launch {
            updateTodo(todo.value?.withCompletionEndDate(selectedDate))
        }
    }

    /**
     * If the goal lookup fails, nothing changes. On success, a goal with 3 children gives order
     * index 3, which comes after the existing indices 0 to 2.
     */
    fun updateParentDream(dreamId: String, dreamDescription: String) {
        viewModelScope.launch {
            todoRepository.getGoalByGoalId(dreamId)
                .onSuccess {
                    // Append the todo at the end of the new parent goal's children
                    val lastIndex = it.childTodos.size
                    updateTodo(
                        todo.value
                            ?.withParentGoalInfo(parentGoalInfo = ParentGoalInfo(dreamId, dreamDescription))
                            ?.withAscOrderInGoal(lastIndex)
                    )
                }
        }
    }

    fun deleteParentDream() {
        viewModelScope.launch {
            updateTodo(todo.value?.withParentGoalInfo(null))
        }
    }

    fun onAccomplishButtonClick() {
        viewModelScope.launch {
            runOnAccomplishButtonClick()
        }
    }

    fun onAddReminderClick() {
        CalsazoEventManager.logEvent("click_addReminder_todo", null)
        viewModelScope.launch {
            // Premium users get ReminderButtonClick and free users get
            // FreeUserNoPermissionMultiReminder. onReminderButtonClick logs the same event name
            // but skips this check.
            mutableSettingsClickEvent.emit(if (CalsazoApplication.isPremiumUser.value) TodoSettingsClickEvent.ReminderButtonClick else TodoSettingsClickEvent.FreeUserNoPermissionMultiReminder)
        }
    }

    fun onColorClick() {
        viewModelScope.launch {
            mutableSettingsClickEvent.emit(TodoSettingsClickEvent.ColorButtonClick)
        }
    }

    fun onDeleteButtonClick() {
        viewModelScope.launch {
            // The screen asks first and deletes through deleteTodo() on confirm.
            mutableSettingsClickEvent.emit(TodoSettingsClickEvent.DeleteButtonClick)
        }
    }

    fun onDreamButtonClick() {
        viewModelScope.launch {
            mutableSettingsClickEvent.emit(TodoSettingsClickEvent.DreamButtonClick)
        }
    }

    fun onDueDateButtonClick() {
        viewModelScope.launch {
            mutableSettingsClickEvent.emit(TodoSettingsClickEvent.DueDateButtonClick)
        }
    }

    fun onEndDateClick() {
        viewModelScope.launch {
            mutableSettingsClickEvent.emit(TodoSettingsClickEvent.EndDateClick)
        }
    }

    fun onNavigateToSettingsClick() {
        viewModelScope.launch {
            mutableTodoDetailClickEvent.emit(TodoDetailClickEvent.NavigateToSettingsClick)
        }
    }

    fun onNoteButtonClick() {
        viewModelScope.launch {
            mutableSettingsClickEvent.emit(TodoSettingsClickEvent.NoteButtonClick)
        }
    }

    fun onReminderButtonClick() {
        CalsazoEventManager.logEvent("click_addReminder_todo", null)
        viewModelScope.launch {
            mutableSettingsClickEvent.emit(TodoSettingsClickEvent.ReminderButtonClick)
        }
    }

    fun onSaveButtonClick() {
        viewModelScope.launch {
            mutableSettingsClickEvent.emit(TodoSettingsClickEvent.SaveButtonClick)
        }
    }

    fun onFrequencyPerDayButtonClick() {
        // The same premium gate applies here: free users get the no-permission event instead of
        // the picker.
        if (!CalsazoApplication.isPremiumUser.value) {
            viewModelScope.launch {
                mutableSettingsClickEvent.emit(TodoSettingsClickEvent.FreeUserNoPermissionFrequencyPerDay)
            }
        } else {
            viewModelScope.launch {
                mutableSettingsClickEvent.emit(TodoSettingsClickEvent.FrequencyPerDayButtonClick)
            }
        }
    }

    fun onFrequencyDayClick(cnt: Int) {
        // Routine edits follow one rule. A routine that started today is changed in place.
        // Otherwise the old routine is ended, and a renewed copy carrying the change is appended,
        // which keeps the history. For example, a 3-per-week routine started last Monday and set
        // to 5 becomes an ended 3-per-week routine plus a new 5-per-week one.
        val routine = routine.value as? Routine.FrequencyRoutine ?: return
        // LocalDate.now() uses the system default time zone, so "today" follows the device clock.
        if (routine.startDate == LocalDate.now()) {
            updateTodo(
                todo.value?.replaceRoutine(routine.setFrequencyPerWeek(cnt))
            )
        } else {
            val newRoutine =
                (routine.renew() as Routine.FrequencyRoutine).setFrequencyPerWeek(cnt)
            updateTodo(
                todo.value
                    ?.replaceRoutine(routine.end() as Routine.FrequencyRoutine)
                    ?.addRoutine(newRoutine)
            )
        }
    }

    /**
     * Follows the same today-or-renew rule as onFrequencyDayClick, but toggles a single weekday.
     */
    override fun onDayOfWeekCardClick(dayOfWeek: DayOfWeek) {
        val routine = routine.value as? Routine.DaysRoutine ?: return
        if (routine.startDate == LocalDate.now()) {
            updateTodo(
                todo.value?.replaceRoutine(routine.toggleDayOfWeek(dayOfWeek))
            )
        } else {
            val newRoutine =
                (routine.renew() as Routine.DaysRoutine).toggleDayOfWeek(dayOfWeek)
            updateTodo(
                todo.value
                    ?.replaceRoutine(routine.end() as Routine.DaysRoutine)
                    ?.addRoutine(newRoutine)
            )
        }
    }

    /**
     * Task routines keep no history, so the date is always replaced in place, and null is
     * accepted.
     */
    fun onTaskRoutineDateClick(date: LocalDate?) {
        val routine = routine.value as? Routine.TaskRoutine ?: return
        updateTodo(todo.value?.replaceRoutine(routine.setDate(date)))
    }

    fun onHabitRoutineDayClick(cnt: Int) {
        // Only DaysRoutine and FrequencyRoutine take a per-day count. Any other routine, or none,
        // is ignored.
        when (val routine = routine.value) {
            is Routine.DaysRoutine -> {
                if (routine.startDate == LocalDate.now()) {
                    updateTodo(
                        todo.value?.replaceRoutine(routine.setFrequencyPerDay(cnt))
                    )
                } else {
                    val newRoutine =
                        (routine.renew() as Routine.DaysRoutine).setFrequencyPerDay(cnt)
                    updateTodo(
                        todo.value
                            ?.replaceRoutine(routine.end() as Routine.DaysRoutine)
                            ?.addRoutine(newRoutine)
                    )
                }
            }
            is Routine.FrequencyRoutine -> {
                if (routine.startDate == LocalDate.now()) {
                    updateTodo(
                        todo.value?.replaceRoutine(routine.setFrequencyPerDay(cnt))
                    )
                } else {
                    val newRoutine =
                        (routine.renew() as Routine.FrequencyRoutine).setFrequencyPerDay(cnt)
                    updateTodo(
                        todo.value
                            ?.replaceRoutine(routine.end() as Routine.FrequencyRoutine)
                            ?.addRoutine(newRoutine)
                    )
                }
            }
            else -> return
        }
    }

    fun onPremiumClick() {
        CalsazoEventManager.logEvent("click_premiumlimit_habitProgress", null)
        viewModelScope.launch {
            mutableTodoDetailClickEvent.emit(TodoDetailClickEvent.PremiumButtonClick)
        }
    }

    fun onBackButtonClick() {
        viewModelScope.launch {
            // finish launches its own coroutine, so the save runs in a second coroutine started
            // from this one.
            finish()
        }
    }

    fun finish() {
        viewModelScope.launch {
            // Finish is emitted only after saveTodo returns, so the screen closes once the
            // repository write has completed.
            if (isTodoChanged() || initialDescription != _descriptionFlow.value) {
                saveTodo()
            }
            mutableTodoDetailClickEvent.emit(TodoDetailClickEvent.Finish)
        }
    }

    fun onDescriptionChanged(s: CharSequence) {
        _descriptionFlow.value = s.toString()
    }

    suspend fun toggleIsAccomplished() {
        val todo = todo.value ?: return
        val allGoals = todoRepository.getGoalsWithTodos()
        val toggledTodo = todo.checkTask(null, allGoals)
        updateTodo(toggledTodo)
        todoRepository.updateTodos(toggledTodo)
    }

    suspend fun deleteTodo() {
        val todo = todo.value ?: return
        // Clearing _todo after the delete makes every derived flow fall back to its default.
        todoRepository.deleteTodo(todo)
        updateTodo(null)
    }
}
