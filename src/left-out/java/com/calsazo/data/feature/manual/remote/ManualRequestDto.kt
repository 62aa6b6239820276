/*
 * Builds the JSON body for uploading manual items. The companion factory fills a Moshi data class
 * from a local ManualItemEntity, and each property is written under its lowercase wire name. Flags
 * are turned into integers through BooleanUtil, remote ids of zero become null, and both date
 * fields are sent as empty strings.
 */
package com.calsazo.data.feature.manual.remote

import com.calsazo.data.feature.manual.local.ManualItemEntity
import com.calsazo.domain.global.model.ItemType
import com.calsazo.domain.global.util.BooleanUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so the factory can pass null for an id instead of a zero
 * placeholder.
 */
@JsonClass(generateAdapter = true)
data class ManualRequestDto(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "dateregistered")
    val dateRegistered: String?,
    @Json(name = "dateupdated")
    val dateUpdated: String?,
    @Json(name = "idowner")
    val idOwner: Long?,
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
    @Json(name = "encouragingmessage")
    val encouragingMessage: String?,
    @Json(name = "imageid")
    val imageId: String?,
    @Json(name = "referencecount")
    val referenceCount: Int?,
    @Json(name = "popular")
    val popular: Int?,
    @Json(name = "new")
    val isNew: Int?,
    @Json(name = "descriptioncolorhex")
    val descriptionColorHex: String?,
) {
    companion object {
        /**
         * Sets authUserId as the owner. An idRemote of 0 becomes a null id, so 0 gives null and 42
         * gives 42. idItem is null when idItemRemote is 0 or when the entity's type matches
         * ItemType.DREAM, whatever its stored value. A blank category is sent as General.
         */
        fun of(entity: ManualItemEntity, authUserId: Long): ManualRequestDto {
            // Both date fields are always empty strings here, whatever the entity holds, and
            // ownership comes from the caller rather than from the entity.
            return ManualRequestDto(
                id = entity.idRemote.takeUnless { it == 0L },
                dateRegistered = "",
                dateUpdated = "",
                idOwner = authUserId,
                idItem = entity.idItemRemote.takeUnless { it == 0L || ItemType.DREAM.match(entity.type) },
                type = entity.type,
                origin = entity.origin,
                priority = entity.priority,
                due = entity.due,
                dayOfWeek = entity.dayOfWeek,
                description = entity.description,
                category = entity.category.ifBlank { "General" },
                note = entity.note,
                favorite = BooleanUtil.toInt(entity.favorite),
                accomplished = BooleanUtil.toInt(entity.accomplished),
                deleted = BooleanUtil.toInt(entity.deleted),
                active = BooleanUtil.toInt(entity.active),
                encouragingMessage = entity.idLocal, // the local id is sent in this field
                imageId = entity.imageId,
                referenceCount = entity.referenceCount,
                popular = BooleanUtil.toInt(entity.popular),
                isNew = BooleanUtil.toInt(entity.isNew),
                descriptionColorHex = entity.descriptionColorHex,
            )
        }
    }
}
