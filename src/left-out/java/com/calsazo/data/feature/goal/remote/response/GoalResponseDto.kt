/*
 * Holds a goal response, made of a dream with its habits, tasks and milestones plus their counts,
 * and maps it to the domain Dream.
 */
package com.calsazo.data.feature.goal.remote.response

import com.calsazo.domain.feature.goal.model.Dream
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalResponseDto(
    @Json(name = "dream") val dream: DreamResponseDto?,
    @Json(name = "habitsCount") val habitsCount: Int?,
    @Json(name = "habits") val habits: List<HabitResponseDto>?,
    @Json(name = "tasksCount") val tasksCount: Int?,
    @Json(name = "tasks") val tasks: List<TaskResponseDto>?,
    @Json(name = "milestonesCount") val milestonesCount: Int?,
    @Json(name = "milestones") val milestones: List<MilestoneResponseDto>?,
) {
    /**
     * Uses only dream, habits and tasks: a null dream gives a default Dream(), null lists become
     * empty, and items are sorted by priority with ties kept in input order.
     */
    fun toModel(): Dream {
        return dream?.let { dreamDto ->
            dreamDto.toDream(
                habits = habits?.map { it.toModel() }?.sortedBy { it.priority } ?: emptyList(),
                tasks = tasks?.map { it.toTask() }?.sortedBy { it.priority } ?: emptyList(),
            )
        } ?: Dream()
    }
}
