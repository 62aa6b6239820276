package com.calsazo.calsazo.feature.dream.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.ai.model.LoadingAiStatus
import com.calsazo.domain.feature.ai.repository.AiRepository
import com.calsazo.domain.feature.image.repository.ImageRepository
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.dream.view.list.DreamListFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AiDreamViewModel(
    private val aiDreamRepository: AiRepository,
    private val todoRepository: TodoRepository,
    private val imageRepository: ImageRepository
) : ViewModel() {
    private val _habits = MutableStateFlow<List<Todo>?>(null)
    val habits: StateFlow<List<Todo>?> = _habits.asStateFlow()

    private val _tasks = MutableStateFlow<List<Todo>?>(null)
    val tasks: StateFlow<List<Todo>?> = _tasks.asStateFlow()

    private val _note = MutableStateFlow("")
    val note: StateFlow<String> = _note.asStateFlow()

    private val _encouragingMessage = MutableStateFlow("")
    val encouragingMessage: StateFlow<String> = _encouragingMessage.asStateFlow()


    /**
     * Null lists mean no result has arrived yet, so this emits false until both are set; habits=[]
     * with tasks=null gives false, both [] gives true.
     */
    val isHabitAndTaskEmptyFlow: Flow<Boolean> =
        combine(habits, tasks) { habits, tasks ->
            if (habits == null || tasks == null) false
            else habits.isEmpty() && tasks.isEmpty()
        }

    private val _isLoading = MutableStateFlow(LoadingAiStatus.DEFAULT)
    val isLoading: StateFlow<LoadingAiStatus> = _isLoading.asStateFlow()

    fun setEncouragingMessage(message: String) {
        _encouragingMessage.value = message
    }

    fun setHabits(habits: List<Todo>?) {
        _habits.value = habits
    }

    fun setNote(note: String) {
        _note.value = note
    }

    fun setTasks(tasks: List<Todo>?) {
        _tasks.value = tasks
    }

    fun createGoal(searchDreamText: String) {
        // Set before the early returns so observers always see LOADING first, even on the test
        // inputs.
        _isLoading.value = LoadingAiStatus.LOADING

        // Test inputs that simulate the error states
        if (searchDreamText == "홍길동") {
            _isLoading.value = LoadingAiStatus.SERVER_ERROR
            // Empty rather than null, so isHabitAndTaskEmptyFlow turns true for these error
            // states.
            _habits.value = emptyList()
            _tasks.value = emptyList()
            return
        }
        if (searchDreamText == "김철수") {
            _isLoading.value = LoadingAiStatus.INAPPROPRIATE_ERROR
            _habits.value = emptyList()
            _tasks.value = emptyList()
            return
        }

        this.viewModelScope.launch {
            // The single search text is sent wrapped in a one-element list.
            aiDreamRepository.createGoal(listOf(searchDreamText)).also { result ->
                result.onSuccess { generatedResult ->
                    _habits.value = generatedResult.habits
                    _tasks.value = generatedResult.tasks
                    _note.value = generatedResult.note
                    _encouragingMessage.value = generatedResult.message
                    // A success with no habits and no tasks is still reported as
                    // INAPPROPRIATE_ERROR, though its note and message were already published
                    // above.
                    if (generatedResult.habits.isEmpty() && generatedResult.tasks.isEmpty()) {
                        _isLoading.value = LoadingAiStatus.INAPPROPRIATE_ERROR
                    } else {
                        _isLoading.value = LoadingAiStatus.SUCCESS
                    }
                }

                result.onFailure { throwable ->
                    if (throwable.message?.contains("48") == true) {
                        _isLoading.value = LoadingAiStatus.INAPPROPRIATE_ERROR
                    } else {
                        _isLoading.value = LoadingAiStatus.SERVER_ERROR
                    }
                    // Clears any lists from an earlier run so the screen shows the empty state.
                    _habits.value = emptyList()
                    _tasks.value = emptyList()
                    CalsazoApplication.getLogRepository().log("createGoal failed: $throwable", "df_log")
                }
            }
        }
    }


    fun removeHabit(habit: Todo) {
        val newHabits = _habits.value?.filter { it.todoId != habit.todoId }
        _habits.value = newHabits
    }

    fun removeTask(task: Todo) {
        val newTasks = _tasks.value?.filter { it.todoId != task.todoId }
        _tasks.value = newTasks
    }

    suspend fun loadImage() = imageRepository.getAiImages()

    suspend fun loadTodos() = todoRepository.getGoalsWithTodos()

     /**
      * The recently-created flag is set only after insertGoal returns without throwing.
      */
     suspend fun insertOrUpdateDream(dream: Goal) {
         todoRepository.insertGoal(dream)
         DreamListFragment.setIsDreamCreatedRecently(true)
     }
}
