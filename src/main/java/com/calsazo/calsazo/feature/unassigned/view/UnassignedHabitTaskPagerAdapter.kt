package com.calsazo.calsazo.feature.unassigned.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The two pages of the unassigned screen: habits, then tasks. titles holds the tab labels in the
 * same order.
 */
class UnassignedHabitTaskPagerAdapter(fragmentActivity: FragmentActivity)
    : FragmentStateAdapter(fragmentActivity) {
    val titles = listOf("Habits", "Tasks")

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> UnassignedHabitFragment()
            1 -> UnassignedTaskFragment()
            else -> throw IllegalArgumentException("Invalid position $position")
        }
    }
}
