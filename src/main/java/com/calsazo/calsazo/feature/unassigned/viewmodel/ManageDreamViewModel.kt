package com.calsazo.calsazo.feature.unassigned.viewmodel

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.todo.repository.TodoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ManageDreamViewModel(private val todoRepository: TodoRepository) : ViewModel() {
    var selectedHabitId : String? = null
    var selectedTaskId: String? = null

    fun moveToDream(dreamId: String?, dreamDescription : String?) {
        // Returns at once; the move runs later on the IO dispatcher, so callers cannot await it.
        CoroutineScope(Dispatchers.IO).launch {
            // If either argument is null, nothing is moved.
            if (dreamId != null && dreamDescription != null) {
                // A selected habit is used only when no task is selected
                if (selectedHabitId != null && selectedTaskId == null) {
                    selectedHabitId?.let {
                        todoRepository.moveTodoToGoal(dreamId, it)
                    }
                } else {
                    selectedTaskId?.let {
                        todoRepository.moveTodoToGoal(dreamId, it)
                    }
                }
            }

        }
    }

    fun moveToUnassigned() {
        CoroutineScope(Dispatchers.IO).launch {
            // With habit "h1" and task "t2" this moves "t2"; with both null it moves nothing.
            if (selectedHabitId != null && selectedTaskId == null) {
                selectedHabitId?.let {
                    todoRepository.moveTodoToUnassignedGoal(it)
                }
            } else {
                selectedTaskId?.let {
                    todoRepository.moveTodoToUnassignedGoal(it)
                }
            }
        }
    }
}
