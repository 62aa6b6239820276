/*
 * Turns one discover item from a JSON response into the domain DiscoverItem. Moshi parses the
 * object into this DTO, in which every field is nullable. toModel then fills each missing value
 * with a default and passes the integer flags through BooleanUtil.toBoolean, so callers never see
 * nulls.
 */
package com.calsazo.data.feature.discover.remote

import com.calsazo.domain.feature.discover.model.DiscoverItem
import com.calsazo.domain.global.util.BooleanUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchDiscoverResponseDto(
    @param:Json(name = "id") val id: Long?,
    @param:Json(name = "dateregistered") val dateRegistered: String?,
    @param:Json(name = "dateupdated") val dateUpdated: String?,
    @param:Json(name = "idowner") val idOwner: Int?,
    @param:Json(name = "iditem") val idItem: Long?,
    @param:Json(name = "type") val type: String?,
    @param:Json(name = "origin") val origin: String?,
    @param:Json(name = "priority") val priority: Int?,
    @param:Json(name = "due") val due: String?,
    @param:Json(name = "dayofweek") val dayOfWeek: Int?,
    @param:Json(name = "description") val description: String?,
    @param:Json(name = "category") val category: String?,
    @param:Json(name = "note") val note: String?,
    @param:Json(name = "favorite") val favorite: Int?,
    @param:Json(name = "accomplished") val accomplished: Int?,
    @param:Json(name = "deleted") val deleted: Int?,
    @param:Json(name = "active") val active: Int?,
    @param:Json(name = "imageid") val imageId: String?,
    @param:Json(name = "encouragingmessage") val encouragingMessage: String?,
    @param:Json(name = "referencecount") val referenceCount: Int?,
    @param:Json(name = "popular") val popular: Int?,
    @param:Json(name = "new") val isNew: Int?,
    @param:Json(name = "descriptioncolorhex") val descriptionColorHex: String?,
) {
    /**
     * Missing numbers become 0 and missing strings become "", with two exceptions: origin falls
     * back to "wizard" and descriptionColorHex to "000000". For example, an object with no
     * "origin" key yields origin "wizard".
     */
    fun toModel(): DiscoverItem {
        // The two trailing positional zeros fill DiscoverItem's last two constructor parameters,
        // which this DTO does not carry.
        return DiscoverItem(
            id = id ?: 0,
            dateRegistered = dateRegistered ?: "",
            dateUpdated = dateUpdated ?: "",
            idOwner = idOwner ?: 0,
            idItem = idItem?: 0,
            type = type ?: "",
            origin = origin ?: "wizard",
            priority = priority ?: 0,
            due = due ?: "",
            dayOfWeek = dayOfWeek ?: 0,
            description = description ?: "",
            category = category ?: "",
            note = note?: "",
            favorite = BooleanUtil.toBoolean(favorite),
            accomplished = BooleanUtil.toBoolean(accomplished),
            deleted = BooleanUtil.toBoolean(deleted),
            active = BooleanUtil.toBoolean(active),
            imageId = imageId ?: "",
            encouragingMessage = encouragingMessage ?: "",
            referenceCount = referenceCount ?: 0,
            popular = BooleanUtil.toBoolean(popular),
            isNew = BooleanUtil.toBoolean(isNew),
            descriptionColorHex = descriptionColorHex ?: "000000",
            0,
            0
        )
    }
}
