/*
 * Models one history record of an item, linked by a local string id and a remote numeric id, with
 * flags for the record's state. Every field is a val, so changes produce copies. The two companion
 * factories build records either from a manual item, dated today, or from a feed profile history
 * entry, which carries no local id.
 */
package com.calsazo.domain.feature.history.model

import com.calsazo.domain.feature.manual.model.ManualItem
import com.calsazo.domain.feature.post.model.FeedProfileHistoryItem
import com.calsazo.domain.global.util.DateUtil
import java.io.Serializable

/**
 * Only idItemLocal has no default, so every construction must pass it.
 */
data class HistoryItem(
    val idRemote: Long = 0,
    val idItemLocal: String,
    val idItemRemote: Long = 0,
    val idOwner: Long = 0,
    val date: String = "",
    val deleted: Boolean = false,
    val created: Boolean = false,
    val accomplished: Boolean = false,
    val checked: Boolean = false,
    val missed: Boolean = false,
): Serializable {
    /**
     * Returns a changed copy and leaves the receiver untouched.
     */
    fun updateIdItemLocal(idItemLocal: String): HistoryItem {
        return copy(idItemLocal = idItemLocal)
    }

    companion object {
        /**
         * Takes the local id, remote id and accomplished flag from the manual item. The date is
         * read from DateUtil at call time, every other flag is false, and idRemote and idOwner are
         * 0.
         */
        fun fromManualItem(manualItem: ManualItem): HistoryItem {
            return HistoryItem(
                idRemote = 0,
                idItemLocal = manualItem.idLocal,
                idItemRemote = manualItem.idRemote,
                idOwner = 0,
                date = DateUtil.todayDateString(),
                deleted = false,
                created = false,
                accomplished = manualItem.accomplished,
                checked = false,
                missed = false
            )
        }

        /**
         * Copies the entry's ids, date and flags, but sets idItemLocal blank and missed false. A
         * local id can be set afterwards with updateIdItemLocal.
         */
        fun fromProfileHistoryItem(feedProfileHistoryItem: FeedProfileHistoryItem): HistoryItem {
            return HistoryItem(
                idRemote = feedProfileHistoryItem.idRemote,
                idItemLocal = "",
                idItemRemote = feedProfileHistoryItem.idItemRemote,
                idOwner = feedProfileHistoryItem.idOwner,
                date = feedProfileHistoryItem.date,
                deleted = feedProfileHistoryItem.deleted,
                created = feedProfileHistoryItem.created,
                accomplished = feedProfileHistoryItem.accomplished,
                checked = feedProfileHistoryItem.checked,
                missed = false,
            )
        }
    }
}
