/*
 * Holds one diary pager page: its date, that day's entry or null, and whether it is still a
 * loading placeholder.
 */
package com.calsazo.calsazo.feature.diary.view.list

import com.calsazo.domain.feature.diary.model.DiaryEntry
import java.time.LocalDate

data class DiaryPageItem(
    val date: LocalDate,
    val entry: DiaryEntry?,
    val isLoading: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiaryPageItem) return false

        if (date != other.date) return false
        if (entry != other.entry) return false
        if (isLoading != other.isLoading) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        // A null entry adds 0, so two equal items hash equally whether or not they hold an entry.
        result = 31 * result + (entry?.hashCode() ?: 0)
        result = 31 * result + isLoading.hashCode()
        return result
    }
}
