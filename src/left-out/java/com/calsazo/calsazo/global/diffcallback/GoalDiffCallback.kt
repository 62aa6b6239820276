package com.calsazo.calsazo.global.diffcallback

import androidx.recyclerview.widget.x_2
import com.calsazo.domain.feature.todo.model.Goal

object GoalDiffCallback : x_2<Goal>() {
    /**
     * a uses full equality of the two goals.
     */
    override fun a(oldItem: Goal, newItem: Goal): Boolean {
        return oldItem == newItem
    }

    /**
     * b matches goals by goalId alone.
     */
    override fun b(oldItem: Goal, newItem: Goal): Boolean {
        return oldItem.goalId == newItem.goalId
    }

}
