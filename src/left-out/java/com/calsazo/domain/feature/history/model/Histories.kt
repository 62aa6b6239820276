/*
 * Exposes a list of history items as a read-only list and answers questions about one item,
 * matched by its local string id or its remote numeric id. Every query skips entries marked
 * deleted. The date-based queries parse each entry's date string with DateUtil and compare it to
 * the requested day.
 */
package com.calsazo.domain.feature.history.model

import com.calsazo.domain.feature.post.model.FeedProfileHistoryItem
import com.calsazo.domain.global.util.DateUtil
import java.time.LocalDate

data class Histories(
    private val histories: List<HistoryItem> = emptyList()
) : List<HistoryItem> by histories {
    override val size: Int
        get() = histories.size

    /**
     * True when at least one entry for this local id on that day is checked; a checked entry that
     * is also deleted does not count.
     */
    fun getIsItemChecked(idLocal: String, date: LocalDate): Boolean {
        return histories.any {
            it.checked
                    && !it.deleted
                    && it.idItemLocal == idLocal
                    && DateUtil.parseDate(it.date) == date
        }
    }

    /**
     * Runs the same test as getIsItemChecked, but matches on the remote id instead of the local
     * id.
     */
    fun getIsItemCheckedFromServer(idRemote: Long, date: LocalDate): Boolean {
        return histories.any {
            it.checked
                    && !it.deleted
                    && it.idItemRemote == idRemote
                    && DateUtil.parseDate(it.date) == date
        }
    }

    fun getIsItemAccomplished(idLocal: String, date: LocalDate): Boolean {
        return histories.any {
            it.accomplished
                    && !it.deleted
                    && it.idItemLocal == idLocal
                    && DateUtil.parseDate(it.date) == date
        }
    }

    fun getIsItemAccomplishedFromServer(idRemote: Long, date: LocalDate): Boolean {
        return histories.any {
            it.accomplished
                    && !it.deleted
                    && it.idItemRemote == idRemote
                    && DateUtil.parseDate(it.date) == date
        }
    }

    /**
     * Counts across all dates, so checked entries for one item on three different days give 3.
     */
    fun getCheckedCount(idLocal: String): Int {
        return histories.count {
            it.checked && !it.deleted && it.idItemLocal == idLocal
        }
    }

    /**
     * Takes the first match in list order and returns an empty string when nothing matches.
     */
    fun getItemAccomplishedDate(idLocal: String): String {
        return histories.firstOrNull {
            it.accomplished
                    && !it.deleted
                    && it.idItemLocal == idLocal
        }?.date ?: ""
    }

    companion object {
        fun fromProfileHistoryItems(
            feedProfileHistoryItems: List<FeedProfileHistoryItem>
        ) =
            Histories(
                feedProfileHistoryItems.map {
                    HistoryItem.fromProfileHistoryItem(it)
                }
            )
    }
}
