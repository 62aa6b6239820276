/*
 * A Moshi-annotated data class for a goal request: a string id, one dream, and lists of habits and
 * tasks, all four required.
 */
package com.calsazo.data.feature.goal.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalDto(
    @Json(name = "offlineDreamId") val offlineDreamId: String,
    @Json(name = "dream") val dream: DreamRequestDto,
    @Json(name = "habits") val habits: List<HabitRequestDto>,
    @Json(name = "tasks") val tasks: List<TaskRequestDto>
) {
    companion object
}
