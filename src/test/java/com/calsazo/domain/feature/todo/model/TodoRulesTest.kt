package com.calsazo.domain.feature.todo.model

import com.calsazo.domain.feature.todo.enums.RoutineType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime

class TodoRulesTest {
    private val monday = LocalDate.of(2024, 6, 3)

    private fun habit(type: RoutineType, routine: (String) -> Routine): Todo {
        val todo = Todo.create(type).copy(offlineCreatedAt = monday.minusWeeks(1).atStartOfDay())
        return todo.copy(routines = listOf(routine(todo.todoId)))
    }

    @Test
    fun toggleCountsUpToTheDailyTargetThenStartsOver() {
        var todo = habit(RoutineType.DAYS) { Routine.DaysRoutine(todoId = it, startDate = monday.minusWeeks(1), frequencyPerDay = 2) }

        todo = todo.toggleCheck(monday, null)
        assertEquals(1, todo.checkCount)
        assertFalse(todo.isChecked)
        todo = todo.toggleCheck(monday, null)
        assertEquals(2, todo.checkCount)
        assertTrue(todo.isChecked)
        // A third toggle past the target of 2 goes back to 0 rather than on to 3.
        todo = todo.toggleCheck(monday, null)
        assertEquals(0, todo.checkCount)
        assertFalse(todo.isChecked)
    }

    @Test
    fun daysHabitIsScheduledOnlyOnItsDays() {
        val todo = habit(RoutineType.DAYS) {
            Routine.DaysRoutine(todoId = it, startDate = monday.minusWeeks(1), daysOfWeek = listOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY))
        }

        assertTrue(todo.isScheduledOn(monday))
        assertFalse(todo.isScheduledOn(monday.plusDays(1)))
        // Four days after that Monday is the Friday.
        assertTrue(todo.isScheduledOn(monday.plusDays(4)))
        // Nothing is scheduled after the habit was accomplished.
        val done = todo.copy(accomplishedAt = LocalDateTime.of(monday.plusDays(4), java.time.LocalTime.NOON))
        assertFalse(done.isScheduledOn(monday.plusDays(7)))
    }

    @Test
    fun frequencyHabitStaysShownUntilTheWeeklyGoalIsMet() {
        var todo = habit(RoutineType.FREQUENCY) {
            Routine.FrequencyRoutine.create(it).copy(startDate = monday.minusWeeks(1), frequencyPerWeek = 2)
        }
        // Weeks start on Sunday here, so the week of that Monday began the day before it, and the
        // following week starts on the Sunday before the next Monday, a week in which no checks
        // exist.
        val sunday = Todo.startOfWeek(monday)
        assertEquals(DayOfWeek.SUNDAY, sunday.dayOfWeek)

        assertTrue(todo.isWeekGoalMet(1, 2, monday))
        todo = todo.checkOn(monday, null)
        // One of two days done: still shown on Tuesday.
        assertTrue(todo.isWeekGoalMet(1, 2, monday.plusDays(1)))
        todo = todo.checkOn(monday.plusDays(1), null)
        // Goal met on Tuesday: shown on Tuesday itself, hidden on Wednesday.
        assertTrue(todo.isWeekGoalMet(1, 2, monday.plusDays(1)))
        assertFalse(todo.isWeekGoalMet(1, 2, monday.plusDays(2)))
        // A new week starts over.
        assertTrue(todo.isWeekGoalMet(1, 2, monday.plusWeeks(1)))
    }
}
