/*
 * Pairs a Dream with a mutable selection flag; equals requires both to match and hashCode mixes
 * both, so toggling isSelected changes an instance's hash.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.domain.feature.goal.model.Dream

class SelectableDream(
    val dream: Dream
) {
    var isSelected: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SelectableDream
        if (dream != other.dream) return false
        return isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        return dream.hashCode() * 31 + isSelected.hashCode()
    }

    override fun toString(): String {
        return "SelectableDream(dream=$dream, isSelected=$isSelected)"
    }
}
