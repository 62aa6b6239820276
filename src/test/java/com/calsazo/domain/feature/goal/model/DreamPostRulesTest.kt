/*
 * Checks that a dream turned into a post with toPostDream, and back with toDream, becomes a new
 * dream with a fresh id, the feed origin and the given priority, while keeping its description,
 * due date, habits and tasks.
 */
package com.calsazo.domain.feature.goal.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.time.DayOfWeek
import java.time.LocalDate

class DreamPostRulesTest {

    @Test
    fun dreamCopiedFromAPostKeepsItsContentUnderANewIdWithItsHabitsAndTasks() {
        val due = LocalDate.now().plusDays(10)
        val dream = Dream(description = "run a marathon", dueDate = due)
        // The habit and the task point at the original dream's id here, so the checks below show
        // that toDream re-parents them to the new one.
        val shared = dream.copy(
            habits = Habits(listOf(Habit(parentDreamId = dream.dreamId, description = "jog", dayOfWeek = listOf(DayOfWeek.MONDAY)))),
            tasks = Tasks(listOf(Task(parentDreamId = dream.dreamId, description = "sign up", note = "online"))),
        ).toPostDream()

        val copied = shared.toDream(priority = 3)

        assertNotEquals(dream.dreamId, copied.dreamId)
        assertEquals(GoalOriginType.FEED, copied.originType)
        assertEquals("run a marathon", copied.description)
        assertEquals(due, copied.dueDate)
        assertEquals(3, copied.priority)
        assertEquals(listOf(DayOfWeek.MONDAY), copied.habits.single().dayOfWeek)
        assertEquals(copied.dreamId, copied.habits.single().parentDreamId)
        assertEquals("sign up", copied.tasks.single().description)
        assertEquals("online", copied.tasks.single().note)
        assertEquals(copied.dreamId, copied.tasks.single().parentDreamId)
    }
}
