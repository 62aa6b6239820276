/*
 * Describes one post item as it arrives in JSON and turns it into the domain ManualItem. Moshi
 * fills the properties by the keys named in the Json annotations. Only itemType is non-null; the
 * companion extension gives every other missing value a default before it hands the item on.
 */
package com.calsazo.data.feature.post.remote

import com.calsazo.data.feature.post.remote.PostItemOwnerHistoryDto.Companion.toPostItemOwnerHistory
import com.calsazo.domain.feature.manual.model.ManualItem
import com.calsazo.domain.global.model.ItemOrigin
import com.calsazo.domain.global.model.ItemType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostItemResponseDto(
    @Json(name = "itemUuid") val itemUuid: String?,
    @Json(name = "originItemUuid") val originItemUuid: String?,
    @Json(name = "itemType") val itemType: ItemType,
    @Json(name = "description") val description: String?,
    @Json(name = "note") val note: String?,
    @Json(name = "ownerHistory") val ownerHistory: List<PostItemOwnerHistoryDto>?,
    @Json(name = "category") val category: String?,
    @Json(name = "imageId") val imageId: String?,
    @Json(name = "parentItemUuid") val parentItemUuid: String?,
    @Json(name = "due") val due: String?,
    @Json(name = "dayOfWeek") val dayOfWeek: Int?,
) {
    companion object {
        /**
         * A null string becomes an empty string and a null dayOfWeek becomes 0, so a response
         * carrying only itemType still yields an item. Origin is fixed to MANUAL and isOriginal to
         * true. A null ownerHistory becomes an empty list; otherwise each entry is converted with
         * toPostItemOwnerHistory.
         */
        fun PostItemResponseDto.toManualItem(): ManualItem {
            return ManualItem(
                itemUuid = itemUuid ?: "",
                parentItemUuid = parentItemUuid ?: "",
                originItemUuid = originItemUuid ?: "",
                type = this.itemType.toString(),
                origin = ItemOrigin.MANUAL,
                due = this.due ?: "",
                dayOfWeek = this.dayOfWeek ?: 0,
                text = this.description ?: "",
                category = this.category ?: "",
                note = this.note ?: "",
                isOriginal = true,
                imageId = this.imageId ?: "",
                ownerHistory = this.ownerHistory?.map { it.toPostItemOwnerHistory() } ?: emptyList()
            )
        }
    }
}
