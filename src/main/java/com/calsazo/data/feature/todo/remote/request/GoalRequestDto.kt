/*
 * Carries one goal as the JSON body sent to the remote side: fromEntity copies a stored GoalEntity
 * field for field, and Moshi then writes the result under the names in the @Json annotations. Only
 * accomplishedAt, dueDate and offlineDeletedAt may be null; every other property must hold a
 * value.
 */
package com.calsazo.data.feature.todo.remote.request

import com.calsazo.data.feature.todo.local.GoalEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalRequestDto(
    @Json(name = "accomplishedAt") val accomplishedAt: String?,
    @Json(name = "ascOrder") val ascOrder: Int,
    @Json(name = "backgroundColor") val backgroundColor: String,
    @Json(name = "description") val description: String,
    @Json(name = "dueDate") val dueDate: String?,
    @Json(name = "encouragingMessage") val encouragingMessage: String,
    @Json(name = "goalCategory") val goalCategory: String,
    @Json(name = "goalId") val goalId: String,
    @Json(name = "image") val image: String,
    @Json(name = "note") val note: String,
    @Json(name = "offlineCreatedAt") val offlineCreatedAt: String,
    @Json(name = "offlineDeletedAt") val offlineDeletedAt: String?,
    @Json(name = "offlineUpdatedAt") val offlineUpdatedAt: String,
    @Json(name = "originType") val originType: String,
    @Json(name = "textColor") val textColor: String,
    @Json(name = "startDate") val startDate: String
) {
    companion object {
        /**
         * Copies every value unchanged, with no reformatting, so timestamps, colours and ids go
         * out as whatever strings the entity holds, and nulls in the three nullable fields stay
         * null.
         */
        fun fromEntity(goalEntity: GoalEntity): GoalRequestDto {
            return GoalRequestDto(
                accomplishedAt = goalEntity.accomplishedAt,
                ascOrder = goalEntity.ascOrder,
                backgroundColor = goalEntity.backgroundColor,
                description = goalEntity.description,
                dueDate = goalEntity.dueDate,
                encouragingMessage = goalEntity.encouragingMessage,
                goalCategory = goalEntity.goalCategory,
                goalId = goalEntity.goalId,
                image = goalEntity.image,
                note = goalEntity.note,
                offlineCreatedAt = goalEntity.offlineCreatedAt,
                offlineDeletedAt = goalEntity.offlineDeletedAt,
                offlineUpdatedAt = goalEntity.offlineUpdatedAt,
                originType = goalEntity.originType,
                textColor = goalEntity.textColor,
                startDate = goalEntity.startDate,
            )
        }
    }
}
