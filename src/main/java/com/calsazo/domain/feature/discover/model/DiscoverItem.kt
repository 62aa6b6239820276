/*
 * Holds one serializable discover entry and produces changed copies of it rather than altering its
 * fields in place. Callers pass a list of DiscoverPriority records to setPriority, which finds the
 * record for this item and, by that record's category string, marks the copy as new or popular
 * with the record's priority. Every update method returns either a new instance or this same
 * instance, so callers must keep the returned value.
 */
package com.calsazo.domain.feature.discover.model

import com.calsazo.domain.global.model.ItemOrigin
import java.io.Serializable

/**
 * origin defaults to the string form of the DISCOVER origin. descriptionColorHex is the only var
 * property, so it can change in place while every other field changes only through copy.
 */
data class DiscoverItem(
    val id: Long,
    val dateRegistered: String,
    val dateUpdated: String,
    val idOwner: Int,
    val idItem: Long,
    val type: String,
    val origin: String = ItemOrigin.DISCOVER.toString(),
    val priority: Int,
    val due: String,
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
    var descriptionColorHex: String,
    val newPriority: Int,
    val popularPriority: Int
) : Serializable {
    fun updatePriority(priority: Int): DiscoverItem {
        return this.copy(priority = priority)
    }

    fun updateDue(due: String): DiscoverItem {
        return this.copy(due = due)
    }

    /**
     * Sets newPriority, not priority, so the item's general priority stays as it was.
     */
    fun updateIsNew(isNew: Boolean, priority: Int): DiscoverItem {
        return this.copy(isNew = isNew, newPriority = priority)
    }

    /**
     * Sets popularPriority, not priority, so the item's general priority stays as it was.
     */
    fun updateIsPopular(isPopular: Boolean, priority: Int): DiscoverItem {
        return this.copy(popular = isPopular, popularPriority = priority)
    }

    // Applies the first priority entry that refers to this item, if any.
    fun setPriority(priorities: List<DiscoverPriority>):DiscoverItem {
        // Matches on this.id, not idItem. When records are duplicated only the first counts, and
        // an empty list yields null.
        val priority: DiscoverPriority? = priorities.firstOrNull { this.id == it.idDiscoverItem }

        return setPriority(priority)
    }

    private fun setPriority(discoverPriority: DiscoverPriority?): DiscoverItem {
        // A null record gives a null category and falls to else. The strings are compared exactly,
        // so "New" or "POPULAR" also fall through. Example: category "popular" with priority 3
        // returns a copy with popular = true and popularPriority = 3.
        return when (discoverPriority?.category) {
            "new" -> {
                updateIsNew(isNew = true, priority = discoverPriority.priority)
            }

            "popular" -> {
                updateIsPopular(isPopular = true, priority = discoverPriority.priority)
            }

            else -> {
                // An unmatched record or an unknown category returns this same instance unchanged.
                this
            }
        }
    }
}
