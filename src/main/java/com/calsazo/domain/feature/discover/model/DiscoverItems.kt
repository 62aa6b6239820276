/*
 * Read-only list of discover items; each operation returns a new DiscoverItems and leaves this one
 * unchanged.
 */
package com.calsazo.domain.feature.discover.model

import java.io.Serializable

data class DiscoverItems(
    private val discoverItems: List<DiscoverItem>
) : List<DiscoverItem> by discoverItems, Serializable {
    override val size: Int
        get() = discoverItems.size

    /**
     * Drops deleted items before setPriority runs, so they never reach the result.
     */
    fun setNewPopularAndPriorities(
        priorities: List<DiscoverPriority>
    ): DiscoverItems {
        return DiscoverItems(
            discoverItems = discoverItems.filter { discoverItem ->
                !discoverItem.deleted
            }.map { discoverItem ->
                discoverItem.setPriority(priorities)
            }
        )
    }

    /**
     * Keeps every item with that id.
     */
    fun filterById(id: Long) = DiscoverItems(
        discoverItems = discoverItems.filter { it.idItem == id }
    )
}
