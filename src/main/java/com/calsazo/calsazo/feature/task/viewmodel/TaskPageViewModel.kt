/*
 * Holds the single task shown on a task page in a state flow and writes each edit through the goal
 * repository. updateTask seeds the state, and every setter builds an edited copy of the current
 * task, publishes it, then saves that copy. This means the task should be seeded before any edit.
 * isDreamExit is derived from the current task's parent dream, so it follows each new task value.
 */
package com.calsazo.calsazo.feature.task.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.feature.goal.repository.GoalRepository
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TaskPageViewModel(
    private val goalRepository: GoalRepository,
) : ViewModel() {

    private val _task = MutableStateFlow(Task())
    val task = _task.asStateFlow()

    /**
     * True only when the parent dream lookup succeeds with a dream whose isFavorite is false. A
     * failed lookup or a null dream gives false, and the flow starts as false before the first
     * lookup.
     */
    val isDreamExit = task.map {
        val dream = goalRepository.getDreamByDreamId(it.parentDreamId).getOrNull()
        if (dream != null && !dream.isFavorite) {
            true
        } else {
            false
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false,
    )

    /**
     * Does not touch the page state; to show the fetched task, pass its success value to
     * updateTask.
     */
    suspend fun getTaskByTaskId(taskId: String): Result<Task> {
        return goalRepository.getTaskByTaskId(taskId)
    }

    fun updateTask(item: Task) {
        _task.value = item
    }

    /**
     * Returns the launched Job. The repository move finishes before the state changes, so
     * observers see the new parent only afterwards.
     */
    fun moveToDream(dreamId: String, dreamDescription: String) = CoroutineScope(Dispatchers.IO).launch {
        /**
         * to parent dream
         */
        goalRepository.moveTaskToDream(dreamId, task.value.taskId)

        // The description shown is the one passed in, not read back from the repository.
        _task.value = _task.value.withParentDreamId(dreamId).copy(parentDreamDescription = dreamDescription)
    }

    fun moveToUnassigned() {
        CoroutineScope(Dispatchers.IO).launch {
            // The new parent id is the value returned by moveTaskToUnassigned, and the dream
            // description is cleared.
            val dreamId = goalRepository.moveTaskToUnassigned(task.value.taskId)
            _task.value = _task.value.withParentDreamId(dreamId).copy(parentDreamDescription = "")
        }
    }

    fun setNote(note: String) {
        viewModelScope.launch {
            // The state is published before saving, so the page shows the edit even while
            // insertTasks runs.
            _task.value = _task.value.copy(
                note = note,
            )
            goalRepository.insertTasks(_task.value)
        }
    }

    fun setReminder(time: LocalDateTime?) {
        viewModelScope.launch {
            _task.value = _task.value.withReminderAt(time)
            goalRepository.insertTasks(_task.value)
        }
    }

    fun setDueDate(date: LocalDate?) {
        viewModelScope.launch {
            _task.value = _task.value.withDueDate(date)
            goalRepository.insertTasks(_task.value)
        }
    }

    fun setDescription(description: String) {
        viewModelScope.launch {
            _task.value = _task.value.withDescription(description)
            goalRepository.insertTasks(_task.value)
        }
    }

    fun changeAccomplished() {
        viewModelScope.launch {
            // Flips the flag: a task with isAccomplished true is saved as false, and vice versa.
            val current = _task.value.isAccomplished
            _task.value = _task.value.withAccomplished(!current)
            goalRepository.insertTasks(_task.value)
        }
    }

    fun deleteTask() {
        viewModelScope.launch {
            // The repository receives the copy already marked as deleted.
            _task.value = _task.value.markDeleted()
            goalRepository.deleteTask(_task.value)
        }
    }

}
