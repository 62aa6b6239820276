/*
 * Holds one Dream as the screen's editable state in a MutableStateFlow and exposes it read-only,
 * along with flows for single fields. Until setDream is called, the state is a default Dream().
 * Each mutator launches a coroutine in viewModelScope and replaces the whole Dream with a modified
 * copy from its with/add methods. Most mutators then write to GoalRepository: dream fields through
 * updateDreamsList, and habits and tasks through their own insert calls.
 */
package com.calsazo.calsazo.feature.dream.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.feature.goal.repository.GoalRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalDateTime

class DreamDetailViewModel(private val goalRepository: GoalRepository): ViewModel() {
    private val _dream: MutableStateFlow<Dream> = MutableStateFlow(Dream())
    val dream: StateFlow<Dream> = _dream.asStateFlow()

    /**
     * These are plain Flows, not StateFlows. Because map does not filter repeats, a collector gets
     * the same field again whenever any other part of the dream changes.
     */
    val categoryFlow = dream.map { it.category }
    val descriptionFlow = dream.map { it.description }
    val dueDateFlow = dream.map { it.dueDate }
    val reminderAtFlow = dream.map { it.reminderAt }

    /**
     * Returns every dream from the repository and leaves the held dream unchanged.
     */
    suspend fun fetchDream(): List<Dream> {
        return goalRepository.getAllDreams()
    }
    fun setDream(dream: Dream) {
        _dream.value = dream
    }

    fun setAccomplished() {
        viewModelScope.launch {
            // Flips the current flag, so true becomes false and false becomes true. The state is
            // set before the save, so the repository receives the flipped value.
            _dream.value = _dream.value.withAccomplished(!_dream.value.isAccomplished)
            goalRepository.updateDreamsList(_dream.value)
        }
    }

    fun deleteDream() {
        viewModelScope.launch {
            // Deletes by the held dream's id and leaves the local state as it is.
            goalRepository.deleteDream(_dream.value.dreamId)
        }
    }

    fun insertHabit(habit: Habit) {
        viewModelScope.launch {
            // The state changes before the write, so collectors see the new habit even while the
            // insert is still running.
            _dream.value = _dream.value.addHabit(habit)
            goalRepository.insertHabit(habit)
        }
    }

    fun updateHabit(habit: Habit) {
        viewModelScope.launch {
            _dream.value = _dream.value.updateHabit(habit)
        }
    }

    fun deleteHabit(habit: Habit) {
        viewModelScope.launch {
            _dream.value = _dream.value.replaceHabit(habit)
        }
    }

    fun moveHabit(from: Int, to: Int) {
        viewModelScope.launch {
            // The from and to indices refer to positions in this priority-sorted list, not to the
            // stored order.
            val habits = _dream.value.habits.sortedBy { it.priority }
                .toMutableList()

            // Move the item itself, then reassign the existing priority values by position. For
            // priorities A1 B2 C3 with from=0, to=2, the move gives B C A, stored as B1 C2 A3.
            val habitPriorities = habits.map { it.priority }

            // Here from must be in 0 until size. After the removal, to must be in 0..size-1, or
            // the list call throws IndexOutOfBoundsException.
            val fromHabit = habits.removeAt(from)
            habits.add(to, fromHabit)

            _dream.value = _dream.value.withHabits(
                habits.mapIndexed { index, habit -> habit.withPriority(habitPriorities[index]) }
            )
            // Every habit is written back, since the reassignment can change the priority of any
            // habit between from and to.
            goalRepository.insertHabits(*_dream.value.habits.toTypedArray())
        }
    }

    fun setReminder(reminderDateTime: LocalDateTime) {
        viewModelScope.launch {
            _dream.value = _dream.value.withReminderAt(reminderDateTime)
            goalRepository.updateDreamsList(_dream.value)
        }
    }

    fun clearHabitReminder() {
        viewModelScope.launch {
            // Sets the reminder time to null on every habit of this dream and then saves them all.
            _dream.value = _dream.value.withHabits(
                _dream.value.habits.map { it.withReminderTime(null) }
            )
            val habitArray = _dream.value.habits.toTypedArray()
            goalRepository.insertHabits(*habitArray)
        }
    }

    fun insertTask(task: Task) {
        viewModelScope.launch {
            _dream.value = _dream.value.addTask(task)
            goalRepository.insertTask(task)
        }
    }

    fun updateTask(task: Task) {
        viewModelScope.launch {
            _dream.value = _dream.value.updateTask(task)
        }
    }

    fun deleteTask(task: Task) {
        viewModelScope.launch {
            _dream.value = _dream.value.replaceTask(task)
        }
    }

    fun moveTask(from: Int, to: Int) {
        viewModelScope.launch {
            // The from and to indices refer to positions in this priority-sorted list.
            val tasks = _dream.value.tasks.sortedBy { it.priority }
                .toMutableList()

            // Same move-then-reassign as moveHabit, applied to tasks.
            val taskPriorities = tasks.map { it.priority }

            val fromTask = tasks.removeAt(from)

            tasks.add(to, fromTask)
            _dream.value = _dream.value.withTasks(
                tasks.mapIndexed { index, task -> task.withPriority(taskPriorities[index]) }
            )
            // Every task is saved, because any task's priority may have shifted.
            goalRepository.insertTasks(*_dream.value.tasks.toTypedArray())
        }
    }

    fun clearTaskReminder() {
        viewModelScope.launch {
            // Sets reminderAt to null on every task of this dream, then saves them all.
            _dream.value = _dream.value.withTasks(
                _dream.value.tasks.map { it.withReminderAt(null) }
            )
            val taskArray = _dream.value.tasks.toTypedArray()
            goalRepository.insertTasks(*taskArray)
        }
    }

    fun setCategory(categoryItem: String) {
        viewModelScope.launch {
            // Kotlin's uppercase() does not depend on the locale, so "health" is always stored as
            // "HEALTH".
            _dream.value = _dream.value.withCategory(categoryItem.uppercase())
            goalRepository.updateDreamsList(_dream.value)
        }
    }

    fun setDescription(text: String) {
        viewModelScope.launch {
            _dream.value = _dream.value.withDescription(text)
            goalRepository.updateDreamsList(_dream.value)
        }
    }

    fun setNote(note: String) {
        viewModelScope.launch {
            _dream.value = _dream.value.withNote(note)
            goalRepository.updateDreamsList(_dream.value)
        }
    }

    fun setDueDate(dueDate: LocalDate) {
        viewModelScope.launch {
            _dream.value = _dream.value.withDueDate(dueDate)
            goalRepository.updateDreamsList(_dream.value)
        }
    }

    fun setImage(imageResource: String) {
        viewModelScope.launch {
            // Stores the string exactly as given and saves the whole dream.
            _dream.value = _dream.value.withImage(imageResource)
            goalRepository.updateDreamsList(_dream.value)
        }
    }
}
