/*
 * Keeps one Task in a state flow that the UI reads through task, and applies each edit by swapping
 * in a new Task built from the current one. updateTask seeds the value, and getTaskByTaskId looks
 * up whatever taskId is current at call time. The setters do their writes in coroutines on
 * viewModelScope.
 */
package com.calsazo.calsazo.feature.task.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.feature.goal.repository.GoalRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalDateTime

class TempTaskPageViewModel(
    private val goalRepository: GoalRepository
) : ViewModel() {

    /**
     * Starts as a default Task(), so getTaskByTaskId called before updateTask queries the default
     * taskId.
     */
    private val _task = MutableStateFlow(Task())
    val task: StateFlow<Task> = _task.asStateFlow()

    fun updateTask(task: Task) {
        _task.value = task
    }

    suspend fun getTaskByTaskId() = goalRepository.getTaskByTaskId(_task.value.taskId)

    fun setDescription(description: String) {
        viewModelScope.launch {
            _task.value = _task.value.withDescription(description)
        }
    }

    fun setNote(note: String) {
        viewModelScope.launch {
            _task.value = _task.value.copy(
                note = note
            )
        }
    }

    fun setDueDate(date: LocalDate?) {
        viewModelScope.launch {
            _task.value = _task.value.withDueDate(date)
        }
    }

    fun setReminder(time: LocalDateTime?) {
        viewModelScope.launch {
            _task.value = _task.value.withReminderAt(time)
        }
    }

    /**
     * Reads the current flag and writes its negation, so false becomes true and a second call
     * restores false.
     */
    fun changeAccomplished() {
        viewModelScope.launch {
            val accomplished = _task.value.isAccomplished
            _task.value = _task.value.withAccomplished(!accomplished)
        }
    }

    /**
     * Only replaces the in-memory task with its marked-deleted copy; no repository call is made
     * here.
     */
    fun deleteTask() {
        viewModelScope.launch {
            _task.value = _task.value.markDeleted()
        }
    }
}
