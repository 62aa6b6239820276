/*
 * Gives ViewPager2 the three onboarding pages in a fixed order: first, second, third.
 */
package com.calsazo.calsazo.feature.pet.dialog

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPageAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 3

    /**
     * Must stay in step with getItemCount; any position outside 0 to 2 throws
     * IllegalArgumentException.
     */
    override fun createFragment(position: Int) = when (position) {
        0 -> PetOnboardingFirstFragment()
        1 -> PetOnboardingSecondFragment()
        2 -> PetOnboardingThirdFragment()
        else -> throw IllegalArgumentException("Invalid position $position")
    }
}
