/*
 * Holds one discovered habit as read from JSON and converts it to the domain DiscoverHabit,
 * turning a missing note into an empty string and the day string into a list.
 */
package com.calsazo.data.feature.discover.remote

import com.calsazo.domain.feature.discover.model.DiscoverHabit
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.DayOfWeekUtil.Companion.parseDayOfWeek
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverHabitDto(
    @Json(name = "seq") val seq: Int,
    @Json(name = "ascOrder") val ascOrder: Int,
    @Json(name = "discoverDreamSeq") val discoverDreamSeq: Int,
    @Json(name = "description") val description: String,
    @Json(name = "note") val note: String?,
    @Json(name = "dayOfWeek") val dayOfWeek: String?,
    @Json(name = "reminderTime") val reminderTime: String?,
    @Json(name = "dueOffset") val dueOffset: Long?
) {
    /**
     * Copies ids and order as they are, hands reminderTime to DateUtil.parseTime even when it is
     * null, and leaves dueOffset nullable.
     */
    fun toDiscoverHabit(): DiscoverHabit {
        return DiscoverHabit(
            seq = this.seq,
            ascOrderInGoal = this.ascOrder,
            discoverDreamSeq = this.discoverDreamSeq,
            description = this.description,
            note = this.note ?: "",
            // dayOfWeek is a comma-separated list of days
            daysOfWeek = if (this.dayOfWeek != null && !this.dayOfWeek.isBlank()) {
                this.dayOfWeek.split(",").map { dayString ->
                    dayString.parseDayOfWeek()
                }
            } else emptyList(),
            reminderAt = DateUtil.parseTime(this.reminderTime),
            dueOffset = this.dueOffset
        )
    }
}
