package com.calsazo.calsazo.feature.dream.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.enums.GoalOriginType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class GoalCreateViewModel(
    private val todoRepository: TodoRepository
) : ViewModel() {
    /**
     * Null means there is no draft yet, and while it is null every edit method except updateGoal
     * leaves the value null.
     */
    private val _tempGoal = MutableStateFlow<Goal?>(null)
    val tempGoal = _tempGoal

    val habitsFlow = tempGoal.map { it?.habits }
    val tasksFlow = tempGoal.map { it?.tasks }
    /**
     * Started eagerly so the value is current from construction; it begins false and stays false
     * while the draft is null or has no habits.
     */
    val isHabitsExist = habitsFlow.map { !it.isNullOrEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isTasksExist = tasksFlow.map { !it.isNullOrEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * With no replay, an event emitted while nothing collects is dropped rather than kept for
     * later.
     */
    private val _clickEvent: MutableSharedFlow<GoalCreateClickEvent> = MutableSharedFlow()
    val clickEvent = _clickEvent.asSharedFlow()

    /**
     * Does nothing if there is no draft. The goal returned by addGoal, not the raw draft, is what
     * gets logged and inserted. An extra event is logged for each habit with reminder times and
     * for each task whose latest routine is a dated task routine.
     */
    suspend fun completeCreateGoal() {
        val tempGoal = tempGoal.value ?: return

        val goals = getGoals()
        val goal = CalsazoApplication.addGoal(tempGoal, goals)
        CalsazoEvents.logManualStartDream(goal)
        goal.habits.forEach { todo ->
            CalsazoEvents.logAddHabit(todo)
            if (todo.intervalReminderTimes.isNotEmpty()) {
                CalsazoEventManager.logEvent("click_add_habit_reminder", null)
            }
        }
        goal.tasks.forEach { todo ->
            CalsazoEvents.logAddTask(todo)
            val taskRoutine = todo.getLatestRoutine() as? Routine.TaskRoutine
            if (taskRoutine?.date != null) {
                CalsazoEventManager.logEvent("click_add_task_due", null)
            }
        }
        todoRepository.insertGoal(goal)
    }

    suspend fun getGoals(): Goals {
        // Only goals whose isDeleted is false go into the Goals wrapper passed to addGoal.
        return Goals(todoRepository.getGoalsWithTodos().filter { !it.isDeleted() })
    }

    fun initGoal() {
        _tempGoal.value = Goal(
            image = "https://asset.example/ai/discover_ai_01.png",
            originType = GoalOriginType.MANUAL
        )
            .withTodoOnClick(::onTodoClick)
            .withTodoOnLongClick(::onTodoLongClick)
    }

    fun insertTodo(todo: Todo) {
        viewModelScope.launch {
            val tempGoal = tempGoal.value ?: return@launch
            val allTodos = todoRepository.getGoalsWithTodos().collectChildTodos()
            val updatedTodo = todo
                .withParentGoal(tempGoal.goalId, tempGoal.description)
                .withAscOrder(allTodos.size)
                .withAscOrderInGoal(tempGoal.childTodos.size)
                .withOnClick(::onTodoClick)
                .withOnLongClick(::onTodoLongClick)

            _tempGoal.value =
                tempGoal.addTodo(updatedTodo)
        }
    }

    fun updateTodo(todo: Todo) {
        _tempGoal.value = tempGoal.value?.copy(
            childTodos = Todos(tempGoal.value?.childTodos?.map {
                if (it.todoId == todo.todoId) todo else it
            }.orEmpty()).withOnClick(::onTodoClick)
                .withOnLongClick(::onTodoLongClick)
        )
    }

    fun updateTodos(todos: Todos) {
        _tempGoal.value = tempGoal.value?.copy(
            childTodos = todos.withOnClick(::onTodoClick)
                .withOnLongClick(::onTodoLongClick)
        )
    }

    fun deleteTodo(todo: Todo) {
        _tempGoal.value = tempGoal.value?.copy(
            childTodos = Todos(tempGoal.value?.childTodos?.filter {
                it.todoId != todo.todoId
            }.orEmpty()).withOnClick(::onTodoClick)
                .withOnLongClick(::onTodoLongClick)
        )
    }

    /**
     * Unlike the other edits, this sets the draft even when it was null, replacing it entirely.
     */
    fun updateGoal(goal: Goal) {
        _tempGoal.value = goal
            .withTodoOnClick(::onTodoClick)
            .withTodoOnLongClick(::onTodoLongClick)
    }

    fun updateNote(note: String) {
        _tempGoal.value = tempGoal.value?.copy(note = note)
    }

    fun updateGoalImage(image: String) {
        _tempGoal.value = tempGoal.value?.copy(image = image)
    }

    fun onTopClick() {
        viewModelScope.launch {
            _clickEvent.emit(GoalCreateClickEvent.TopClick)
        }
    }

    fun onBackButtonClicked() {
        viewModelScope.launch {
            _clickEvent.emit(GoalCreateClickEvent.BackButtonClick)
        }
    }

    fun onAddTodoButtonClicked() {
        viewModelScope.launch {
            _clickEvent.emit(GoalCreateClickEvent.AddTodoButtonClick)
        }
    }

    fun onImageButtonClicked() {
        viewModelScope.launch {
            _clickEvent.emit(GoalCreateClickEvent.ImageButtonClick)
        }
    }

    fun onEditButtonClicked() {
        viewModelScope.launch {
            _clickEvent.emit(GoalCreateClickEvent.EditButtonClick)
        }
    }

    fun onNoteButtonClicked() {
        viewModelScope.launch {
            _clickEvent.emit(GoalCreateClickEvent.NoteButtonClick)
        }
    }

    fun onSaveButtonClicked() {
        viewModelScope.launch {
            // The save event carries the draft as it was at launch, and no event is sent without a
            // draft.
            val tempGoal = tempGoal.value ?: return@launch
            _clickEvent.emit(GoalCreateClickEvent.SaveButtonClick(tempGoal))
        }
    }

    private fun onTodoClick(todo: Todo) {
        viewModelScope.launch {
            _clickEvent.emit(GoalCreateClickEvent.TodoClick(todo))
        }
    }

    /**
     * Returns true at once to mark the long click as consumed, while the event itself is emitted
     * later in a coroutine.
     */
    private fun onTodoLongClick(todo: Todo): Boolean {
        viewModelScope.launch {
            _clickEvent.emit(GoalCreateClickEvent.TodoLongClick(todo))
        }
        return true
    }
}
