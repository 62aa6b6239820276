/*
 * Declares the storage contract for dreams and the habits, tasks and daily statuses that hang off
 * them, all keyed by string ids. Reads come in two shapes: the Flow-returning methods give streams
 * a caller collects to follow changes, while the suspend methods return a single result. Lookups
 * report absence in two styles, a nullable Dream from getDream and a Result from the ByXId
 * methods. Moves between dreams work by ids alone, and the unassigned dream is where items taken
 * out of their dream end up.
 */
package com.calsazo.domain.feature.goal.repository

import com.calsazo.domain.feature.goal.model.DailyStatus
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Habits
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.feature.goal.model.Tasks
import kotlinx.coroutines.flow.Flow

interface GoalRepository {

    suspend fun getLocalHabits(): List<Habit>

    /**
     * Emits a plain List, whereas getDreamsWithHabitsFlow and the uncompleted variants below emit
     * the Dreams wrapper type.
     */
    fun getLocalDreamsFlow(): Flow<List<Dream>>

    fun getDreamsWithHabitsFlow(): Flow<Dreams>

    fun getLocalUncompletedDreamsFlow(): Flow<Dreams>

    fun getLocalUncompletedDreamsExceptDailyStatusFlow(): Flow<Dreams>

    fun getLocalDreamsWithUnassignedFlow(): Flow<List<Dream>>

    fun getLocalDailyStatusesFlow(): Flow<List<DailyStatus>>

    suspend fun updateDreamsList(vararg dreams: Dream)

    suspend fun insertDreams(dreams: Dreams) : Long

    /**
     * Signals absence with null, while getDreamByDreamId below wraps its Dream in a Result.
     */
    suspend fun getDream(dreamId: String): Dream?
    suspend fun deleteDream(dreamId: String)

    suspend fun getAllDreams(): Dreams

    suspend fun getHabitsByDreamId(dreamId: String): Habits

    suspend fun getTasksByDreamId(dreamId: String): Tasks

    suspend fun insertDream(dream: Dream): Long

    suspend fun updateDreamTitle(dreamId: String, title: String)

    suspend fun updateDreamCategory(dreamId: String, category: String)

    suspend fun updateDreamCompletion(dreamId: String, isAchieved: Boolean)

    suspend fun updateDreams(vararg dreams: Dream)

    /**
     * Single inserts return a Long, while the vararg batch inserts return nothing.
     */
    suspend fun insertHabit(habit: Habit) : Long
    suspend fun insertHabits(vararg habits: Habit)
    /**
     * The daily status travels beside the habit it belongs to, and saveHabitDailyStatus takes
     * the same pair.
     */
    suspend fun addHabitDailyStatus(currentHabit: Habit, dailyStatus: DailyStatus)

    suspend fun deleteHabit(habit: Habit)
    suspend fun updateHabit(habit: Habit)
    suspend fun saveHabitDailyStatus(currentHabit: Habit, dailyStatus: DailyStatus)

    suspend fun insertTask(task: Task) : Long
    suspend fun insertTasks(vararg tasks: Task)

    suspend fun updateDreamFromEdit(dreamId: String)

    suspend fun deleteTask(task: Task)
    suspend fun updateTask(task: Task)

    suspend fun setTaskCompleted(task: Task, isCompleted: Boolean)
    suspend fun setTaskFailed(task: Task, isFailed: Boolean)

    suspend fun updateDreamPrivacy(dreamId: String, isPrivate: Boolean): Result<String>

    suspend fun getDreamByDreamId(dreamId: String): Result<Dream>
    suspend fun getHabitByHabitId(habitId: String): Result<Habit>
    suspend fun getTaskByTaskId(taskId: String): Result<Task>

    /**
     * Both sides are given by id, so the caller needs no loaded Habit or Task object to move it.
     */
    suspend fun moveHabitToDream(dreamId: String, habitId: String)
    suspend fun moveTaskToDream(dreamId: String, taskId: String)

    /**
     * Moves the habit or task out of its dream and returns the id of the unassigned dream it now
     * belongs to.
     */
    suspend fun moveHabitToUnassigned(habitId: String): String
    suspend fun moveTaskToUnassigned(taskId: String): String
}
