/*
 * Feeds a ViewPager2 from a caller-built list of fragments. The page count is the list size, and
 * each position returns the prebuilt instance at that index instead of creating a new one.
 */
package com.calsazo.calsazo.feature.profile.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProfileViewPagerFragmentAdapter (fragmentActivity: FragmentActivity, private val fragmentList: List<Fragment>) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
}
