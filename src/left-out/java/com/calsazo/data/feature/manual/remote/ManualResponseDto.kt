/*
 * Holds one manual item as it arrives in a JSON response and turns it into the domain ManualItem.
 * Moshi fills the data class, and toModel is the only step that changes anything. Every field is
 * nullable, so a response may leave out any key. toModel replaces each missing value with a fixed
 * default.
 */
package com.calsazo.data.feature.manual.remote

import com.calsazo.domain.feature.manual.model.ManualItem
import com.calsazo.domain.global.model.ItemOrigin
import com.calsazo.domain.global.util.BooleanUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ManualResponseDto(
    @Json(name = "id")                 val id: Long?,
    @Json(name = "dateregistered")     val dateRegistered: String?,
    @Json(name = "dateupdated")        val dateUpdated: String?,
    @Json(name = "idowner")            val idOwner: Int?,
    @Json(name = "iditem")             val idItem: Long?,
    @Json(name = "type")               val type: String?,
    @Json(name = "origin")             val origin: String?,
    @Json(name = "priority")           val priority: Int?,
    @Json(name = "due")                val due: String?,
    @Json(name = "dayofweek")          val dayOfWeek: Int?,
    @Json(name = "description")        val description: String?,
    @Json(name = "category")           val category: String?,
    @Json(name = "note")               val note: String?,
    @Json(name = "favorite")           val favorite: Int?,
    @Json(name = "accomplished")       val accomplished: Int?,
    @Json(name = "deleted")            val deleted: Int?,
    @Json(name = "active")             val active: Int?,
    @Json(name = "encouragingmessage") val encouragingMessage: String?,
    @Json(name = "imageid")            val imageId: String?,
    @Json(name = "referencecount")     val referenceCount: Int?,
    @Json(name = "popular")            val popular: Int?,
    @Json(name = "new")                val isNew: Int?,
    @Json(name = "descriptioncolorhex") val descriptionColorHex: String?,
) {
    /**
     * Missing numbers become 0 and missing strings become empty. userId and dueTime are always
     * empty here. The integer flags go through BooleanUtil.toBoolean. A blank message such as " "
     * still gets a fresh random card id, while encouragingMessage keeps " ". A null message yields
     * both a random id and an empty encouragingMessage. Because a new UUID is drawn on each call,
     * mapping the same DTO twice without a message gives two different card ids.
     */
    fun toModel(): ManualItem = ManualItem(
        // The encouraging message doubles as the card id; a random one is used when it is missing or blank.
        entryCardId = encouragingMessage?.ifBlank { UUID.randomUUID().toString() } ?: UUID.randomUUID().toString(),
        id = id ?: 0L,
        userId = "",
        idItem = idItem ?: 0L,
        dateRegistered = dateRegistered.orEmpty(),
        dateUpdated = dateUpdated.orEmpty(),
        idOwner = idOwner ?: 0,
        type = type.orEmpty(),
        origin = ItemOrigin.from(origin),
        priority = priority ?: 0,
        due = due.orEmpty(),
        dueTime = "",
        dayOfWeek = dayOfWeek ?: 0,
        description = description.orEmpty(),
        category = category.orEmpty(),
        note = note.orEmpty(),
        favorite = BooleanUtil.toBoolean(favorite),
        accomplished = BooleanUtil.toBoolean(accomplished),
        deleted = BooleanUtil.toBoolean(deleted),
        active = BooleanUtil.toBoolean(active),
        imageId = imageId.orEmpty(),
        encouragingMessage = encouragingMessage.orEmpty(),
        referenceCount = referenceCount ?: 0,
        popular = BooleanUtil.toBoolean(popular),
        isNew = BooleanUtil.toBoolean(isNew),
        descriptionColorHex = descriptionColorHex.orEmpty(),
    )
}
