/*
 * Wraps a list of manual items, dreams and the items linked to them, and acts as that list. A
 * non-dream item links to a dream by a local and a remote id. The two sync methods fill in a
 * missing side of that link from matching dreams and return new wrappers. Priority rebalancing
 * instead changes the dream objects themselves.
 */
package com.calsazo.domain.feature.manual.model

import com.calsazo.domain.global.model.ItemType

data class ManualItems(private val manualItems: List<ManualItem>) : List<ManualItem> by manualItems {
    /**
     * Renumbering runs only when two active dreams share a priority. For example, priorities 1, 1,
     * 2 give 2 distinct values for 3 dreams, so the dreams become 0, 1, 2. Items are changed in
     * place, so the returned wrapper holds the same objects.
     */
    fun reBalanceDreamPriority(): ManualItems {
        // when active dreams share a priority, renumber them newest first
        val dreams = manualItems.filter { ItemType.DREAM.match(it.type) && !it.deleted }
        val uniquePriorityCount = dreams.distinctBy { it.priority }.size
        if (uniquePriorityCount != dreams.size) {
            if (manualItems.isNotEmpty()) {
                var priority = 0
                manualItems.sortedByDescending { it.dateRegistered }
                    .forEach {
                        if (ItemType.DREAM.match(it.type) && !it.deleted) {
                            it.priority = priority
                            priority++
                        }
                    }
            }
        }
        return ManualItems(manualItems)
    }

    /**
     * A non-dream item with a blank local link takes the local id of the dream whose remote id
     * equals its remote link. A remote link of 0 never matches.
     */
    private fun syncIdItemLocal(localItem: ManualItem): ManualItem {
        if (ItemType.DREAM.match(localItem.type)) {
            return localItem
        } else {
            if (localItem.idItemLocal.isNotBlank()) {
                return localItem
            }

            val dream = manualItems.find {
                localItem.idItemRemote != 0L && ItemType.DREAM.match(it.type) &&
                    it.idRemote == localItem.idItemRemote
            }
            if (dream != null) {
                return localItem.copy(idItemLocal = dream.idLocal)
            }
        }
        return localItem
    }

    fun syncIdItemLocal(): ManualItems {
        val items = manualItems.map { syncIdItemLocal(it) }
        return ManualItems(items)
    }

    /**
     * A remote link of 0 is filled from the dream in syncedDreams that shares its local link, not
     * from a dream in this list.
     */
    private fun syncIdItemRemote(localItem: ManualItem, syncedDreams: ManualItems): ManualItem {
        if (ItemType.DREAM.match(localItem.type)) {
            return localItem
        } else {
            if (localItem.idItemRemote != 0L) {
                return localItem
            }

            val dream = syncedDreams.find { it.idLocal == localItem.idItemLocal }
            if (dream != null) {
                return localItem.copy(idItemRemote = dream.idRemote)
            }
        }

        return localItem
    }

    fun syncIdItemRemote(syncedDreams: ManualItems): ManualItems {
        val items = manualItems.map { syncIdItemRemote(it, syncedDreams) }
        return ManualItems(items)
    }
}
