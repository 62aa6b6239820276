/*
 * Predicate object usable as a filter, true for goals whose isAccomplished() returns true.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goal

internal object StreakMonthlyAccomplishedGoals : (Goal) -> Boolean {
    override fun invoke(goal: Goal): Boolean {
        return goal.isAccomplished()
    }
}
