/*
 * Holds one task as read from a remote JSON response and maps it to the domain Task. The twelve
 * fields match the JSON keys one to one. Date and time values arrive as plain strings and are
 * parsed only in toTask, through DateUtil.
 */
package com.calsazo.data.feature.goal.remote.response

import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.global.util.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class TaskResponseDto (
    @Json(name = "offlineTaskId")      val offlineTaskId: String,
    @Json(name = "offlineDreamId")     val offlineDreamId: String,
    @Json(name = "description")        val description: String,
    @Json(name = "note")               val note: String,
    @Json(name = "dueDate")            val dueDate: String?,
    @Json(name = "reminderAt")         val reminderAt: String?,
    @Json(name = "accomplishedAt")     val accomplishedAt: String?,
    @Json(name = "isAccomplished")     val isAccomplished: Boolean,
    @Json(name = "isActive")           val isActive: Boolean,
    @Json(name = "ascOrder")           val ascOrder: Int,
    @Json(name = "offlineCreatedAt")   val offlineCreatedAt: String?,
    @Json(name = "offlineUpdatedAt")   val offlineUpdatedAt: String?,
) {
    /**
     * Copies the text fields, the flags and ascOrder unchanged, and parses the five date strings:
     * dueDate as a date and the rest as date-times. If either offline timestamp parses to null,
     * the current clock time is used instead, so mapping the same object twice can give different
     * created and updated values.
     */
    fun toTask(): Task = Task(
        offlineTaskId = offlineTaskId,
        offlineDreamId = offlineDreamId,
        description = description,
        note = note,
        dueDate = DateUtil.parseLocalDate(dueDate),
        reminderAt = DateUtil.parseLocalDateTime(reminderAt),
        accomplishedAt = DateUtil.parseLocalDateTime(accomplishedAt),
        isAccomplished = isAccomplished,
        isActive = isActive,
        offlineCreatedAt = DateUtil.parseLocalDateTime(offlineCreatedAt) ?: LocalDateTime.now(),
        offlineUpdatedAt = DateUtil.parseLocalDateTime(offlineUpdatedAt) ?: LocalDateTime.now(),
        ascOrder = ascOrder
    )
}
