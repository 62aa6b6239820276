package com.calsazo.data.feature.goal.repository

import com.calsazo.data.feature.goal.remote.DreamPrivacyRemoteDataSource
import com.calsazo.data.feature.goal.remote.request.DreamPrivacyRequestDto
import com.calsazo.data.feature.goal.remote.request.DreamPrivacyRequestListDto
import com.calsazo.domain.feature.goal.model.DailyStatus
import com.calsazo.domain.feature.goal.model.DailyStatuses
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.domain.feature.goal.model.GoalOriginType
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Habits
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.feature.goal.model.Tasks
import com.calsazo.domain.feature.goal.repository.GoalRepository
import com.calsazo.domain.feature.todo.enums.GoalCategory
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.TodoStatus
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.DefaultColor
import com.calsazo.domain.global.util.DateUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * GoalRepository over the goal and todo tables that TodoRepository keeps (and syncs): a goal is a
 * dream, its habit todos (days or frequency routines) are habits and its task todos are tasks, a
 * habit's day statuses are its daily statuses. The unassigned goal is the favorite dream, as
 * Dream.createUnassigned marks it. Privacy goes to the server's dream privacy endpoint.
 * Written from GoalRepository's callers: the first-commit GoalRepositoryImpl (src/left-out) reads
 * dream, habit, task and daily status tables that this database does not have.
 */
