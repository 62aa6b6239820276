/*
 * Defines a Goal filter that passes only goals reporting accomplished.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goal

internal object AccomplishedGoalPredicate : (Goal) -> Boolean {
    override fun invoke(goal: Goal) = goal.isAccomplished()
}
