/*
 * Carries one habit entry of a discover dream as the server sends it and maps it to the domain
 * DiscoverHabit. The raw note, weekday and time strings are converted into domain values.
 */
package com.calsazo.data.feature.discover

import com.calsazo.domain.feature.discover.model.DiscoverHabit
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.DayOfWeekUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverHabitDto(
    @Json(name = "seq")
    val seq: Int,
    @Json(name = "ascOrder")
    val ascOrder: Int,
    @Json(name = "discoverDreamSeq")
    val discoverDreamSeq: Int,
    @Json(name = "description")
    val description: String,
    @Json(name = "note")
    val note: String?,
    @Json(name = "dayOfWeek")
    val dayOfWeek: String?,
    @Json(name = "reminderTime")
    val reminderTime: String?,
    @Json(name = "dueOffset")
    val dueOffset: Long?
) {
    fun toDiscoverHabit(): DiscoverHabit{
        // A missing note becomes an empty string, so the domain model never sees null here.
        val note = this.note ?: ""
        // A null or blank weekday string gives an empty list. Otherwise each comma-separated piece
        // is converted on its own, so "a,b" yields the two pieces "a" and "b".
        val dayOfWeek = if (this.dayOfWeek.isNullOrBlank()) {
            emptyList()
        } else {
            this.dayOfWeek.split(",").map { DayOfWeekUtil.fromString(it)}
        }
        // reminderTime is passed to DateUtil unchanged, null included.
        val reminderTime = DateUtil.toLocalTime(this.reminderTime)
        return DiscoverHabit(
            seq = this.seq,
            ascOrder = this.ascOrder,
            discoverDreamSeq = this.discoverDreamSeq,
            description = this.description,
            note = note,
            dayOfWeek = dayOfWeek,
            reminderTime = reminderTime,
            dueOffset = this.dueOffset
        )
    }
}
