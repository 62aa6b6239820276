package com.calsazo.calsazo.feature.todo.viewmodel

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.DefaultColor
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.note.view.NoteActivity
import com.calsazo.calsazo.global.event.CalsazoEventManager
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CreateTodoViewModel(
    private val todoRepository: TodoRepository
) : ViewModel() {

    companion object {
        public const val LAST_SELECTED_COLOR = "LastSelectedColor"

        // Last color the user picked, or null when none is stored
        private fun readLastSelectedColor(): String? {
            val colorStr = CalsazoApplication.getPreference("", LAST_SELECTED_COLOR)
            return if (colorStr.isBlank()) {
                null
            } else {
                return colorStr
            }
        }
    }

    /**
     * Only written by setCreateMode and only read by isCreateMode(); nothing else in this class
     * consults it.
     */
    private var isCreateMode = false

    internal val _todo = MutableStateFlow<Todo>(
        Todo.create(
            colorHexString = readLastSelectedColor(),
        )
    )
    val todo: StateFlow<Todo> = _todo.asStateFlow()

    /**
     * Holds View.VISIBLE or View.GONE, not a Boolean, so a view can use the value as a visibility
     * directly.
     */
    private val _isSelectGoalButtonVisible: MutableStateFlow<Int> = MutableStateFlow(View.VISIBLE)
    val isSelectGoalButtonVisible: StateFlow<Int> = _isSelectGoalButtonVisible.asStateFlow()

    /**
     * Starts as the date the ViewModel was built. Only onRoutineDateSelected moves it, and only
     * with a non-null date; onRoutineTypeSelected passes it as the date for the new routine.
     */
    private var _currentSelectedDate = LocalDate.now()
    val currentSelectedDate: LocalDate get() = _currentSelectedDate


    /**
     * Starts as null until the first emission. Because it is Eagerly shared, onSaveClick,
     * setFrequency and onRoutineDateSelected can read routine.value synchronously.
     */
    val routine = routineFlowOf(todo).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * With default MutableSharedFlow settings there is no replay or buffer, so an event emitted
     * while nothing collects clickEvent is lost rather than queued.
     */
    internal val _clickEvent = MutableSharedFlow<CreateTodoBottomSheetClickEvent>()
    val clickEvent = _clickEvent.asSharedFlow()

    val color = todo.toColorCode().stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * filterNotNull keeps the initial null routine away from daysRoutine(), so this flow stays
     * null until a routine exists.
     */
    val daysRoutine = routine.filterNotNull().daysRoutine().stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val frequencyPerWeek = FrequencyPerWeekFlow(routine).stateIn(viewModelScope, SharingStarted.Eagerly, 1)
    val frequencyOfWeekText = frequencyPerWeek.toTimesPerWeekText().stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val frequencyPerDay = routineToFrequencyPerDay(routine).stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    val isHabitRoutineIsFrequency = routineIsFrequency(routine).stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val daysOfWeek = routineDaysOfWeek(routine).stateIn(viewModelScope, SharingStarted.Eagerly, listOf<Any?>())
    /**
     * Built the same way as taskDueDate but as a separate flow, each with its own collection of
     * routine.
     */
    val date = routineTaskDate(routine).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val createDate = CreatedDateTextFlow(todo).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val endDate = EndDateTextFlow(todo).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val taskDueDate = routineTaskDate(routine).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val taskDueDateText = DueDateTextFlow(taskDueDate).stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val isSelectedNone = NoDueDateFlow(taskDueDate).stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Unlike the other three due-date flags, this one starts as true, so Today reads as selected
     * before the first emission.
     */
    val isSelectedToday = DueTodayFlow(taskDueDate).stateIn(viewModelScope, SharingStarted.Eagerly, true)
    val isSelectedTomorrow = taskDueDate.tomorrowDate().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isSelectedCustom = taskDueDate.notTodayOrTomorrow().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The label next to the per-day count of a habit. */
    val repeatCountLabel: StateFlow<String> = frequencyPerDay.map { it.toString() }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The period row: from the creation date to the end date. */
    val periodText: StateFlow<String> = combine(createDate, endDate) { from, to -> "${from.orEmpty()} - ${to.orEmpty()}" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    fun isCreateMode() = isCreateMode

    /** The 'times per week' chips (1..7) of a frequency habit. */
    fun setFrequencyCount(count: Int) = onSelectFrequencyClick(count)

    /**
     * Has the same effect as onReminderTimeChanged: both add the time through addReminderTime.
     */
    fun updateReminderTime(time: LocalTime) {
        _todo.value = _todo.value.addReminderTime(time)
    }

    /**
     * Clears only the completion end date; the routine's own task date is untouched.
     */
    fun clearDate() {
        _todo.value = _todo.value.withCompletionEndDate(null)
    }

    fun clearGoal() {
        _todo.value = _todo.value.withParentGoalInfo(null)
    }

    /**
     * Clears the one-time reminder, which onDateTimeSelected sets.
     */
    fun clearDateTime() {
        _todo.value = _todo.value.withOneTimeReminderAt(null)
    }

    fun onCancelClick() {
        // emit is a suspend function, so it needs a coroutine; the view reacts by collecting
        // clickEvent.
        viewModelScope.launch {
            _clickEvent.emit(CreateTodoBottomSheetClickEvent.CancelClick)
        }
    }

    fun onColorClick() {
        viewModelScope.launch {
            _clickEvent.emit(CreateTodoBottomSheetClickEvent.ColorClick)
        }
    }

    fun setTodoName(s: CharSequence) {
        // toString takes a snapshot, so later edits to the passed text do not change the stored
        // description.
        _todo.value = _todo.value.withDescription(s.toString())
    }

    fun onDreamClick() {
        viewModelScope.launch {
            handleDreamClick()
        }
    }

    fun onEditHabitRepeatClick() {
        viewModelScope.launch {
            handleEditHabitRepeatClick()
        }
    }

    fun onEditTaskDueDateClick() {
        viewModelScope.launch {
            handleEditTaskDueDateClick()
        }
    }

    fun onEndDateClick() {
        viewModelScope.launch {
            handleEndDateClick()
        }
    }

    fun onHabitReminderClick() {
        viewModelScope.launch {
            handleHabitReminderClick()
        }
    }

    fun onNoteClick() {
        viewModelScope.launch {
            handleNoteClick()
        }
    }

    fun onSaveClick() {
        // The free path is taken only when isPremiumUser is false and the current routine is a
        // frequency routine. A non-premium user saving a task or days routine goes through
        // handleSaveClickPremium.
        if (CalsazoApplication.isPremiumUser.value == false && routine.value is Routine.FrequencyRoutine) {
            viewModelScope.launch {
                handleSaveClickFree()
            }
        } else {
            viewModelScope.launch {
                handleSaveClickPremium()
            }
        }
    }

    fun onTaskReminderClick() {
        viewModelScope.launch {
            handleTaskReminderClick()
        }
    }

    suspend fun insertTodo() {
        val allGoals = todoRepository.getGoalsWithTodos()

        val ascOrderInUnassignedGoal = allGoals.collectChildTodos().size

        // Falls back to the unassigned goal when the todo has no parent dream
        val parentGoalId = _todo.value.parentGoalInfo?.parentGoalId
            ?: allGoals.firstOrNull { it.isUnassigned() }?.goalId

        val lastTodoInDream = allGoals.firstOrNull { it.goalId == parentGoalId }?.childTodos?.size

        val todo = _todo.value
            .withAscOrder(ascOrderInUnassignedGoal)
            .withAscOrderInGoal(lastTodoInDream ?: 0)

        // Logged before the insert, so the event is recorded even if insertTodo throws.
        CalsazoEventManager.logEvent(
            "click_addQuest_simplAdd",
            Bundle().apply {
                putString("name", todo.description)
                putString("todo_type", todo.routineType.name)
                putBoolean("belong_to_dream", !todo.parentGoalInfo?.parentGoalId.isNullOrBlank())
                // TASK logs 0. DAYS and FREQUENCY log the latest routine's frequencyPerDay, and
                // omit the key if the cast fails. Any other type adds no daily_frequency.
                when (todo.routineType) {
                    RoutineType.TASK -> {
                        putInt("daily_frequency", 0)
                    }
                    RoutineType.DAYS -> {
                        val routine = todo.getLatestRoutine() as? Routine.DaysRoutine
                        routine?.let {
                            putInt(
                                "daily_frequency",
                                it.frequencyPerDay
                            )
                        }
                    }
                    RoutineType.FREQUENCY -> {
                        val routine = todo.getLatestRoutine() as? Routine.FrequencyRoutine
                        routine?.let {
                            putInt(
                                "daily_frequency",
                                it.frequencyPerDay
                            )
                        }
                    }
                    else -> {}
                }
            }
        )
        todoRepository.insertTodo(todo)
    }

    fun onRoutineDateSelected(date: LocalDate?) {
        // Only task routines carry a selectable date; for any other routine, or a null routine,
        // the call does nothing.
        val routine = routine.value as? Routine.TaskRoutine ?: return
        // A null date clears the routine's date but keeps the last non-null date in
        // _currentSelectedDate.
        if (date != null) _currentSelectedDate = date
        _todo.value = _todo.value.replaceRoutine(routine.setDate(date))
    }

    fun onReminderTimeChanged(time: LocalTime) {
        _todo.value = _todo.value.addReminderTime(time)
    }

    fun resetTodo() {
        _todo.value = Todo.create(
            colorHexString = readLastSelectedColor(),
        )
    }

    fun setCreateMode(isCreateMode: Boolean) {
        this.isCreateMode = isCreateMode
    }

    fun onColorSelected(color: String) {
        _todo.value = _todo.value.withColor(color)
        // Persisting the color makes resetTodo and onRoutineTypeSelected pick it up later through
        // readLastSelectedColor.
        CalsazoApplication.setPreference(color, LAST_SELECTED_COLOR)
    }

    fun onSelectedDateChanged(selectedDate: LocalDate) {
        _todo.value = _todo.value.withCompletionEndDate(selectedDate)
    }

    fun updateGoalId(goalId: String?) {
        viewModelScope.launch {
            updateGoalIdAction(goalId)
        }
    }

    fun setSelectGoalButtonVisible(visible: Boolean) {
        val visibility = when (visible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        _isSelectGoalButtonVisible.value = visibility
    }

    /** The dream picked in SelectGoalActivity ("selected_dream"); none picked clears the dream. */
    fun onRelatedDreamResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        // A cancelled result returns early and keeps the dream. An OK result without a Goal extra
        // clears the dream through clearGoal.
        val selectedGoal = result.data?.getSerializableExtra("selected_dream") as? Goal
        if (selectedGoal != null) {
            setParentGoal(selectedGoal.goalId, selectedGoal.description)
        } else {
            clearGoal()
        }
    }

    /** The note edited in NoteActivity. */
    fun onEditNoteResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        // Unlike the dream result, an OK result with no note extra leaves the current note
        // unchanged.
        result.data?.getStringExtra(NoteActivity.NOTE)?.let { setMemo(it) }
    }

    fun setMemo(memo: String) {
        _todo.value = _todo.value.withNote(memo)
    }

    fun setParentGoal(dreamId: String, dreamDescription: String) {
        _todo.value = _todo.value.withParentGoalInfo(
            ParentGoalInfo(
                dreamId,
                dreamDescription,
            )
        )
    }

    fun onDateTimeSelected(time: LocalDateTime) {
        _todo.value = _todo.value.withOneTimeReminderAt(time)
    }

    fun setTodo(todo: Todo) {
        _todo.value = todo
    }

    fun onRoutineTypeSelected(routineType: RoutineType) {
        // The new routine is seeded with _currentSelectedDate, the last non-null date picked in
        // onRoutineDateSelected.
        val todo = _todo.value.changeRoutineType(routineType, _currentSelectedDate)
        // A stored color always wins. Without one, TASK gets the tertiary default and any other
        // type the secondary default; for example, switching to DAYS with nothing stored gives
        // DefaultColor.SECONDARY.colorHex.
        _todo.value = todo.copy(
            colorHexString = readLastSelectedColor() ?: when (routineType) {
                RoutineType.TASK -> DefaultColor.TERTIARY.colorHex
                else -> DefaultColor.SECONDARY.colorHex
            },
        )
    }

    /** Checks a day of the habit takes (its routine's frequency per day). */
    fun setFrequency(frequencyPerDay: Int) {
        when (val routine = routine.value) {
            is Routine.DaysRoutine -> _todo.value = _todo.value.replaceRoutine(routine.setFrequencyPerDay(frequencyPerDay))
            is Routine.FrequencyRoutine -> _todo.value = _todo.value.replaceRoutine(routine.setFrequencyPerDay(frequencyPerDay))
            else -> {}
        }
    }

    fun removeReminderTime(time: LocalTime) {
        _todo.value = _todo.value.removeReminderTime(time)
    }

    fun onTimeChanged(previous: LocalTime, time: LocalTime) {
        // Replaces the reminder time equal to previous with the new time.
        _todo.value = _todo.value.changeReminderTime(previous, time)
    }
}

/**
 * Exposes the mutable event flow to module code, which can then emit click events without going
 * through the on*Click methods.
 */
internal fun clickEventOf(viewModel: CreateTodoViewModel) = viewModel._clickEvent

internal fun todoOf(viewModel: CreateTodoViewModel) = viewModel._todo
