package com.calsazo.calsazo.feature.dream.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class GoalDetailViewModel(
    private val todoRepository: TodoRepository
) : ViewModel() {

    /**
     * Set only by initGoal; every fetchGoal passes it to the repository, so a reload before
     * initGoal asks for a null id.
     */
    private var goalId: String? = null

    /**
     * Null until the first successful fetch; methods that read goal.value do nothing while it is
     * null.
     */
    private val _goal = MutableStateFlow<Goal?>(null)
    val goal = _goal.asStateFlow()

    /**
     * Null while no goal is loaded; isHabitsExist turns that null into false.
     */
    val habitsFlow = goal.map {
        it?.habits
    }
    
    val tasksFlow = goal.map {
        it?.tasks
    }
    
    /**
     * Started eagerly, so the flag holds a value before any collector subscribes; a null list and
     * an empty list both give false.
     */
    val isHabitsExist = habitsFlow.map { it?.isNotEmpty() ?: false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    
    val isTasksExist = tasksFlow.map { it?.isNotEmpty() ?: false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The id is stored inside the coroutine before the fetch, so later reloads reuse it.
     */
    fun initGoal(id: String?) {
        viewModelScope.launch {
            goalId = id
            fetchGoal()
        }
    }

    /**
     * On failure nothing is assigned and _goal keeps its previous value.
     */
    suspend fun fetchGoal() {
        todoRepository.getGoalByGoalId(goalId).onSuccess { fetchedGoal ->
            val mappedGoal = fetchedGoal.withTodoOnClick(::onTodoClick)
                .withTodoOnLongClick(::onTodoLongClick)
            _goal.value = mappedGoal
        }
    }

    /**
     * Inserts, then reloads, so goal emits the stored version rather than the argument.
     */
    suspend fun updateGoal(goal: Goal) {
        todoRepository.insertGoals(goal)
        fetchGoal()
    }

    fun updateTodo(todo: Todo?) {
        todo?.let {
            viewModelScope.launch {
                todoRepository.updateTodos(it)
                fetchGoal()
            }
        }
    }

    fun deleteTodo(todo: Todo) {
        viewModelScope.launch {
            todoRepository.deleteTodo(todo)
            fetchGoal()
        }
    }

    fun updateImage(imageSource: String) {
        viewModelScope.launch {
            goal.value?.let { goal ->
                updateGoal(goal.updateImage(imageSource))
            }
        }
    }

    /**
     * Stamps offlineUpdatedAt with the current local time.
     */
    fun updateNote(note: String?) {
        viewModelScope.launch {
            goal.value?.let { goal ->
                updateGoal(goal.copy(note = note!!, offlineUpdatedAt = LocalDateTime.now()))
            }
        }
    }

    /**
     * Logs the analytics event with the goal's description and category before the accomplished
     * copy is written.
     */
    fun accomplishGoal() {
        viewModelScope.launch {
            goal.value?.let { goal ->
                val bundle = Bundle().apply {
                    putString("dream_name", goal.description)
                    putString("dream_category", goal.goalCategory.name)
                }
                CalsazoEventManager.logEvent("complete_achieve_dream", bundle)
                updateGoal(goal.markAccomplished())
            }
        }
    }

    private fun onTodoClick(todo: Todo) {
        viewModelScope.launch {
            _clickEvent.emit(GoalDetailClickEvent.TodoClick(todo))
        }
    }

    /**
     * Returns true at once, before the event is emitted, to report the long click as handled.
     */
    private fun onTodoLongClick(todo: Todo): Boolean {
        viewModelScope.launch {
            _clickEvent.emit(GoalDetailClickEvent.TodoLongClick(todo))
        }
        return true
    }

    private suspend fun setAscOrder(result: Goal): Goal {
        var ascOrderInGoal = todoRepository.getGoalsWithTodos().size

        // New todos are numbered after all todos of the existing goals
        var ascOrder = todoRepository.getGoalsWithTodos().collectChildTodos().size
        return result.updateAscOrder(ascOrderInGoal + 1)
            .copy(childTodos = Todos(
                result.childTodos.mapIndexed { index, todo ->
                    todo.withAscOrderInGoal(index)
                        .withParentGoal(result.goalId, result.description)
                        .withAscOrder(ascOrder++)
                }
            ))
    }

    /**
     * Logs one start event, one add event per habit and per task, a reminder event per habit with
     * interval reminder times, and a due event per task with a dated latest routine, then inserts
     * the numbered goal. The goal flow is not reloaded afterwards.
     */
    suspend fun completeCreateGoal() {
        goal.value?.let { goal ->
            val result = setAscOrder(goal)
            CalsazoEvents.logManualStartDream(result)
            result.habits.forEach { todo ->
                CalsazoEvents.logAddHabit(todo)
                if (todo.intervalReminderTimes.isNotEmpty()) {
                    CalsazoEventManager.logEvent("click_add_habit_reminder", null)
                }
            }
            result.tasks.forEach { todo ->
                CalsazoEvents.logAddTask(todo)
                // Routines of any other type cast to null and skip the due event.
                val latestRoutine = todo.getLatestRoutine() as? Routine.TaskRoutine
                latestRoutine?.date?.let {
                    CalsazoEventManager.logEvent("click_add_task_due", null)
                }
            }
            todoRepository.insertGoal(result)
        }
    }

    suspend fun fetchGoals() = todoRepository.getGoalsWithTodos()

    suspend fun deleteGoal() {
        goal.value?.let {
            todoRepository.deleteGoals(it)
        }
    }

    /**
     * No replay or buffer, so an event emitted while no collector is active is dropped.
     */
    private val _clickEvent = MutableSharedFlow<GoalDetailClickEvent>()
    val clickEvent = _clickEvent.asSharedFlow()

    fun onTopClick() {
        viewModelScope.launch {
            _clickEvent.emit(GoalDetailClickEvent.TopClick)
        }
    }

    /**
     * Returns without emitting only when a loaded goal is deleted; with no goal loaded, the event
     * is still sent.
     */
    fun onImageButtonClicked() {
        goal.value?.let {
            if (it.isDeleted()) return
        }
        viewModelScope.launch {
            _clickEvent.emit(GoalDetailClickEvent.ImageButtonClick)
        }
    }

    fun onEditButtonClicked() {
        goal.value?.let {
            if (it.isDeleted()) return
        }
        viewModelScope.launch {
            _clickEvent.emit(GoalDetailClickEvent.EditButtonClick)
        }
    }

    fun onDeleteButtonClicked() {
        goal.value?.let {
            if (it.isDeleted()) return
        }
        viewModelScope.launch {
            _clickEvent.emit(GoalDetailClickEvent.DeleteButtonClick)
        }
    }


    fun onBackButtonClicked() {
        viewModelScope.launch {
            _clickEvent.emit(GoalDetailClickEvent.BackButtonClick)
        }
    }

    fun onAddTodoButtonClicked() {
        viewModelScope.launch {
            _clickEvent.emit(GoalDetailClickEvent.AddTodoButtonClick)
        }
    }
    fun onNoteButtonClicked() {
        goal.value?.let {
            if (it.isDeleted()) return
        }
        viewModelScope.launch {
            _clickEvent.emit(GoalDetailClickEvent.NoteButtonClick)
        }
    }

    fun onShareButtonClicked() {
        viewModelScope.launch {
            _clickEvent.emit(GoalDetailClickEvent.ShareButtonClick)
        }
    }

    fun onToggleAchieveButtonClicked() {
        goal.value?.let {
            if (it.isDeleted()) return
        }
        // Unlike the other buttons, this returns when no goal is loaded; the event carries the
        // state the toggle would set, so an accomplished goal yields false.
        val beforeIsAccomplished = goal.value?.isAccomplished() ?: return
        viewModelScope.launch {
            _clickEvent.emit(GoalDetailClickEvent.ToggleAchieveButtonClick(!beforeIsAccomplished))
        }
    }
}
