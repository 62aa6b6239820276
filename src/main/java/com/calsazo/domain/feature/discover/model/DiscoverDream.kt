package com.calsazo.domain.feature.discover.model

import com.calsazo.domain.feature.todo.enums.GoalCategory
import com.calsazo.domain.feature.todo.enums.GoalOriginType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.domain.global.util.DateUtil
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID

data class DiscoverDream(
    val seq: Long,
    val ascOrder: Int,
    val referenceCount: Int,
    val backgroundColor: String,
    val category: String,
    val description: String,
    val image: String,
    val encouragingMessage: String,
    val note: String,
    val reminderOffset: Long?,
    val dueOffset: Long?,
    val dreamTags: List<String>,
    val habits: List<DiscoverHabit>,
    val tasks: List<DiscoverTask>,
) : Serializable {
    fun toGoal(): Goal {
        // The id joins the current time with a random UUID, so converting the same template twice
        // gives two different goal ids.
        val goalId: String = "GL_${DateUtil.nowFullDateTime()}_${UUID.randomUUID()}"
        // dueOffset counts days from today, so an offset of 7 on the 1st gives the 8th.
        // reminderOffset counts milliseconds from now, and a null offset leaves that field null.
        // Tasks come before habits in the child list.
        return Goal(
            goalId = goalId,
            description = description,
            dueDate = dueOffset?.let { offset -> LocalDate.now().plus(offset, ChronoUnit.DAYS) },
            encouragingMessage = encouragingMessage,
            goalCategory = GoalCategory.fromText(text = category),
            image = image,
            note = note,
            originType = GoalOriginType.DISCOVER,
            reminderAt = reminderOffset?.let { offset -> LocalDateTime.now().plus(offset, ChronoUnit.MILLIS) },
            backgroundColor = backgroundColor,
            childTodos = Todos(
                todos = tasks.map { discoverTask: DiscoverTask ->
                    discoverTask.toTodo(parentGoalInfo = ParentGoalInfo(parentGoalId = goalId, parentGoalDescription = description))
                } + habits.map { discoverHabit: DiscoverHabit ->
                    discoverHabit.toTodo(parentGoalInfo = ParentGoalInfo(parentGoalId = goalId, parentGoalDescription = description))
                }
            ),
        )
    }
}
