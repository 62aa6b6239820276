/*
 * Holds one goal as the remote API sends it, with Moshi mapping each JSON key to the property of
 * the same name. toEntity turns it into the local GoalEntity. The four nullable properties,
 * accomplishedAt, dueDate, reminderAt and offlineDeletedAt, are the only ones that may hold null;
 * every other field is required.
 */
package com.calsazo.data.feature.todo.remote.response

import com.calsazo.data.feature.todo.local.GoalEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up a dedicated adapter class for this type instead of
 * using reflection.
 */
@JsonClass(generateAdapter = true)
data class GoalResponseDto(
    @Json(name = "accomplishedAt")
    val accomplishedAt: String?,
    @Json(name = "ascOrder")
    val ascOrder: Int,
    @Json(name = "backgroundColor")
    val backgroundColor: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "dueDate")
    val dueDate: String?,
    @Json(name = "encouragingMessage")
    val encouragingMessage: String,
    @Json(name = "goalCategory")
    val goalCategory: String,
    @Json(name = "goalId")
    val goalId: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "note")
    val note: String,
    @Json(name = "originType")
    val originType: String,
    @Json(name = "reminderAt")
    val reminderAt: String?,
    @Json(name = "startDate")
    val startDate: String,
    @Json(name = "textColor")
    val textColor: String,

    @Json(name="offlineCreatedAt")
    val offlineCreatedAt: String,
    @Json(name="offlineDeletedAt")
    val offlineDeletedAt: String?,
    @Json(name="offlineUpdatedAt")
    val offlineUpdatedAt: String,
    ) {
    /**
     * Copies all seventeen fields one-to-one with no conversion, so date strings stay in the
     * server's format and nulls stay null.
     */
    fun toEntity(): GoalEntity {
        return GoalEntity(
            accomplishedAt = accomplishedAt,
            ascOrder = ascOrder,
            backgroundColor = backgroundColor,
            description = description,
            dueDate = dueDate,
            encouragingMessage = encouragingMessage,
            goalCategory = goalCategory,
            goalId = goalId,
            image = image,
            note = note,
            originType = originType,
            reminderAt = reminderAt,
            startDate = startDate,
            textColor = textColor,
            offlineCreatedAt = offlineCreatedAt,
            offlineDeletedAt = offlineDeletedAt,
            offlineUpdatedAt = offlineUpdatedAt
        )
    }
}
