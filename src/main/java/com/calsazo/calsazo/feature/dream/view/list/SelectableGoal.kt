/*
 * Pairs a goal with a mutable selection flag, and equality and hashing use both, so two wrappers
 * of one goal differ when only one is selected.
 */
package com.calsazo.calsazo.feature.dream.view.list

import com.calsazo.domain.feature.todo.model.Goal

class SelectableGoal(
    val goal: Goal,
) {
    var isSelected: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance never equals this one.
        if (SelectableGoal::class.java != other?.javaClass) return false
        other as SelectableGoal
        if (goal != other.goal) return false
        return isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        var result = goal.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectableGoal(goal=$goal, isSelected=$isSelected)"
    }
}
