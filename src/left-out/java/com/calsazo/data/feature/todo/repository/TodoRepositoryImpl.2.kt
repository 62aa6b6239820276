package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.local.TodoStatusEntity
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Routine.DaysRoutine
import com.calsazo.domain.feature.todo.model.Routine.FrequencyRoutine
import com.calsazo.domain.feature.todo.model.StreakStatus
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.TodoStatus
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.util.DateUtil
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject

class TodoRepositoryImpl @Inject constructor(
    private val todoLocalDataSource: TodoLocalDataSource,
) : TodoRepository {

    // Test Data Initialization
    suspend fun initializeTestData() {
        // Existing routines are soft-deleted first, so repeated runs do not pile up active
        // routines.
        todoLocalDataSource.softDeleteAllRoutines()

        val testGoal = testGoal()
        val testParent = ParentGoalInfo(testGoal.goalId, testGoal.description)

        val today = LocalDate.now()
        val startDate = today.minusDays(60)
        val now = startDate.atStartOfDay()

        val todos = mutableListOf<Todo>()
        val todoStatuses = mutableListOf<TodoStatus>()

        // Adds a status dated daysAgo days before baseDate
        fun genStatus(todoId: String, daysAgo: Long, count: Int, streak: Boolean, baseDate: LocalDate = today) {
            todoStatuses.add(
                TodoStatus(
                    date = baseDate.minusDays(daysAgo),
                    todoId = todoId,
                    checkCount = count,
                    hasStreakContinued = streak,
                    offlineCreatedAt = now,
                    offlineDeletedAt = now
                )
            )
        }

        // --- Case A: Specific Days M/W/F, 2/day ---
        val habitA = Todo.create(RoutineType.DAYS)
        // The cast throws if create() returns no routine or one of another type.
        val baseRoutineA = habitA.routines?.firstOrNull() as DaysRoutine
        val daysA = listOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY)
        val updatedRoutineA = baseRoutineA.copy(
            offlineCreatedAt = now,
            offlineUpdatedAt = now,
            startDate = startDate,
            daysOfWeek = daysA,
            frequencyPerDay = 2
        )
        val finalA = habitA.copy(
            parentGoalInfo = testParent,
            description = "M/W/F Habit",
            routines = listOf(updatedRoutineA),
            offlineCreatedAt = now,
            offlineUpdatedAt = now
        )
        todos.add(finalA)
        // Statuses exist only on Monday, Wednesday and Friday, with 0 to 2 checks and a random
        // streak flag.
        for (d in 60L downTo 1L) if (daysA.contains(today.minusDays(d).dayOfWeek)) genStatus(finalA.todoId, d, (0..2).random(), kotlin.random.Random.nextBoolean())

        // --- Case B: Frequency 5/week, 1/day ---
        val habitB = Todo.create(RoutineType.FREQUENCY)
        val baseRoutineB = habitB.routines?.firstOrNull() as FrequencyRoutine
        val updatedRoutineB = baseRoutineB.copy(
            offlineCreatedAt = now,
            offlineUpdatedAt = now,
            startDate = startDate,
            frequencyPerWeek = 5,
            frequencyPerDay = 1
        )
        val finalB = habitB.copy(
            parentGoalInfo = testParent,
            description = "5/week Habit",
            routines = listOf(updatedRoutineB),
            offlineCreatedAt = now,
            offlineUpdatedAt = now
        )
        todos.add(finalB)
        // Checked once every 8 days: d = 8, 16, …, 56, which gives 7 checked days out of 60.
        for (d in 60L downTo 1L) genStatus(finalB.todoId, d, if (d % 8 == 0L) 1 else 0, false)

        // --- Case C: Everyday, 1/day ---
        val monthAgo = LocalDateTime.now().minusMonths(1)
        val habitC = Todo.create(RoutineType.DAYS)
        val baseRoutineC = habitC.routines?.firstOrNull() as DaysRoutine
        val updatedRoutineC = baseRoutineC.copy(
            offlineCreatedAt = now,
            offlineUpdatedAt = now,
            startDate = startDate,
            daysOfWeek = DayOfWeek.entries,
            frequencyPerDay = 1
        )
        val finalC = habitC.copy(
            parentGoalInfo = testParent,
            description = "Everyday Habit",
            routines = listOf(updatedRoutineC),
            createdAt = monthAgo,
            offlineCreatedAt = now,
            offlineUpdatedAt = now
        )
        todos.add(finalC)
        // Dates count back from monthAgo, not today, so they span about 31 to 90 days ago.
        for (d in 60L downTo 1L) genStatus(finalC.todoId, d, 1, false, monthAgo.toLocalDate())

        // --- Case D: Frequency 4/week, 3/day ---
        val habitD = Todo.create(RoutineType.FREQUENCY)
        val baseRoutineD = habitD.routines?.firstOrNull() as FrequencyRoutine
        val updatedRoutineD = baseRoutineD.copy(
            offlineCreatedAt = now,
            offlineUpdatedAt = now,
            startDate = startDate,
            frequencyPerWeek = 4,
            frequencyPerDay = 3
        )
        val finalD = habitD.copy(
            parentGoalInfo = testParent,
            description = "4/week, 3/day Habit",
            routines = listOf(updatedRoutineD),
            offlineCreatedAt = now,
            offlineUpdatedAt = now
        )
        todos.add(finalD)
        for (d in 60L downTo 1L) genStatus(finalD.todoId, d, (1..3).random(), false)

        // --- Case E: Specific Days Tue/Thu, 1/day ---
        val habitE = Todo.create(RoutineType.DAYS)
        val baseRoutineE = habitE.routines?.firstOrNull() as DaysRoutine
        val daysE = listOf(DayOfWeek.TUESDAY, DayOfWeek.THURSDAY)
        val updatedRoutineE = baseRoutineE.copy(
            offlineCreatedAt = now,
            offlineUpdatedAt = now,
            startDate = startDate,
            daysOfWeek = daysE,
            frequencyPerDay = 1
        )
        val finalE = habitE.copy(
            parentGoalInfo = testParent,
            description = "화, 목 Habit",
            routines = listOf(updatedRoutineE),
            offlineCreatedAt = now,
            offlineUpdatedAt = now
        )
        todos.add(finalE)
        for (d in 60L downTo 1L) if (daysE.contains(today.minusDays(d).dayOfWeek)) genStatus(finalE.todoId, d, 0, false)

        // --- Case F: Specific Days Mon-Fri(Normal Habit) ---
        val habitF = Todo.create(RoutineType.DAYS)
        val baseRoutineF = habitF.routines?.firstOrNull() as DaysRoutine
        val daysF = listOf(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY)
        val updatedRoutineF = baseRoutineF.copy(
            offlineCreatedAt = now,
            offlineUpdatedAt = now,
            startDate = startDate,
            daysOfWeek = daysF,
            frequencyPerDay = 1
        )
        val finalF = habitF.copy(
            parentGoalInfo = testParent,
            description = "월화수목금 Habit, (일,토 체크못함)",
            routines = listOf(updatedRoutineF),
            offlineCreatedAt = now,
            offlineUpdatedAt = now
        )
        todos.add(finalF)
        // Weekend days still get a status, with zero checks.
        for (d in 60L downTo 1L) genStatus(finalF.todoId, d, if (today.minusDays(d).dayOfWeek !in listOf(DayOfWeek.SUNDAY, DayOfWeek.SATURDAY)) 1 else 0, false)

        // --- Case G: Frequency 3/week, 1/day ---
        val habitG = Todo.create(RoutineType.FREQUENCY)
        val baseRoutineG = habitG.routines?.firstOrNull() as FrequencyRoutine
        val updatedRoutineG = baseRoutineG.copy(
            offlineCreatedAt = now,
            offlineUpdatedAt = now,
            startDate = startDate,
            frequencyPerWeek = 3,
            frequencyPerDay = 1
        )
        val finalG = habitG.copy(
            parentGoalInfo = testParent,
            description = "3/week Habit",
            routines = listOf(updatedRoutineG),
            offlineCreatedAt = now,
            offlineUpdatedAt = now
        )
        todos.add(finalG)
        // Unlike the other cases, this includes today (d = 0). The pattern is today checked, 1–2
        // days ago unchecked, 3–5 checked, then every fourth day.
        for (d in 0L..60L) {
            val isChecked = when (d) {
                0L -> true
                1L, 2L -> false
                3L, 4L, 5L -> true
                else -> d % 4 == 0L
            }
            genStatus(finalG.todoId, d, if (isChecked) 1 else 0, false)
        }

        todoLocalDataSource.insertTodos(*todos.mapIndexed { i, t -> TodoEntity.fromTodo(t.withAscOrder(i).withAscOrderInGoal(i)) }.toTypedArray())
        todoLocalDataSource.upsertRoutines(*todos.flatMap { it.routines ?: emptyList() }.map { RoutineEntity.fromRoutine(it) }.toTypedArray())
        todoLocalDataSource.insertTodoStatuses(*todoStatuses.map { TodoStatusEntity.fromTodoStatus(it) }.toTypedArray())

        // Runs only after all three inserts have finished.
        syncAll()
    }

    companion object {
        fun computeStreakStatus(
            date: LocalDate,
            todos: Todos,
            goals: Goals,
            statuses: List<TodoStatus>,
            initialStatus: StreakStatus
        ): StreakStatus {
            val statusesOfDay = statuses.filter { it.date == date }
            val allTodosBefore = todos.filter {
                val createdDate = it.offlineCreatedAt.toLocalDate()
                createdDate != null && !createdDate.isAfter(date)
            }
            val todayTodos = getTodosOnDate(date, goals)
            val isDone = allTodosBefore.any { todo ->
                val count = statusesOfDay.find { it.todoId == todo.todoId }?.checkCount ?: 0
                count >= todo.getTargetCountOn(date)
            }
            val activeExist = todayTodos.isNotEmpty()
            // Needs at least one status: with none, all() would be true on an empty list, so this
            // guard keeps an empty day from counting as a skip.
            val isSkipLike = statusesOfDay.isNotEmpty() && statusesOfDay.all { it.isSkip }
            var updated = when {
                isDone -> initialStatus.copy(activeHabitExist = activeExist, previousDayContinue = true, thisDayContinue = true)
                !isSkipLike && (allTodosBefore.isEmpty() || activeExist) -> initialStatus.copy(activeHabitExist = activeExist, previousDayContinue = false, thisDayContinue = false)
                else -> initialStatus.copy(activeHabitExist = activeExist, previousDayContinue = true, thisDayContinue = false)
            }
            val today = LocalDate.now()
            val weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
            val weekEnd = weekStart.plusDays(6)
            val hasNonFrequencyHabits = todayTodos.any { it.routineType != RoutineType.FREQUENCY }
            if (hasNonFrequencyHabits) return updated
            // Measured from the real current date, not from date. The week runs Sunday to
            // Saturday. For example, on a Wednesday, days from the past Sunday up to yesterday
            // qualify, while today and later do not.
            if (DateUtil.isOnOrAfter(date, today) || date < weekStart || date > weekEnd) return updated
            // Frequency-only days already past in the current week do not cut the previous day's
            // streak, since the weekly target can still be met.
            return updated.copy(previousDayContinue = true)
        }
    }
}
