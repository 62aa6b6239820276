/*
 * Supplies a ViewPager2 with five fixed onboarding pages that explain how streaks work.
 * FragmentStateAdapter asks createFragment for each position from 0 up to getItemCount. Each
 * position maps to an OnboardingStreakFragment built from a title, an illustration drawable and a
 * description.
 */
package com.calsazo.calsazo.feature.todo.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calsazo.calsazo.R

class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * This count must match the positions handled in createFragment, because any unhandled
     * position reaches the else branch and throws.
     */
    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OnboardingStreakFragment.newInstance("Activating streaks", R.drawable.streak_info_1, "Streaks are only active when there are on-going Habits.")
            1 -> OnboardingStreakFragment.newInstance("Streaks", R.drawable.streak_info_2, "Streaks stack up with even one checked Habit a day.")
            2 -> OnboardingStreakFragment.newInstance("Tasks are not included in streaks", R.drawable.streak_info_3, "Only Habits affect streaks.")
            3 -> OnboardingStreakFragment.newInstance("Connecting broken streaks", R.drawable.streak_info_4, "Select the day your streak broke from the calendar and click skip.")
            4 -> OnboardingStreakFragment.newInstance("Habit-free days", R.drawable.streak_info_5, "Streaks remain unchanged on Habit-free days.")
            else -> throw IllegalArgumentException("Invalid position")
        }
    }
}
