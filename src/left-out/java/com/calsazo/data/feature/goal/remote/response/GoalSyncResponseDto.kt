/*
 * Carries the goal sync reply, which holds a dream count, deleted dream, habit and task IDs, and
 * the dreams. Only the dreams are turned into the domain model.
 */
package com.calsazo.data.feature.goal.remote.response

import com.calsazo.domain.feature.goal.model.Dreams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalSyncResponseDto(
    @Json(name = "dreamsCount") val dreamsCount: Int?,
    @Json(name = "deletedDreams") val deletedDreams: List<String>?,
    @Json(name = "deletedHabits") val deletedHabits: List<String>?,
    @Json(name = "deletedTasks") val deletedTasks: List<String>?,
    @Json(name = "dreams") val dreams: List<GoalResponseDto>
) {
    fun toModel(): Dreams {
        // Sorts ascending by each mapped goal's priority, so the server's list order is not kept;
        // equal priorities keep their order because sortedBy is stable.
        return Dreams(value = dreams.map { it.toModel() }.sortedBy { it.priority })
    }
}
