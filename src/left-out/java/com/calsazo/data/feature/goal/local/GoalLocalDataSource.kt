package com.calsazo.data.feature.goal.local

import com.calsazo.domain.global.util.DateUtil
import kotlinx.coroutines.flow.Flow

interface GoalLocalDataSource {
    // region dream
    fun observeDreams(): Flow<List<DreamEntity>>
    suspend fun getDreamById(dreamId: String): List<DreamEntity>
    suspend fun insertDreams(vararg dreams: DreamEntity)
    suspend fun updateDreams(vararg dreams: DreamEntity)
    suspend fun deleteDreamsByIds(ids: Array<String>)
    suspend fun softDeleteDreams(
        dreamIds: Array<String>,
        now: String,
    )
    suspend fun deleteAllDreams()
    // endregion

    // region task
    fun observeTasks(): Flow<List<TaskEntity>>
    suspend fun getTaskById(taskId: String): List<TaskEntity>
    suspend fun insertTasks(vararg tasks: TaskEntity)
    suspend fun updateTasks(vararg tasks: TaskEntity)
    suspend fun updateTaskStatus(taskId: String, isDone: Boolean, updatedAt: String)
    suspend fun deleteTasksByIds(ids: Array<String>)
    suspend fun softDeleteTasksByDreamIds(
        dreamIds: Array<String>,
        now: String,
    )
    suspend fun deleteAllTasks()
    suspend fun updateTaskDreamId(dreamId: String, taskId: String)

    // Loads the task, assigns it to the given dream and saves it again
    suspend fun moveTaskToDream(dreamId: String, taskId: String) {
        // first() throws NoSuchElementException when no task has this id. copy keeps every other
        // field, so only parentDreamId changes.
        val task = getTaskById(taskId).first().copy(parentDreamId = dreamId)
        updateTasks(task)
    }
    // endregion

    // region habit
    fun observeHabits(): Flow<List<HabitEntity>>
    suspend fun getHabitById(habitId: String): List<HabitEntity>
    suspend fun insertHabits(vararg habits: HabitEntity)
    suspend fun updateHabits(vararg habits: HabitEntity)
    suspend fun deleteHabitsByIds(ids: Array<String>)
    suspend fun softDeleteHabitsByDreamIds(
        dreamIds: Array<String>,
        now: String,
    )
    suspend fun deleteAllHabits()
    suspend fun updateHabitDreamId(dreamId: String, habitId: String)

    // Loads the habit, assigns it to the given dream and saves it again
    suspend fun moveHabitToDream(dreamId: String, habitId: String) {
        // first() throws NoSuchElementException when no habit has this id. Only parentDreamId changes.
        val habit = getHabitById(habitId).first().copy(parentDreamId = dreamId)
        updateHabits(habit)
    }
    // endregion

    // region daily status
    fun observeDailyStatuses(): Flow<List<DailyStatusEntity>>
    suspend fun getDailyStatusById(dailyStatusId: String): List<DailyStatusEntity>
    suspend fun insertDailyStatuses(vararg dailyStatuses: DailyStatusEntity)
    suspend fun deleteDailyStatusesByIds(ids: Array<String>)
    suspend fun deleteAllDailyStatuses()
    // endregion

    suspend fun checkHabit(
        dailyStatus: DailyStatusEntity,
        habit: HabitEntity,
    ) {
        // Both entities are saved exactly as passed in. The habit is not updated from the status
        // here.
        insertDailyStatuses(dailyStatus)
        updateHabits(habit)
    }

    /**
     * The cast means this works only when the implementation is GoalLocalDataSource_Impl. Any
     * other implementation throws ClassCastException. The same ids pick the dreams and, by dream
     * id, their habits and tasks.
     */
    suspend fun deleteDreamsAndRelatedItems(
        ids: Array<String>,
    ) {
        (this as GoalLocalDataSource_Impl).updateDreamsByIds(ids, DateUtil.getNow())
        // Each call reads DateUtil.getNow() on its own, so the dream, habit and task timestamps
        // may differ slightly.
        softDeleteHabitsByDreamIds(ids, DateUtil.getNow())
        softDeleteTasksByDreamIds(ids, DateUtil.getNow())
    }
}
