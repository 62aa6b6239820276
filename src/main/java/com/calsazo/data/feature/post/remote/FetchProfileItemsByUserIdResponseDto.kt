/*
 * Maps one profile item from the remote API, decoded by Moshi from JSON with snake-less lowercase
 * keys, into the domain FeedProfileItem. Every field is nullable on the wire, and toModel is the
 * single place where those nulls become concrete defaults, so callers of the domain model never
 * see null.
 */
package com.calsazo.data.feature.post.remote

import com.calsazo.domain.feature.post.model.FeedProfileItem
import com.calsazo.domain.global.util.BooleanUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchProfileItemsByUserIdResponseDto(
    @Json(name = "id")
    val id: Long?,

    @Json(name = "dateregistered")
    val dateRegistered: String?,

    @Json(name = "dateupdated")
    val dateUpdated: String?,

    @Json(name = "idowner")
    val idOwner: Int?,

    @Json(name = "iditem")
    val idItem: Long?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "origin")
    val origin: String?,

    @Json(name = "priority")
    val priority: Int?,

    @Json(name = "due")
    val due: String?,

    @Json(name = "dayofweek")
    val dayOfWeek: Int?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "category")
    val category: String?,

    @Json(name = "note")
    val note: String?,

    @Json(name = "favorite")
    val favorite: Int?,

    @Json(name = "accomplished")
    val accomplished: Int?,

    @Json(name = "deleted")
    val deleted: Int?,

    @Json(name = "active")
    val active: Int?,

    @Json(name = "imageid")
    val imageId: String?,

    @Json(name = "encouragingmessage")
    val encouragingMessage: String?,

    @Json(name = "referencecount")
    val referenceCount: Int?,

    @Json(name = "popular")
    val popular: Int?,

    @Json(name = "new")
    val isNew: Int?,

    @Json(name = "descriptioncolorhex")
    val descriptionColorHex: String?,
) {
    /**
     * Null numbers become 0 and null strings become empty, except origin, which defaults to
     * "wizard", and descriptionColorHex, which defaults to "000000". The four Int flags are handed
     * to BooleanUtil.toBoolean as they are, nulls included. The popular and new values from the
     * server are read but then discarded.
     */
    fun toModel(): FeedProfileItem {
        return FeedProfileItem(
            id = id ?: 0,
            idItem = idItem ?: 0,
            dateRegistered = dateRegistered ?: "",
            dateUpdated = dateUpdated ?: "",
            idOwner = idOwner ?: 0,
            type = type ?: "",
            origin = origin ?: "wizard",
            priority = priority ?: 0,
            due = due ?: "",
            dayOfWeek = dayOfWeek ?: 0,
            description = description ?: "",
            category = category ?: "",
            note = note ?: "",
            favorite = BooleanUtil.toBoolean(favorite),
            accomplished = BooleanUtil.toBoolean(accomplished),
            deleted = BooleanUtil.toBoolean(deleted),
            active = BooleanUtil.toBoolean(active),
            imageId = imageId ?: "",
            encouragingMessage = encouragingMessage ?: "",
            referenceCount = referenceCount ?: 0,
            // Profile items are never flagged as popular or new
            popular = false,
            isNew = false,
            descriptionColorHex = descriptionColorHex ?: "000000"
        )
    }
}
