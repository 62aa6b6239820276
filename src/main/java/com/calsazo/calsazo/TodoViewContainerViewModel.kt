package com.calsazo.calsazo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.HabitOrTask
import com.calsazo.domain.feature.goal.model.Task
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TodoViewContainerViewModel : ViewModel() {

    private val _currentFragmentType = MutableStateFlow(TodoFragmentType.FRAGMENT_CALENDAR)
    val currentFragmentType = _currentFragmentType.asStateFlow()

    /**
     * It has no replay and no buffer. An emit with no subscriber is dropped, so a drawer request
     * made before anyone collects is lost. With subscribers present, emit suspends until each of
     * them has received it.
     */
    private val _openDrawerFlow = MutableSharedFlow<Unit>()
    val openDrawerFlow = _openDrawerFlow.asSharedFlow()

    /* INIT */
    init {
        // currentFragmentType
        try {
            // If the stored name matches no constant, valueOf throws. The catch then overwrites
            // the preference with FRAGMENT_CALENDAR and uses it, so a stored "FRAGMENT_X" is reset
            // once and loads cleanly from then on.
            _currentFragmentType.value = TodoFragmentType.valueOf(
                CalsazoApplication.getPreference(
                    TodoFragmentType.FRAGMENT_CALENDAR.name, // default value
                    "currentFragmentType"
                )
            )
        } catch (e: Exception) {
            CalsazoApplication.setPreference(TodoFragmentType.FRAGMENT_CALENDAR.name, "currentFragmentType")
            _currentFragmentType.value = TodoFragmentType.FRAGMENT_CALENDAR
        }
    }

    fun openDrawer() {
        viewModelScope.launch {
            _openDrawerFlow.emit(Unit)
            // The event is logged only after emit returns, that is, after current subscribers have
            // received the signal.
            CalsazoEventManager.logEvent(null, "click_menu_topBar")
        }
    }

    /** The habit, task or either one picked on the today screen, for the bottom sheet to edit. */
    private val _habit = MutableStateFlow<Habit?>(null)
    val habit = _habit.asStateFlow()

    private val _task = MutableStateFlow<Task?>(null)
    val task = _task.asStateFlow()

    private val _habitOrTask = MutableStateFlow<HabitOrTask?>(null)
    val habitOrTask = _habitOrTask.asStateFlow()

    private val _bottomSheetState = MutableStateFlow(TodoBottomSheetState.HIDDEN)
    val bottomSheetState = _bottomSheetState.asStateFlow()

    private val _dreamMap = MutableStateFlow<Map<String, Dream>>(emptyMap())
    val dreamMap = _dreamMap.asStateFlow()

    private val _allDreams = MutableStateFlow<Dreams?>(null)
    val allDreams = _allDreams.asStateFlow()

    /**
     * No setter takes null, so once a habit, task or habitOrTask is picked, it stays until another
     * one replaces it.
     */
    fun setHabit(habit: Habit) {
        _habit.value = habit
    }

    fun setTask(task: Task) {
        _task.value = task
    }

    fun setHabitOrTask(habitOrTask: HabitOrTask) {
        _habitOrTask.value = habitOrTask
    }

    fun setBottomSheetState(state: TodoBottomSheetState) {
        _bottomSheetState.value = state
    }

    fun setDreamMap(dreamMap: Map<String, Dream>) {
        _dreamMap.value = dreamMap
    }

    fun setAllDreams(dreams: Dreams) {
        _allDreams.value = dreams
    }

    fun setCurrentFragmentType(fragmentCalendar: TodoFragmentType) {
        _currentFragmentType.value = fragmentCalendar
        // The flow changes before the preference write, which matches the schedule model's setter.
        CalsazoApplication.setPreference(fragmentCalendar.name, "currentFragmentType")
    }
}