class TodoGoalRepositoryImpl(
    private val todoRepository: TodoRepository,
    private val dreamPrivacyRemoteDataSource: DreamPrivacyRemoteDataSource,
) : GoalRepository {

    /**
     * Built from getAllDreams, so habits under the unassigned goal are included.
     */
    override suspend fun getLocalHabits(): List<Habit> = getAllDreams().habits

    /**
     * Leaves out the unassigned goal, unlike getLocalDreamsWithUnassignedFlow; both emit again
     * whenever the goals flow does.
     */
    override fun getLocalDreamsFlow(): Flow<List<Dream>> =
        todoRepository.getGoalsFlow().map { goals -> goals.filter { !it.isDeleted() && !it.isUnassigned() }.map { it.toDream() } }

    override fun getDreamsWithHabitsFlow(): Flow<Dreams> = getLocalDreamsWithUnassignedFlow().map { Dreams(it) }

    /**
     * Keeps dreams whose isAccomplished is false, the unassigned one included.
     */
    override fun getLocalUncompletedDreamsFlow(): Flow<Dreams> =
        getLocalDreamsWithUnassignedFlow().map { dreams -> Dreams(dreams.filter { !it.isAccomplished }) }

    /**
     * Same dreams, but each habit's daily statuses are replaced by an empty DailyStatuses; tasks
     * are left as they are.
     */
    override fun getLocalUncompletedDreamsExceptDailyStatusFlow(): Flow<Dreams> =
        getLocalUncompletedDreamsFlow().map { dreams ->
            Dreams(dreams.map { dream -> dream.withHabits(dream.habits.map { it.copy(dailyStatuses = DailyStatuses()) }) })
        }

    override fun getLocalDreamsWithUnassignedFlow(): Flow<List<Dream>> =
        todoRepository.getGoalsFlow().map { goals -> goals.filter { !it.isDeleted() }.map { it.toDream() } }

    /**
     * One flat list of the statuses of every habit in every live dream; offline-deleted statuses
     * were already dropped in toHabit.
     */
    override fun getLocalDailyStatusesFlow(): Flow<List<DailyStatus>> =
        getLocalDreamsWithUnassignedFlow().map { dreams -> dreams.flatMap { it.habits }.flatMap { it.dailyStatuses } }

    override suspend fun updateDreamsList(vararg dreams: Dream) = updateDreams(*dreams)

    override suspend fun insertDreams(dreams: Dreams): Long {
        todoRepository.insertGoals(*dreams.map { it.toGoal(null) }.toTypedArray())
        return dreams.size.toLong()
    }

    override suspend fun getDream(dreamId: String): Dream? = todoRepository.getGoalById(dreamId)?.toDream()

    /**
     * An unknown id does nothing.
     */
    override suspend fun deleteDream(dreamId: String) {
        todoRepository.getGoalById(dreamId)?.let { todoRepository.deleteGoals(it) }
    }

    /**
     * One-shot counterpart of getLocalDreamsWithUnassignedFlow: deleted goals are out, the
     * unassigned goal is in.
     */
    override suspend fun getAllDreams(): Dreams = Dreams(todoRepository.getGoals().filter { !it.isDeleted() }.map { it.toDream() })

    /**
     * An unknown dream id gives empty Habits instead of failing.
     */
    override suspend fun getHabitsByDreamId(dreamId: String): Habits = getDream(dreamId)?.habits ?: Habits(emptyList())

    override suspend fun getTasksByDreamId(dreamId: String): Tasks = getDream(dreamId)?.tasks ?: Tasks(emptyList())

    override suspend fun insertDream(dream: Dream): Long = insertDreams(Dreams(listOf(dream)))

    override suspend fun updateDreamTitle(dreamId: String, title: String) =
        editGoal(dreamId) { it.copy(description = title) }

    /**
     * The name must match a GoalCategory entry exactly, case included; 'general' does not match
     * GENERAL, so the goal keeps its current category.
     */
    override suspend fun updateDreamCategory(dreamId: String, category: String) =
        editGoal(dreamId) { goal -> goal.copy(goalCategory = GoalCategory.entries.firstOrNull { it.name == category } ?: goal.goalCategory) }

    /**
     * Achieving stamps the current time and un-achieving clears it; editGoal then stamps
     * offlineUpdatedAt.
     */
    override suspend fun updateDreamCompletion(dreamId: String, isAchieved: Boolean) =
        editGoal(dreamId) { it.copy(accomplishedAt = if (isAchieved) LocalDateTime.now() else null) }

    override suspend fun updateDreams(vararg dreams: Dream) {
        val goals = dreams.mapNotNull { dream -> todoRepository.getGoalById(dream.dreamId)?.let { dream.toGoal(it) } }
        todoRepository.updateGoals(*goals.toTypedArray())
    }

    /**
     * Returns 1 whatever happened to be stored.
     */
    override suspend fun insertHabit(habit: Habit): Long {
        insertHabits(habit)
        return 1L
    }

    override suspend fun insertHabits(vararg habits: Habit) = saveTodos(habits.map { it.toTodo(todoRepository.getTodoById(it.habitId)) })

    override suspend fun addHabitDailyStatus(currentHabit: Habit, dailyStatus: DailyStatus) = putDailyStatus(currentHabit, dailyStatus)

    override suspend fun deleteHabit(habit: Habit) {
        todoRepository.getTodoById(habit.habitId)?.let { todoRepository.deleteTodo(it) }
    }

    override suspend fun updateHabit(habit: Habit) = insertHabits(habit)

    /** The status carries the check state the caller wants for that day. */
    override suspend fun saveHabitDailyStatus(currentHabit: Habit, dailyStatus: DailyStatus) = putDailyStatus(currentHabit, dailyStatus)

    override suspend fun insertTask(task: Task): Long {
        insertTasks(task)
        return 1L
    }

    override suspend fun insertTasks(vararg tasks: Task) = saveTodos(tasks.map { it.toTodo(todoRepository.getTodoById(it.taskId)) })

    /**
     * Changes nothing but the goal's offlineUpdatedAt, which editGoal stamps with the current
     * time.
     */
    override suspend fun updateDreamFromEdit(dreamId: String) = editGoal(dreamId) { it.copy(offlineUpdatedAt = LocalDateTime.now()) }

    override suspend fun deleteTask(task: Task) {
        todoRepository.getTodoById(task.taskId)?.let { todoRepository.deleteTodo(it) }
    }

    override suspend fun updateTask(task: Task) = insertTasks(task)

    override suspend fun setTaskCompleted(task: Task, isCompleted: Boolean) = insertTasks(task.withAccomplished(isCompleted))

    override suspend fun setTaskFailed(task: Task, isFailed: Boolean) = insertTasks(task.withAccomplished(false))

    /**
     * The request holds one entry stamped with the current time; any exception from the call
     * becomes a failed Result, and the local goal is not touched.
     */
    override suspend fun updateDreamPrivacy(dreamId: String, isPrivate: Boolean): Result<String> = runCatching {
        val request = DreamPrivacyRequestListDto(listOf(DreamPrivacyRequestDto(dreamId, isPrivate, DateUtil.nowFullDateTime())))
        dreamPrivacyRemoteDataSource.setDreamPrivacy(request).message
    }

    /**
     * getDream applies no deletion filter, unlike getAllDreams; a missing goal fails with a plain
     * Exception.
     */
    override suspend fun getDreamByDreamId(dreamId: String): Result<Dream> =
        getDream(dreamId)?.let { Result.success(it) } ?: Result.failure(Exception("Dream not found"))

    /**
     * Searches only the habits of live dreams, so a habit under a deleted goal fails with 'Habit
     * not found'.
     */
    override suspend fun getHabitByHabitId(habitId: String): Result<Habit> = runCatching {
        getAllDreams().habits.firstOrNull { it.habitId == habitId } ?: throw Exception("Habit not found")
    }

    override suspend fun getTaskByTaskId(taskId: String): Result<Task> = runCatching {
        getAllDreams().tasks.firstOrNull { it.taskId == taskId } ?: throw Exception("Task not found")
    }

    override suspend fun moveHabitToDream(dreamId: String, habitId: String) = todoRepository.assignDreamOfTodo(dreamId, habitId)

    override suspend fun moveTaskToDream(dreamId: String, taskId: String) = todoRepository.assignDreamOfTodo(dreamId, taskId)

    override suspend fun moveHabitToUnassigned(habitId: String): String = todoRepository.unassignDreamOfTodo(habitId)

    override suspend fun moveTaskToUnassigned(taskId: String): String = todoRepository.unassignDreamOfTodo(taskId)

    /**
     * An unknown id does nothing. Whatever offlineUpdatedAt the edit sets is overwritten with the
     * current time, so callers need not stamp it.
     */
    private suspend fun editGoal(dreamId: String, edit: (Goal) -> Goal) {
        todoRepository.getGoalById(dreamId)?.let { todoRepository.updateGoals(edit(it).copy(offlineUpdatedAt = LocalDateTime.now())) }
    }

    /** New todos need their goal's name as well as its id; habits and tasks carry only the id. */
    private suspend fun saveTodos(todos: List<Todo>) {
        val named = todos.map { todo ->
            val goal = todoRepository.getGoalById(todo.parentGoalInfo!!.parentGoalId)
            todo.copy(parentGoalInfo = ParentGoalInfo(todo.parentGoalInfo.parentGoalId, goal?.description ?: ""))
        }
        todoRepository.updateTodo(named.toTypedArray())
    }

    private suspend fun putDailyStatus(habit: Habit, status: DailyStatus) {
        // status.date must use the date-only number format; any other format makes parse throw
        // before anything is written.
        val date = LocalDate.parse(status.date, DateUtil.getLocalDateOnlyDateNumberFormat())
        val todo = todoRepository.getTodoById(habit.habitId) ?: return
        val stored = todo.statuses.firstOrNull { it.date == date }
        // Checking writes the day's full target and unchecking writes 0. With a target of 3 on
        // that day, checkCount 3 is stored, which toHabit reads back as checked because 3 >= 3.
        val checkCount = if (status.isChecked) todo.getTargetCountOn(date) else 0
        val updated = stored?.copy(checkCount = checkCount, offlineUpdatedAt = LocalDateTime.now())
            ?: TodoStatus(date = date, todoId = todo.todoId, checkCount = checkCount)
        todoRepository.updateHabitStatuses(listOf(updated), date)
    }

    private fun Goal.toDream(): Dream = Dream(
        dreamId = goalId,
        originType = GoalOriginType.entries.firstOrNull { it.name == originType.name } ?: GoalOriginType.MANUAL,
        textColor = textColor,
        backgroundColor = backgroundColor,
        category = goalCategory.name,
        description = description,
        image = image,
        encouragingMessage = encouragingMessage,
        note = note,
        dueDate = dueDate,
        reminderAt = reminderAt,
        accomplishedAt = accomplishedAt,
        isAccomplished = isAccomplished(),
        isFavorite = isUnassigned(),
        isDeleted = isDeleted(),
        offlineDeletedAt = offlineDeletedAt,
        offlineCreatedAt = offlineCreatedAt,
        offlineUpdatedAt = offlineUpdatedAt,
        habits = Habits(childTodos.filter { it.isHabit }.map { it.toHabit(this) }),
        tasks = Tasks(childTodos.filter { !it.isHabit }.map { it.toTask(this) }),
        priority = ascOrder,
    )

    private fun Todo.toHabit(goal: Goal): Habit {
        // Only the first routine that is a live days routine sets the weekdays; a habit without
        // one, such as a frequency habit, is reported as due on all seven days.
        val days = (routines?.firstOrNull { it is Routine.DaysRoutine && it.offlineDeletedAt == null } as? Routine.DaysRoutine)?.daysOfWeek
        // reminderTime is the earliest of the interval reminder times, or null when there are
        // none. A day counts as checked once its checkCount reaches that day's target.
        return Habit(
            habitId = todoId,
            parentDreamId = goal.goalId,
            parentDreamDescription = goal.description,
            category = goal.goalCategory.name,
            description = description,
            note = note,
            dayOfWeek = days ?: DayOfWeek.entries,
            dueDate = completionEndDate,
            reminderTime = intervalReminderTimes.minOrNull(),
            accomplishedAt = accomplishedAt,
            isAccomplished = isAccomplished,
            isDeleted = isDeleted,
            offlineDeletedAt = offlineDeletedAt,
            offlineCreatedAt = offlineCreatedAt,
            offlineUpdatedAt = offlineUpdatedAt,
            dailyStatuses = DailyStatuses(statuses.filter { !it.isOfflineDeleted }.map { status ->
                DailyStatus(
                    date = status.date.format(DateUtil.getLocalDateOnlyDateNumberFormat()),
                    offlineHabitId = todoId,
                    offlineDreamId = goal.goalId,
                    isChecked = status.checkCount >= getTargetCountOn(status.date),
                    offlineCreatedAt = status.offlineCreatedAt,
                    offlineUpdatedAt = status.offlineUpdatedAt,
                )
            }),
            priority = ascOrderInGoal,
        )
    }

    private fun Todo.toTask(goal: Goal): Task = Task(
        taskId = todoId,
        parentDreamId = goal.goalId,
        parentDreamDescription = goal.description,
        category = goal.goalCategory.name,
        description = description,
        note = note,
        dueDate = (routines?.firstOrNull { it is Routine.TaskRoutine && it.offlineDeletedAt == null } as? Routine.TaskRoutine)?.date,
        reminderAt = oneTimeReminderAt,
        accomplishedAt = accomplishedAt,
        isAccomplished = isAccomplished,
        isDeleted = isDeleted,
        offlineDeletedAt = offlineDeletedAt,
        offlineCreatedAt = offlineCreatedAt,
        offlineUpdatedAt = offlineUpdatedAt,
        priority = ascOrderInGoal,
    )

    /** The stored goal (when there is one) keeps what a dream has no field for. */
    private fun Dream.toGoal(stored: Goal?): Goal = (stored ?: Goal(goalId = dreamId, offlineCreatedAt = offlineCreatedAt)).copy(
        accomplishedAt = accomplishedAt,
        ascOrder = priority,
        description = description,
        dueDate = dueDate,
        encouragingMessage = encouragingMessage,
        goalCategory = GoalCategory.entries.firstOrNull { it.name == category } ?: stored?.goalCategory ?: GoalCategory.GENERAL,
        image = image,
        note = note,
        reminderAt = reminderAt,
        textColor = textColor,
        backgroundColor = backgroundColor,
        offlineDeletedAt = offlineDeletedAt,
        offlineUpdatedAt = offlineUpdatedAt,
        childTodos = stored?.childTodos ?: Todos(
            habits.map { it.toTodo(null) } + tasks.map { it.toTodo(null) }
        ),
    )

    private fun Habit.toTodo(stored: Todo?): Todo {
        // The first live days routine is reused with the new weekdays and a fresh update stamp;
        // without one, a new days routine is built for this habit.
        val routine = (stored?.routines?.firstOrNull { it is Routine.DaysRoutine && it.offlineDeletedAt == null } as? Routine.DaysRoutine)
            ?.copy(daysOfWeek = dayOfWeek, offlineUpdatedAt = LocalDateTime.now())
            ?: Routine.DaysRoutine(todoId = habitId, daysOfWeek = dayOfWeek)
        return (stored ?: Todo(todoId = habitId, routineType = RoutineType.DAYS, colorHexString = DefaultColor.SECONDARY.colorHex)).copy(
            parentGoalInfo = ParentGoalInfo(parentDreamId, parentDreamDescription ?: ""),
            routines = if (stored != null && stored.routineType != RoutineType.DAYS) stored.routines
            else (stored?.routines?.filter { it.routineId != routine.routineId } ?: emptyList()) + routine,
            ascOrderInGoal = priority,
            description = description,
            note = note,
            accomplishedAt = accomplishedAt,
            completionEndDate = dueDate ?: stored?.completionEndDate,
            offlineDeletedAt = offlineDeletedAt,
            offlineUpdatedAt = LocalDateTime.now(),
            intervalReminderTimes = reminderTime?.let { setOf(it) } ?: stored?.intervalReminderTimes ?: setOf(),
        )
    }

    private fun Task.toTodo(stored: Todo?): Todo {
        // The first live task routine gets the new due date; without one, a new task routine is
        // built.
        val routine = (stored?.routines?.firstOrNull { it is Routine.TaskRoutine && it.offlineDeletedAt == null } as? Routine.TaskRoutine)
            ?.copy(date = dueDate, offlineUpdatedAt = LocalDateTime.now())
            ?: Routine.TaskRoutine(todoId = taskId, date = dueDate)
        // Unlike habits there is no routine-type check, so the task routine is always replaced or
        // appended. reminderAt is written as given, so a null clears the stored one-time reminder.
        return (stored ?: Todo(todoId = taskId, routineType = RoutineType.TASK, colorHexString = DefaultColor.SECONDARY.colorHex)).copy(
            parentGoalInfo = ParentGoalInfo(parentDreamId, parentDreamDescription ?: ""),
            routines = (stored?.routines?.filter { it.routineId != routine.routineId } ?: emptyList()) + routine,
            ascOrderInGoal = priority,
            description = description,
            note = note,
            accomplishedAt = accomplishedAt,
            offlineDeletedAt = offlineDeletedAt,
            offlineUpdatedAt = LocalDateTime.now(),
            oneTimeReminderAt = reminderAt,
        )
    }
}
