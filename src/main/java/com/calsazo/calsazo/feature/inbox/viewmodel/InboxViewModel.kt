/*
 * Keeps today's inbox list of uncompleted habits and tasks and sends the user's edits to
 * GoalRepository. refreshFlow collects the repository's dreams flow, turns each emission into a
 * sorted list and publishes it through habitsTasksFlow, so edits reach the screen only through
 * that flow, not through local changes. Each edit method launches its own coroutine on
 * Dispatchers.IO outside viewModelScope. The move methods act on the id in selectedHabitId or
 * selectedTaskId, which the caller sets first, and then clear it.
 */
package com.calsazo.calsazo.feature.inbox.viewmodel

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.goal.model.DailyStatus
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.HabitOrTask
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.feature.goal.repository.GoalRepository
import com.calsazo.domain.global.util.DateUtil
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.time.LocalDate

class InboxViewModel(
    private val goalRepository: GoalRepository,
) : ViewModel() {

    /**
     * Selection used by the move actions; the coroutines below reset it to null from an IO thread.
     */
    var selectedHabitId: String? = null
    var selectedTaskId: String? = null

    /**
     * Null means no list has been emitted yet, which differs from an empty inbox.
     */
    private val _habitsTasksFlow = MutableStateFlow<List<HabitOrTask>?>(null)
    val habitsTasksFlow: StateFlow<List<HabitOrTask>?> = _habitsTasksFlow

    private var refreshJob: Job? = null

    fun refreshFlow() {
        // The collector is tied to the ViewModel and stops when it is cleared; each call
        // replaces the previous collector.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            goalRepository.getLocalUncompletedDreamsFlow().map {
                // Each emission is narrowed to today's items. The sort puts unchecked items first
                // because false orders before true, then newer effective date-time first within
                // each group.
                Dreams(it.withCurrentProgress())
                    .atDate(LocalDate.now())
                    .getHabitOrTasks()
                    .sortedWith(
                        compareBy<HabitOrTask> { it.isChecked() }
                            .thenByDescending { it.getEffectiveDateTime() }
                    )
            }.collect {
                _habitsTasksFlow.value = it
            }
        }
    }

    fun updateHabitChecked(habit: Habit, isChecked: Boolean) {
        // A standalone scope, so the save is not cancelled when the ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            goalRepository.saveHabitDailyStatus(
                currentHabit = habit,
                dailyStatus = DailyStatus(
                    date = LocalDate.now().format(DateUtil.getLocalDateOnlyDateNumberFormat()),
                    offlineHabitId = habit.habitId,
                    offlineDreamId = habit.parentDreamId,
                    isChecked = isChecked
                )
            )
        }
    }

    fun updateTaskAccomplishment(task: Task, isAccomplished: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            goalRepository.setTaskCompleted(task, isAccomplished)
        }
    }

    fun deleteHabit(habit: Habit) {
        CoroutineScope(Dispatchers.IO).launch {
            goalRepository.deleteHabit(habit)
            // The selection clears only after the repository delete returns.
            selectedHabitId = null
        }
    }

    fun deleteTask(task: Task) {
        CoroutineScope(Dispatchers.IO).launch {
            goalRepository.deleteTask(task)
            selectedTaskId = null
        }
    }

    /**
     * Returns the Job so a caller can wait for the move; with no habit selected nothing moves, yet
     * the selection is still cleared.
     */
    fun moveHabitToDream(dreamId: String) = CoroutineScope(Dispatchers.IO).launch {
        selectedHabitId?.let { habitId ->
            goalRepository.moveHabitToDream(dreamId, habitId)
        }
        selectedHabitId = null
    }

    fun moveHabitToUnassigned() {
        CoroutineScope(Dispatchers.IO).launch {
            selectedHabitId?.let { habitId ->
                goalRepository.moveHabitToUnassigned(habitId)
            }
            selectedHabitId = null
        }
    }

    fun moveTaskToDream(dreamId: String) = CoroutineScope(Dispatchers.IO).launch {
        selectedTaskId?.let { taskId ->
            goalRepository.moveTaskToDream(dreamId, taskId)
        }
        selectedTaskId = null
    }

    fun moveTaskToUnassigned() {
        CoroutineScope(Dispatchers.IO).launch {
            selectedTaskId?.let { taskId ->
                goalRepository.moveTaskToUnassigned(taskId)
            }
            selectedTaskId = null
        }
    }
}
