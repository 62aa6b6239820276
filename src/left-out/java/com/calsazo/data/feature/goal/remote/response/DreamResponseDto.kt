/*
 * Describes a dream record as it comes from the server and turns it into the domain Dream. Moshi
 * fills the class from JSON through a generated adapter. toDream then combines it with habit and
 * task lists the caller has already built, since the record itself carries neither. Date strings
 * are parsed through DateUtil during that mapping.
 */
package com.calsazo.data.feature.goal.remote.response

import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.GoalOriginType
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Habits
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.feature.goal.model.Tasks
import com.calsazo.domain.global.util.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Properties typed as nullable may be absent or null in the JSON. For a non-null property, the
 * generated adapter throws when the value is missing, so the whole record fails to parse.
 * originType is read directly into the GoalOriginType domain type rather than kept as a string.
 */
@JsonClass(generateAdapter = true)
data class DreamResponseDto(
    @Json(name = "offlineDreamId") val offlineDreamId: String,
    @Json(name = "discoverDreamSeq") val discoverDreamSeq: Long?,
    @Json(name = "originalFeedDreamSeq") val originalFeedDreamSeq: Long?,
    @Json(name = "originalFeedSeq") val originalFeedSeq: Long?,
    @Json(name = "originalFeedUserSeq") val originalFeedUserSeq: Long?,
    @Json(name = "parentFeedDreamSeq") val parentFeedDreamSeq: Long?,
    @Json(name = "parentFeedSeq") val parentFeedSeq: Long?,
    @Json(name = "parentFeedUserSeq") val parentFeedUserSeq: Long?,
    @Json(name = "textColor") val textColor: String,
    @Json(name = "backgroundColor") val backgroundColor: String,
    @Json(name = "originType") val originType: GoalOriginType,
    @Json(name = "category") val category: String,
    @Json(name = "description") val description: String,
    @Json(name = "image") val image: String,
    @Json(name = "encouragingMessage") val encouragingMessage: String?,
    @Json(name = "note") val note: String,
    @Json(name = "dueDate") val dueDate: String?,
    @Json(name = "reminderAt") val reminderAt: String?,
    @Json(name = "accomplishedAt") val accomplishedAt: String?,
    @Json(name = "isAccomplished") val isAccomplished: Boolean,
    @Json(name = "isFavorite") val isFavorite: Boolean,
    @Json(name = "isActive") val isActive: Boolean,
    @Json(name = "isPrivate") val isPrivate: Boolean,
    @Json(name = "ascOrder") val ascOrder: Int,
    @Json(name = "offlineCreatedAt") val offlineCreatedAt: String?,
    @Json(name = "offlineUpdatedAt") val offlineUpdatedAt: String?,
) {
    // The server's offlineDreamId becomes dreamId and description becomes title. A null
    // encouragingMessage becomes an empty string. The due, reminder and accomplished dates stay
    // null-capable after DateUtil parsing. When either offline timestamp parses to null, it falls
    // back to the current time at mapping. The two now() calls are separate, so createdAt and
    // updatedAt can differ by a few nanoseconds.
    fun toDream(
        habitList: List<Habit>,
        taskList: List<Task>,
    ): Dream = Dream(
        dreamId = offlineDreamId,
        originType = originType,
        discoverDreamSeq = discoverDreamSeq,
        originalFeedDreamSeq = originalFeedDreamSeq,
        originalFeedSeq = originalFeedSeq,
        originalFeedUserSeq = originalFeedUserSeq,
        parentFeedDreamSeq = parentFeedDreamSeq,
        parentFeedSeq = parentFeedSeq,
        parentFeedUserSeq = parentFeedUserSeq,
        textColor = textColor,
        backgroundColor = backgroundColor,
        category = category,
        title = description,
        image = image,
        encouragingMessage = encouragingMessage ?: "",
        note = note,
        dueDate = DateUtil.toLocalDate(dueDate),
        reminderAt = DateUtil.toLocalDateTime(reminderAt),
        accomplishedAt = DateUtil.toLocalDateTime(accomplishedAt),
        isAccomplished = isAccomplished,
        isFavorite = isFavorite,
        isActive = isActive,
        isPrivate = isPrivate,
        createdAt = DateUtil.toLocalDateTime(offlineCreatedAt) ?: LocalDateTime.now(),
        updatedAt = DateUtil.toLocalDateTime(offlineUpdatedAt) ?: LocalDateTime.now(),
        habits = Habits(habitList),
        tasks = Tasks(taskList),
        ascOrder = ascOrder,
    )
}
