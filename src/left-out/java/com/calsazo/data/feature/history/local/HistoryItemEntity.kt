/*
 * Holds one history record for local storage and converts it field by field to and from the domain
 * HistoryItem, so both types must keep the same ten fields in step. Deletion is a flag, not a
 * removal: softDelete returns a flagged copy, and a data source then writes it back.
 */
package com.calsazo.data.feature.history.local

import com.calsazo.domain.feature.history.model.HistoryItem

data class HistoryItemEntity(
    val idRemote: Long,
    val idItemLocal: String,
    val idItemRemote: Long,
    val idOwner: Long,
    val date: String,
    val deleted: Boolean,
    val created: Boolean,
    val accomplished: Boolean,
    val checked: Boolean,
    val missed: Boolean,
) {
    companion object {
        fun from(historyItem: HistoryItem): HistoryItemEntity {
            return historyItem.run {
                HistoryItemEntity(
                    idRemote = idRemote,
                    idItemLocal = idItemLocal,
                    idItemRemote = idItemRemote,
                    idOwner = idOwner,
                    date = date,
                    deleted = deleted,
                    created = created,
                    accomplished = accomplished,
                    checked = checked,
                    missed = missed,
                )
            }
        }
    }

    /**
     * Returns a new instance with only the flag changed and leaves the receiver as it was, so the
     * caller must store the result for the deletion to take effect.
     */
    fun softDelete(): HistoryItemEntity {
        return copy(deleted = true)
    }

    fun toModel(): HistoryItem {
        return HistoryItem(
            idRemote = idRemote,
            idItemLocal = idItemLocal,
            idItemRemote = idItemRemote,
            idOwner = idOwner,
            date = date,
            deleted = deleted,
            created = created,
            accomplished = accomplished,
            checked = checked,
            missed = missed,
        )
    }
}
