/*
 * Goal categories, each carrying a display text used for lookup.
 */
package com.calsazo.domain.feature.todo.enums

import java.io.Serializable

enum class GoalCategory(val text: String): Serializable {
    HIDDEN("Hidden"),
    HEALTH("Health"),
    LEARNING("Learning"),
    ENJOYMENT("Enjoyment"),
    CAREER("Career"),
    WEALTH("Wealth"),
    RELATIONSHIP("Relationship"),
    TRAVEL("Travel"),
    GENERAL("General");

    companion object {
        /**
         * Tries the exact display text first, then the uppercased constant name, so "health" gives
         * HEALTH; unmatched text makes valueOf throw IllegalArgumentException.
         */
        fun fromText(text: String) =
            entries.firstOrNull { it.text == text }
                ?: valueOf(text.uppercase())
    }
}
