/*
 * Holds one routine record from the server that is set by how many times per day and per week it
 * repeats. toModel maps it to a local RoutineEntity tagged "FREQUENCY".
 */
package com.calsazo.data.feature.todo.remote.response

import com.calsazo.data.feature.todo.local.RoutineEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FrequencyRoutineResponseDto (
    @Json(name="routineId") val routineId: String,
    @Json(name="todoId") val todoId: String,
    @Json(name="frequencyPerDay") val frequencyPerDay: Int,
    @Json(name="frequencyPerWeek") val frequencyPerWeek: Int,
    @Json(name="startDate") val startDate: String,
    @Json(name="endDate") val endDate: String?,
    @Json(name="offlineDeletedAt") val offlineDeletedAt: String?,
    @Json(name="offlineCreatedAt") val offlineCreatedAt: String,
    @Json(name="offlineUpdatedAt") val offlineUpdatedAt: String,
) {
    /**
     * Both counts are copied through and the weekday slot is null. The DAYS mapping does the
     * opposite: it fills the weekdays and leaves the weekly count null. The arguments are
     * positional and must match RoutineEntity's constructor order.
     */
    fun toModel() = RoutineEntity(
        routineId,
        todoId,
        "FREQUENCY",
        null,
        startDate,
        endDate,
        null,
        frequencyPerDay,
        frequencyPerWeek,
        offlineCreatedAt,
        offlineDeletedAt,
        offlineUpdatedAt,
    )
}
