/*
 * Holds one dream as a JSON request object, with each property written under the key named in its
 * Json annotation. The nullable properties, such as ascOrder, the feed and parent sequence numbers
 * and the date strings, may be null. The colors, texts, originType and the four flags are non-null
 * types and must always be set.
 */
package com.calsazo.data.feature.goal.remote.request

import com.calsazo.domain.feature.goal.model.GoalOriginType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses an adapter made for this class instead of reflection,
 * and originType goes through whatever adapter Moshi has for GoalOriginType.
 */
@JsonClass(generateAdapter = true)
data class DreamRequestDto(
    @Json(name = "ascOrder") val ascOrder: Int?,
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
    @Json(name = "encouragingMessage") val encouragingMessage: String,
    @Json(name = "note") val note: String,
    @Json(name = "dueDate") val dueDate: String?,
    @Json(name = "reminderAt") val reminderAt: String?,
    @Json(name = "accomplishedAt") val accomplishedAt: String?,
    @Json(name = "isAccomplished") val isAccomplished: Boolean,
    @Json(name = "isFavorite") val isFavorite: Boolean,
    @Json(name = "isPrivate") val isPrivate: Boolean,
    @Json(name = "isActive") val isActive: Boolean,
    @Json(name = "offlineCreatedAt") val offlineCreatedAt: String?,
    @Json(name = "offlineUpdatedAt") val offlineUpdatedAt: String?,
) {
    // The empty companion object gives other code a place to attach extensions on DreamRequestDto.
    companion object
}
