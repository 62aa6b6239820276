/*
 * Maps one daily status record from the JSON response into the domain DailyStatus. It renames the
 * offline-prefixed id fields and turns the two timestamp strings into LocalDateTime values.
 */
package com.calsazo.data.feature.goal.remote.response

import com.calsazo.domain.feature.goal.model.DailyStatus
import com.calsazo.domain.global.util.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class DailyStatusResponseDto(
    @Json(name = "date")
    val date: String,
    @Json(name = "offlineHabitId")
    val offlineHabitId: String,
    @Json(name = "offlineDreamId")
    val offlineDreamId: String,
    @Json(name = "isChecked")
    val isChecked: Boolean,
    @Json(name = "offlineCreatedAt")
    val offlineCreatedAt: String,
    @Json(name = "offlineUpdatedAt")
    val offlineUpdatedAt: String
) {
    fun toDailyStatus() =
        DailyStatus(
            date = date,
            habitId = offlineHabitId,
            dreamId = offlineDreamId,
            isChecked = isChecked,
            createdAt = DateUtil.parseLocalDateTime(offlineCreatedAt) ?: LocalDateTime.now(),
            updatedAt = DateUtil.parseLocalDateTime(offlineUpdatedAt) ?: LocalDateTime.now()
        )
}
