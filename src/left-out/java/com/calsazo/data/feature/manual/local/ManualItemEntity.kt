/*
 * Converts manual items between the domain model and a flat storage shape. `from` copies every
 * field of a ManualItem and turns its origin into a string. `toModel` reverses this and parses the
 * origin back through ItemOrigin.from. Both directions replace a blank local id with a fresh
 * random UUID, so an item without one gets a new id on each pass.
 */
package com.calsazo.data.feature.manual.local

import com.calsazo.domain.feature.manual.model.ManualItem
import com.calsazo.domain.global.model.ItemOrigin
import java.util.UUID

/**
 * Origin is stored in ItemOrigin's toString form and read back with ItemOrigin.from, so the two
 * must agree for a value to survive a round trip.
 */
data class ManualItemEntity(
    val idLocal: String,
    val idRemote: Long,
    val idItemLocal: String,
    val idItemRemote: Long,
    val dateRegistered: String,
    val dateUpdated: String,
    val idOwner: Int,
    val type: String,
    val origin: String,
    val priority: Int,
    val due: String,
    val reminder: String,
    val dayOfWeek: Int,
    val description: String,
    val category: String,
    val note: String,
    val favorite: Boolean,
    val accomplished: Boolean,
    val deleted: Boolean,
    val active: Boolean,
    val imageId: String,
    val encouragingMessage: String,
    val referenceCount: Int,
    val popular: Boolean,
    val isNew: Boolean,
    val descriptionColorHex: String,
    val originItemUuid: String,
) {
    companion object {
        /**
         * Builds an entity from a domain item field by field. For example, an item whose idLocal
         * is "  " gets a new UUID string, while a non-blank idLocal is kept unchanged. idRemote
         * and every other field are copied as they are.
         */
        fun from(manualItem: ManualItem): ManualItemEntity {
            // 기존 로컬 ID가 비어 있으면 새 UUID 생성
            val localId = manualItem.idLocal.ifBlank { UUID.randomUUID().toString() }

            return ManualItemEntity(
                idLocal = localId,
                idRemote = manualItem.idRemote,
                idItemLocal = manualItem.idItemLocal,
                idItemRemote = manualItem.idItemRemote,
                dateRegistered = manualItem.dateRegistered,
                dateUpdated = manualItem.dateUpdated,
                idOwner = manualItem.idOwner,
                type = manualItem.type,
                origin = manualItem.origin.toString(),
                priority = manualItem.priority,
                due = manualItem.due,
                reminder = manualItem.reminder,
                dayOfWeek = manualItem.dayOfWeek,
                description = manualItem.description,
                category = manualItem.category,
                note = manualItem.note,
                favorite = manualItem.favorite,
                accomplished = manualItem.accomplished,
                deleted = manualItem.deleted,
                active = manualItem.active,
                imageId = manualItem.imageId,
                encouragingMessage = manualItem.encouragingMessage,
                referenceCount = manualItem.referenceCount,
                popular = manualItem.popular,
                isNew = manualItem.isNew,
                descriptionColorHex = manualItem.descriptionColorHex,
                originItemUuid = manualItem.originItemUuid,
            )
        }
    }

    /**
     * The UUID generated here is not written back to storage, so a blank stored id yields a
     * different id on every read.
     */
    fun toModel(): ManualItem {
        // Entity(DB)의 빈 문자열 예외를 처리 후 도메인 모델 반환
        val validLocalId = idLocal.ifBlank { UUID.randomUUID().toString() }

        return ManualItem(
            idLocal = validLocalId,
            idRemote = idRemote,
            idItemLocal = idItemLocal,
            idItemRemote = idItemRemote,
            originItemUuid = originItemUuid,
            dateRegistered = dateRegistered,
            dateUpdated = dateUpdated,
            idOwner = idOwner,
            type = type,
            origin = ItemOrigin.from(origin),
            priority = priority,
            due = due,
            reminder = reminder,
            dayOfWeek = dayOfWeek,
            description = description,
            category = category,
            note = note,
            favorite = favorite,
            accomplished = accomplished,
            deleted = deleted,
            active = active,
            imageId = imageId,
            encouragingMessage = encouragingMessage,
            referenceCount = referenceCount,
            popular = popular,
            isNew = isNew,
            descriptionColorHex = descriptionColorHex
        )
    }
}
