/*
 * Gives a ViewPager2 two search pages: position 0 builds a SearchFeedTitleFragment and position 1
 * a SearchUserIdFragment. FragmentStateAdapter asks for each fragment when it needs it.
 */
package com.calsazo.calsazo.feature.feed.view.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SearchViewPagerAdapter(fragmentActivity: FragmentActivity)
    : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                SearchFeedTitleFragment()
            }
            1 -> {
                SearchUserIdFragment()
            }
            else -> {
                // Only 0 and 1 fall within getItemCount; any other position throws.
                throw IllegalArgumentException("Invalid position $position")
            }
        }
    }
}
