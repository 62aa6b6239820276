/*
 * Defines three list filters, each with a display label in filterType and a lowercase apiValue;
 * fromValue maps labels back to filters.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.calsazo.global.QuestType

enum class FilterType(val filterType: String) {
    VIEW_ALL("View all"),
    ONGOING("Ongoing"),
    ACHIEVED("Achieved");

    fun getFilterTypeFor(questType: QuestType): String {
        return when (this) {
            VIEW_ALL -> VIEW_ALL.filterType
            ONGOING -> ONGOING.filterType
            // ACHIEVED has no single label: HABIT quests show FORMED and TASK quests show
            // FINISHED.
            ACHIEVED -> when (questType) {
                QuestType.HABIT -> FORMED
                QuestType.TASK -> FINISHED
            }
        }
    }

    val apiValue: String
        get() = when (this) {
            VIEW_ALL -> "all"
            ONGOING -> "ongoing"
            ACHIEVED -> "achieved"
        }

    companion object {
        private const val FINISHED = "Finished"
        private const val FORMED = "Formed"
        fun fromValue(filterType: String): FilterType {
            return when (filterType) {
                VIEW_ALL.filterType -> VIEW_ALL
                ONGOING.filterType -> ONGOING
                // Every achieved label maps back to ACHIEVED, so fromValue reverses
                // getFilterTypeFor; any unknown string gives VIEW_ALL.
                ACHIEVED.filterType, FINISHED, FORMED -> ACHIEVED
                else -> VIEW_ALL
            }
        }
    }
}
