package com.calsazo.calsazo.feature.todo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TodoDetailViewModel @Inject constructor(
    private val todoRepository: TodoRepository,
) : ViewModel() {

    private val _todo = MutableLiveData<Todo?>()
    val todo: LiveData<Todo?>
        get() = _todo

    /**
     * The description is used as given, not read from the fetched goal.
     */
    fun updateParentDream(dreamId: String, dreamDescription: String) {
        viewModelScope.launch {
            // Nothing changes when the lookup fails.
            todoRepository.getGoalById(dreamId)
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

}
