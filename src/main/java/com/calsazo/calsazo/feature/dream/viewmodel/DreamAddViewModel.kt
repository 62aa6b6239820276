/*
 * Holds one Dream being edited as a single state flow, and exposes per-field flows derived from
 * it. Each setter reads the current Dream, builds a new one through the Dream's
 * with/add/replace/update methods and writes it back. Collectors of dream and of the field flows
 * therefore see every change. Reordering habits or tasks keeps the same set of priority values and
 * only reassigns them by list position. All mutators except setMutableDream do their write inside
 * a viewModelScope coroutine.
 */
package com.calsazo.calsazo.feature.dream.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DreamAddViewModel : ViewModel() {
    /**
     * Single source of truth for the screen; it starts from a default Dream until setMutableDream
     * replaces it.
     */
    private val _dream = MutableStateFlow(
        Dream()
    )
    val dream = _dream.asStateFlow()
    /**
     * Each field flow is a plain map over dream with no de-duplication, so it emits on every dream
     * change, even when its own field is unchanged.
     */
    val categoryFlow = dream.map { it.category }
    val descriptionFlow = dream.map { it.description }
    val dueDateFlow = dream.map { it.dueDate }
    val reminderAtFlow = dream.map { it.reminderAt }

    fun setCategory(categoryItem: String) {
        viewModelScope.launch {
            // The category is stored upper-cased, so "travel" is kept as "TRAVEL".
            _dream.value = _dream.value.withCategory(categoryItem.uppercase())
        }
    }

    fun setDescription(text: String) {
        viewModelScope.launch {
            _dream.value = _dream.value.withDescription(text)
        }
    }

    fun setMutableDream(dream: Dream) {
        // Replaces the whole state at once, without launching a coroutine, and discards any edits
        // made before the call.
        _dream.value = dream
    }

    fun setDueDate(dueDate: LocalDate) {
        viewModelScope.launch {
            _dream.value = _dream.value.withDueDate(dueDate)
        }
    }

    fun setReminder(reminderDateTime: LocalDateTime?) {
        viewModelScope.launch {
            _dream.value = _dream.value.withReminderAt(reminderDateTime)
        }
    }

    fun setImage(imageResource: String) {
        viewModelScope.launch {
            _dream.value = _dream.value.withImage(imageResource)
        }
    }

    fun setNote(note: String) {
        viewModelScope.launch {
            _dream.value = _dream.value.withNote(note)
        }
    }

    fun setAccomplished() {
        viewModelScope.launch {
            // Toggles the flag rather than setting it, so two calls restore the original value.
            _dream.value = _dream.value.withAccomplished(!_dream.value.isAccomplished)
        }
    }

    fun clearHabitReminder() {
        viewModelScope.launch {
            // Clears the reminder time on every habit while keeping the same entries in the same
            // order.
            val habitList = _dream.value.habits.map { habit ->
                habit.withReminderTime(null)
            }
            _dream.value = _dream.value.withHabits(habitList)
        }
    }

    fun clearTaskReminder() {
        viewModelScope.launch {
            val taskList = _dream.value.tasks.map { task ->
                task.withReminderAt(null)
            }
            _dream.value = _dream.value.withTasks(taskList)
        }
    }

    fun deleteHabit(deletedHabit: Habit) {
        viewModelScope.launch {
            _dream.value = _dream.value.replaceHabit(deletedHabit)
        }
    }

    fun deleteTask(deletedTask: Task) {
        viewModelScope.launch {
            _dream.value = _dream.value.replaceTask(deletedTask)
        }
    }

    fun insertHabit(habit: Habit) {
        viewModelScope.launch {
            _dream.value = _dream.value.addHabit(habit)
        }
    }

    fun insertTask(task: Task) {
        viewModelScope.launch {
            _dream.value = _dream.value.addTask(task)
        }
    }

    fun moveHabit(fromPosition: Int, toPosition: Int) {
        viewModelScope.launch {
            // Move the item in the list, then reassign the existing priorities by position.
            val habits = _dream.value.habits.sortedBy { it.priority }.toMutableList()
            val priorities = habits.map { it.priority }
            // Example: A, B and C hold priorities 1, 2 and 3, and moving 0 to 2 gives B, C, A.
            // These are then relabelled B=1, C=2, A=3.
            habits.add(toPosition, habits.removeAt(fromPosition))
            _dream.value = _dream.value.withHabits(habits.mapIndexed { index, habit -> habit.withPriority(priorities[index]) })
        }
    }

    fun moveTask(fromPosition: Int, toPosition: Int) {
        viewModelScope.launch {
            // Move the item in the list, then reassign the existing priorities by position.
            val tasks = _dream.value.tasks.sortedBy { it.priority }.toMutableList()
            val priorities = tasks.map { it.priority }
            // Same reorder and priority reassignment as moveHabit, applied to tasks.
            tasks.add(toPosition, tasks.removeAt(fromPosition))
            _dream.value = _dream.value.withTasks(tasks.mapIndexed { index, task -> task.withPriority(priorities[index]) })
        }
    }

    fun updateHabit(habit: Habit) {
        viewModelScope.launch {
            _dream.value = _dream.value.updateHabit(habit)
        }
    }

    fun updateTask(task: Task) {
        viewModelScope.launch {
            _dream.value = _dream.value.updateTask(task)
        }
    }
}
