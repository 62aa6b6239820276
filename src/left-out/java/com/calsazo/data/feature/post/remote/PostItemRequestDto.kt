/*
 * Carries the request body for posting an item, with each property mapped to a same-named JSON
 * field, and builds that body from a domain ManualItem. Only ownerId and itemType are non-null, so
 * those are the two fields the paired adapter insists on when reading JSON.
 */
package com.calsazo.data.feature.post.remote

import com.calsazo.domain.feature.manual.model.ManualItem
import com.calsazo.domain.global.model.ItemType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostItemRequestDto(
    @Json(name = "itemUuid")
    val itemUuid: String?,
    @Json(name = "originItemUuid")
    val originItemUuid: String?,
    @Json(name = "ownerId")
    val ownerId: Long,
    @Json(name = "itemType")
    val itemType: ItemType,
    @Json(name = "description")
    val description: String?,
    @Json(name = "note")
    val note: String?,
    @Json(name = "category")
    val category: String?,
    @Json(name = "imageId")
    val imageId: String?,
    @Json(name = "parentItemUuid")
    val parentItemUuid: String?,
    @Json(name = "due")
    val due: String?,
    @Json(name = "dayOfWeek")
    val dayOfWeek: Int?,
) {
    companion object {
        /**
         * Maps ManualItem fields onto the request, renaming some: idLocal becomes itemUuid and
         * idItemLocal becomes parentItemUuid. A null ownerId is sent as 0, and category is
         * upper-cased, so "food" goes out as "FOOD". The type is converted through ItemType.from.
         */
        fun fromManualItem(manualItem: ManualItem, ownerId: Long?): PostItemRequestDto {
            return PostItemRequestDto(
                itemUuid = manualItem.idLocal,
                originItemUuid = manualItem.originItemUuid,
                ownerId = ownerId ?: 0,
                itemType = ItemType.from(manualItem.type),
                description = manualItem.description,
                note = manualItem.note,
                category = manualItem.category.uppercase(),
                imageId = manualItem.imageId,
                parentItemUuid = manualItem.idItemLocal,
                due = manualItem.due,
                dayOfWeek = manualItem.dayOfWeek
            )
        }
    }
}
