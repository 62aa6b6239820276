/*
 * Turns a discover item record parsed from JSON by Moshi into a local DiscoverItemEntity that
 * holds no nulls. Any JSON field may be absent or null, so toEntity fills the gaps with defaults
 * and turns the integer flags into booleans.
 */
package com.calsazo.data.feature.discover.local

import com.calsazo.domain.global.util.BooleanUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverItemAsset(
    @Json(name = "id") val id: Long?,
    @Json(name = "dateregistered") val dateRegistered: String?,
    @Json(name = "dateupdated") val dateUpdated: String?,
    @Json(name = "idowner") val idOwner: Int?,
    @Json(name = "iditem") val idItem: Long?,
    @Json(name = "type") val type: String?,
    @Json(name = "origin") val origin: String?,
    @Json(name = "priority") val priority: Int?,
    @Json(name = "due") val due: String?,
    @Json(name = "dayofweek") val dayOfWeek: Int?,
    @Json(name = "description") val description: String?,
    @Json(name = "category") val category: String?,
    @Json(name = "note") val note: String?,
    @Json(name = "favorite") val favorite: Int?,
    @Json(name = "accomplished") val accomplished: Int?,
    @Json(name = "deleted") val deleted: Int?,
    @Json(name = "active") val active: Int?,
    @Json(name = "imageid") val imageId: String?,
    @Json(name = "encouragingmessage") val encouragingMessage: String?,
    @Json(name = "referencecount") val referenceCount: Int?,
    @Json(name = "popular") val popular: Int?,
    @Json(name = "new") val isNew: Int?,
    @Json(name = "descriptioncolorhex") val descriptionColorHex: String?
) {
    /**
     * Each null number becomes 0 and each null string becomes "". The six integer flags go through
     * BooleanUtil.toBoolean. For example, a payload holding only "id": 5 gives an entity with id
     * 5, empty strings and zero counts.
     */
    fun toEntity(): DiscoverItemEntity {
        // The two trailing zeros are positional, so they fill whichever entity constructor
        // parameters follow descriptionColorHex. Reordering those parameters silently moves the
        // zeros.
        return DiscoverItemEntity(
            id = id ?: 0,
            dateRegistered = dateRegistered ?: "",
            dateUpdated = dateUpdated ?: "",
            idOwner = idOwner ?: 0,
            idItem = idItem ?: 0,
            type = type ?: "",
            origin = origin ?: "",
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
            popular = BooleanUtil.toBoolean(popular),
            isNew = BooleanUtil.toBoolean(isNew),
            descriptionColorHex = descriptionColorHex ?: "",
            // The entity's two remaining fields start at zero
            0,
            0
        )
    }
}
