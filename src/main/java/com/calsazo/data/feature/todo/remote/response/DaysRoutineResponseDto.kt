/*
 * Holds one routine record from the server that repeats on chosen weekdays, with a count per day
 * and a start date and optional end date. Moshi fills it through the generated adapter, and
 * toModel turns it into a local RoutineEntity tagged "DAYS".
 */
package com.calsazo.data.feature.todo.remote.response

import com.calsazo.data.feature.todo.local.RoutineEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.DayOfWeek

@JsonClass(generateAdapter = true)
data class DaysRoutineResponseDto (
    @Json(name="routineId") val routineId: String,
    @Json(name="todoId") val todoId: String,
    @Json(name="frequencyPerDay") val frequencyPerDay: Int,
    @Json(name="daysOfWeek") val daysOfWeek: List<String?>?,
    @Json(name="startDate") val startDate: String,
    @Json(name="endDate") val endDate: String?,
    @Json(name="offlineDeletedAt") val offlineDeletedAt: String?,
    @Json(name="offlineCreatedAt") val offlineCreatedAt: String,
    @Json(name="offlineUpdatedAt") val offlineUpdatedAt: String,
) {
    /**
     * Null weekday entries are dropped, and each remaining name is uppercased and matched to a
     * DayOfWeek constant; the matches are joined with commas, so ["monday", null, "Friday"] gives
     * "MONDAY,FRIDAY". A name that matches no constant leaves an empty slot between commas, and a
     * null list gives "". The arguments are positional, so they must follow RoutineEntity's
     * constructor order.
     */
    fun toModel() = RoutineEntity(
        routineId,
        todoId,
        "DAYS",
        null,
        startDate,
        endDate,
        daysOfWeek?.filterNotNull()?.joinToString(",") { day ->
            DayOfWeek.entries.firstOrNull { it.name == day.uppercase() }?.name ?: ""
        } ?: "",
        frequencyPerDay,
        null,
        offlineCreatedAt,
        offlineDeletedAt,
        offlineUpdatedAt,
    )
}
