/*
 * Holds the request body for a task that Moshi writes as JSON, with each property mapped to the
 * JSON key of the same name.
 */
package com.calsazo.data.feature.goal.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike the habit request, it has no day string and no daily statuses, and its reminder key is
 * reminderAt.
 */
@JsonClass(generateAdapter = true)
data class TaskRequestDto(
    @Json(name = "ascOrder")
    val ascOrder: Int?,
    @Json(name = "offlineTaskId")
    val offlineTaskId: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "note")
    val note: String,
    @Json(name = "dueDate")
    val dueDate: String?,
    @Json(name = "reminderAt")
    val reminderAt: String?,
    @Json(name = "accomplishedAt")
    val accomplishedAt: String?,
    @Json(name = "isAccomplished")
    val isAccomplished: Boolean,
    @Json(name = "isActive")
    val isActive: Boolean,
    @Json(name = "offlineCreatedAt")
    val offlineCreatedAt: String?,
    @Json(name = "offlineUpdatedAt")
    val offlineUpdatedAt: String?
) {
    /**
     * The companion is empty, so this class offers no fromModel of its own.
     */
    companion object
}
