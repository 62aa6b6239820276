/*
 * Describes one profile feed item: its schedule, text, status flags, image reference and
 * popularity counters, all as plain serializable values.
 */
package com.calsazo.domain.feature.post.model

import java.io.Serializable

data class FeedProfileItem(
    val id: Long = 0,
    val idItem: Long = 0,
    val dateRegistered: String = "",
    val dateUpdated: String = "",
    val idOwner: Int = 0,
    val type: String = "",
    val origin: String = "",
    val priority: Int = 0,
    val due: String = "",
    val reminder: String = "",
    val dayOfWeek: Int = 0,
    val description: String = "",
    val category: String = "",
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
    val descriptionColorHex: String = "",
) : Serializable
