/*
 * Carries a frequency-based routine to the server: a daily count, a weekly count, a date range and
 * offline timestamps, built from a local RoutineEntity by fromEntity.
 */
package com.calsazo.data.feature.todo.remote.request

import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.domain.global.util.DateUtil

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FrequencyRoutineRequestDto(
    @Json(name = "routineId") val routineId: String,
    @Json(name = "todoId") val todoId: String,
    @Json(name = "frequencyPerDay") val frequencyPerDay: Int,
    @Json(name = "frequencyPerWeek") val frequencyPerWeek: Int,
    @Json(name = "startDate") val startDate: String,
    @Json(name = "endDate") val endDate: String?,
    @Json(name = "offlineDeletedAt") val offlineDeletedAt: String?,
    @Json(name = "offlineCreatedAt") val offlineCreatedAt: String,
    @Json(name = "offlineUpdatedAt") val offlineUpdatedAt: String,
) {
    companion object {
        fun fromEntity(entity: RoutineEntity): FrequencyRoutineRequestDto =
            FrequencyRoutineRequestDto(
                routineId        = entity.routineId,
                todoId           = entity.parentTodoId,
                frequencyPerDay  = entity.frequencyPerDay ?: 1,
                frequencyPerWeek = requireNotNull(entity.frequencyPerWeek) {
                    "frequencyPerWeek must not be null"
                },
                startDate        = entity.startDate ?: DateUtil.todayDateString(),
                endDate          = entity.endDate,
                offlineDeletedAt = entity.offlineDeletedAt,
                offlineCreatedAt = entity.offlineCreatedAt,
                offlineUpdatedAt = entity.offlineUpdatedAt,
            )
    }
}
