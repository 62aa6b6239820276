/*
 * Holds a flat storage-side copy of a discover item and converts it to and from the domain
 * DiscoverItem, field by field. Data enters through the companion's from when a model is stored
 * and leaves through toModel when it is read. Both functions copy the same 25 fields under the
 * same names, so converting a model with from and then calling toModel passes every value through
 * unchanged. Adding a field means updating the constructor, toModel and from together, or the new
 * value is lost in one direction.
 */
package com.calsazo.data.feature.discover.local

import com.calsazo.domain.feature.discover.model.DiscoverItem

/**
 * Every parameter has a default, so an entity can be built with no arguments. origin defaults to
 * "wizard", category to "general" and the colour to DEFAULT_DESCRIPTION_COLOR_HEX, while the
 * numbers start at zero and the booleans at false.
 */
data class DiscoverItemEntity(
    val id: Long = 0L,
    val dateRegistered: String = "",
    val dateUpdated: String = "",
    val idOwner: Int = 0,
    val idItem: Long = 0L,
    val type: String = "",
    val origin: String = "wizard",
    val priority: Int = 0,
    val due: String = "",
    val dayOfWeek: Int = 0,
    val description: String = "",
    val category: String = "general",
    val note: String = "",
    val favorite: Boolean = false,
    val accomplished: Boolean = false,
    val deleted: Boolean = false,
    val active: Boolean = false,
    val imageId: String = "",
    val encouragingMessage: String = "",
    val referenceCount: Int = 0,
    val popular: Boolean = false,
    val isNew: Boolean = false,
    val descriptionColorHex: String = DEFAULT_DESCRIPTION_COLOR_HEX,
    val newPriority: Int = 0,
    val popularPriority: Int = 0
) {
    /**
     * Uses named arguments, so reordering DiscoverItem's parameters cannot swap same-typed values
     * such as priority, newPriority and popularPriority.
     */
    fun toModel(): DiscoverItem = DiscoverItem(
        id = id,
        dateRegistered = dateRegistered,
        dateUpdated = dateUpdated,
        idOwner = idOwner,
        idItem = idItem,
        type = type,
        origin = origin,
        priority = priority,
        due = due,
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
        descriptionColorHex = descriptionColorHex,
        newPriority = newPriority,
        popularPriority = popularPriority
    )

    companion object {
        // This is six hex digits with no leading '#'. The format is only guaranteed for this
        // default, since from copies whatever colour string the model carries without checking it.
        const val DEFAULT_DESCRIPTION_COLOR_HEX = "000000"

        // This is the inverse of toModel. The constructor defaults never apply here, so origin and
        // category always take the model's values.
        fun from(discoverItem: DiscoverItem): DiscoverItemEntity = DiscoverItemEntity(
            id = discoverItem.id,
            dateRegistered = discoverItem.dateRegistered,
            dateUpdated = discoverItem.dateUpdated,
            idOwner = discoverItem.idOwner,
            idItem = discoverItem.idItem,
            type = discoverItem.type,
            origin = discoverItem.origin,
            priority = discoverItem.priority,
            due = discoverItem.due,
            dayOfWeek = discoverItem.dayOfWeek,
            description = discoverItem.description,
            category = discoverItem.category,
            note = discoverItem.note,
            favorite = discoverItem.favorite,
            accomplished = discoverItem.accomplished,
            deleted = discoverItem.deleted,
            active = discoverItem.active,
            imageId = discoverItem.imageId,
            encouragingMessage = discoverItem.encouragingMessage,
            referenceCount = discoverItem.referenceCount,
            popular = discoverItem.popular,
            isNew = discoverItem.isNew,
            descriptionColorHex = discoverItem.descriptionColorHex,
            newPriority = discoverItem.newPriority,
            popularPriority = discoverItem.popularPriority
        )
    }
}
