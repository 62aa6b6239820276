/*
 * Builds the JSON body for one days-of-week routine from a stored RoutineEntity. Moshi's generated
 * adapter writes each field under the name given in its Json annotation.
 */
package com.calsazo.data.feature.todo.remote.request

import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.domain.global.util.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.DayOfWeek

@JsonClass(generateAdapter = true)
data class  DaysRoutineRequestDto(
    @Json(name = "routineId") val routineId: String,
    @Json(name = "todoId") val todoId: String,
    @Json(name = "frequencyPerDay") val frequencyPerDay: Int,
    @Json(name = "daysOfWeek") val daysOfWeek: List<DayOfWeek>,
    @Json(name = "startDate") val startDate: String,
    @Json(name = "endDate") val endDate: String?,
    @Json(name = "offlineDeletedAt") val offlineDeletedAt: String?,
    @Json(name = "offlineCreatedAt") val offlineCreatedAt: String,
    @Json(name = "offlineUpdatedAt") val offlineUpdatedAt: String,
) {
    companion object {
        fun fromEntity(entity: RoutineEntity): DaysRoutineRequestDto {
            return DaysRoutineRequestDto(
                routineId = entity.routineId,
                todoId = entity.parentTodoId,
                frequencyPerDay = entity.frequencyPerDay ?: 1,
                daysOfWeek = DateUtil.parseDaysOfWeek(entity.daysOfWeek),
                startDate = entity.startDate ?: DateUtil.todayDateString(),
                endDate = entity.endDate,
                offlineDeletedAt = entity.offlineDeletedAt,
                offlineCreatedAt = entity.offlineCreatedAt,
                offlineUpdatedAt = entity.offlineUpdatedAt
            )
        }
    }
}
