package com.calsazo.domain.feature.history.model

import com.calsazo.domain.feature.manual.model.ManualItems

/**
 * Read-only list view; every sync returns a new HistoryItems and never changes this one.
 */
data class HistoryItems(
    private val historyItems: List<HistoryItem>
) : List<HistoryItem> by historyItems {

    fun syncIdItemLocal(syncedManualItems: ManualItems): HistoryItems {
        return HistoryItems(
            historyItems = historyItems.map { syncIdItemLocal(it, syncedManualItems) }
        )
    }

    fun syncIdItemRemote(syncedManualItems: ManualItems): HistoryItems {
        return HistoryItems(
            historyItems = historyItems.map { syncIdItemRemote(it, syncedManualItems) }
        )
    }

    // Fills a blank local item id from the synced manual item with the same remote id.
    private fun syncIdItemLocal(historyItem: HistoryItem, syncedManualItems: ManualItems): HistoryItem {
        if (historyItem.idItemLocal.isNotBlank() || historyItem.idItemRemote == 0L) return historyItem

        // If several manual items share the id, the first one wins. An entry with a blank local id
        // and a remote id of 0 stays as it is.
        val matchingManualItem = syncedManualItems.find { it.idRemote == historyItem.idItemRemote }
        return if (matchingManualItem != null) {
            historyItem.copy(idItemLocal = matchingManualItem.idLocal)
        } else {
            historyItem
        }
    }

    // Fills an unset remote item id from the synced manual item with the same local id.
    private fun syncIdItemRemote(historyItem: HistoryItem, syncedManualItems: ManualItems): HistoryItem {
        if (historyItem.idItemRemote != 0L) return historyItem

        // An entry with no matching manual item keeps its remote id of 0.
        val matchingManualItem = syncedManualItems.find { it.idLocal == historyItem.idItemLocal }
        return if (matchingManualItem != null) {
            historyItem.copy(idItemRemote = matchingManualItem.idRemote)
        } else {
            historyItem
        }
    }
}
