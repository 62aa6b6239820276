/*
 * Turns a domain Habit into the request body that Moshi writes as JSON, with each JSON key the
 * same as its property name. The companion's fromModel copies the fields across one to one. It
 * maps habitId, createdAt and updatedAt to keys that start with offline, and it turns the list of
 * days into one string. Each daily status goes through DailyStatusRequestDto.fromModel, so the
 * nested list is ready to serialize when the DTO is built.
 */
package com.calsazo.data.feature.goal.remote.request

import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.global.util.DayOfWeekUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the properties typed as nullable may be missing or null when this DTO is read back from
 * JSON; the other nine cause an error if they are absent.
 */
@JsonClass(generateAdapter = true)
data class HabitRequestDto(
    @Json(name = "ascOrder")
    val ascOrder: Int?,
    @Json(name = "offlineHabitId")
    val offlineHabitId: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "note")
    val note: String,
    @Json(name = "dayOfWeek")
    val dayOfWeek: String,
    @Json(name = "dueDate")
    val dueDate: String?,
    @Json(name = "reminderTime")
    val reminderTime: String?,
    @Json(name = "accomplishedAt")
    val accomplishedAt: String?,
    @Json(name = "isAccomplished")
    val isAccomplished: Boolean,
    @Json(name = "isActive")
    val isActive: Boolean,
    @Json(name = "offlineCreatedAt")
    val offlineCreatedAt: String?,
    @Json(name = "offlineUpdatedAt")
    val offlineUpdatedAt: String?,
    @Json(name = "dailyStatuses")
    val dailyStatuses: List<DailyStatusRequestDto>
) {
    companion object {
        /**
         * An empty dayOfWeek list gives an empty string rather than null, and an empty
         * dailyStatuses list gives an empty list, so the required fields are always filled.
         */
        fun fromModel(
            model: Habit
        ) = HabitRequestDto(
            ascOrder = model.ascOrder,
            offlineHabitId = model.habitId,
            description = model.description,
            note = model.note,
            // Each day is converted by DayOfWeekUtil and the results are comma-joined
            dayOfWeek = model.dayOfWeek.joinToString(separator = ",") { DayOfWeekUtil.dayOfWeekToString(it) },
            dueDate = model.dueDate,
            reminderTime = model.reminderTime,
            accomplishedAt = model.accomplishedAt,
            isAccomplished = model.isAccomplished,
            isActive = model.isActive,
            offlineCreatedAt = model.createdAt,
            offlineUpdatedAt = model.updatedAt,
            dailyStatuses = model.dailyStatuses.map(DailyStatusRequestDto.Companion::fromModel)
        )
    }
}
