package com.calsazo.calsazo.global.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.calsazo.domain.feature.todo.model.Goal

object GoalDiffCallback : DiffUtil.ItemCallback<Goal>() {
    /**
     * areContentsTheSame uses full equality of the two goals.
     */
    override fun areContentsTheSame(oldItem: Goal, newItem: Goal): Boolean {
        return oldItem == newItem
    }

    /**
     * areItemsTheSame matches goals by goalId alone.
     */
    override fun areItemsTheSame(oldItem: Goal, newItem: Goal): Boolean {
        return oldItem.goalId == newItem.goalId
    }

}
