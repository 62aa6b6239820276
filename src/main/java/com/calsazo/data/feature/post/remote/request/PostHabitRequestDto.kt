/*
 * Carries a habit post to the server as a JSON body, built from a domain PostHabit by
 * fromPostHabit. Unlike the dream request, note is required here, and the day collection and the
 * reminder time are turned into strings before sending.
 */
package com.calsazo.data.feature.post.remote.request

import com.calsazo.domain.feature.post.model.PostHabit
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.DayOfWeekUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostHabitRequestDto(
    @Json(name = "offlineHabitId") val offlineHabitId: String,
    @Json(name = "description") val description: String,
    @Json(name = "note") val note: String,
    @Json(name = "dayOfWeek") val dayOfWeek: String,
    @Json(name = "reminderTime") val reminderTime: String?, // "HH:mm" format
    @Json(name = "dueOffset") val dueOffset: Long?,
) {
    companion object {
        fun fromPostHabit(postHabit: PostHabit): PostHabitRequestDto {
            // Each day is converted by DayOfWeekUtil.toText and the results are joined with commas
            // and no spaces, so an empty collection gives an empty string. reminderTime is
            // formatted with the HH:mm pattern.
            return PostHabitRequestDto(
                postHabit.offlineHabitId,
                postHabit.description,
                postHabit.note,
                if (postHabit.dayOfWeek.isEmpty()) "" else postHabit.dayOfWeek.joinToString(",") { DayOfWeekUtil.toText(it) },
                DateUtil.formatTime(postHabit.reminderTime, "HH:mm"),
                postHabit.dueOffset
            )
        }
    }
}
