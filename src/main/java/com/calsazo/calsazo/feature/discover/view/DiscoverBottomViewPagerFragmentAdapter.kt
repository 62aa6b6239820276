/*
 * Gives a ViewPager2 the fragments from the list it is given: the page count is the list size, and
 * each position returns the fragment at that index.
 */
package com.calsazo.calsazo.feature.discover.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class DiscoverBottomViewPagerFragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val fragmentList: ArrayList<Fragment>
    ) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }
        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }
