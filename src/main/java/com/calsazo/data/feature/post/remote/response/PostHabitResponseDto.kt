/*
 * Holds one habit as the server sends it, filled by Moshi through the @Json key names, and
 * converts it to the domain PostHabit through toPostHabit.
 */
package com.calsazo.data.feature.post.remote.response

import com.calsazo.domain.feature.post.model.PostHabit
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.DayOfWeekUtil.Companion.parseDayOfWeek
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property without ? must be present and non-null in the JSON; note, reminderTime and
 * dueOffset may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class PostHabitResponseDto(
    @Json(name = "seq")
    val seq: Long,

    @Json(name = "feedDreamSeq")
    val feedDreamSeq: Long,

    @Json(name = "feedSeq")
    val feedSeq: Long,

    @Json(name = "offlineHabitId")
    val offlineHabitId: String,

    @Json(name = "offlineDreamId")
    val offlineDreamId: String,

    @Json(name = "userSeq")
    val userSeq: Long,

    @Json(name = "description")
    val description: String,

    @Json(name = "note")
    val note: String?,

    // comma-separated list of days
    @Json(name = "dayOfWeek")
    val dayOfWeek: String,

    @Json(name = "reminderTime")
    val reminderTime: String?,

    @Json(name = "dueOffset")
    val dueOffset: Long?,
) {
    companion object {
        /**
         * A null note becomes an empty string. A blank dayOfWeek gives an empty list rather than
         * one parse of an empty string. Otherwise the text is split on commas with no trimming, so
         * "MON,WED" yields two days and " WED" is passed to parseDayOfWeek with its space.
         * reminderTime goes to DateUtil.parseTime even when null.
         */
        fun toPostHabit(dto: PostHabitResponseDto) = PostHabit(
            seq = dto.seq,
            feedDreamSeq = dto.feedDreamSeq,
            feedSeq = dto.feedSeq,
            offlineHabitId = dto.offlineHabitId,
            offlineDreamId = dto.offlineDreamId,
            userSeq = dto.userSeq,
            description = dto.description,
            note = dto.note ?: "",
            dayOfWeek = if (dto.dayOfWeek.isBlank()) emptyList() else dto.dayOfWeek.split(",").map { it.parseDayOfWeek() },
            reminderTime = DateUtil.parseTime(dto.reminderTime),
            dueOffset = dto.dueOffset
        )
    }
}
