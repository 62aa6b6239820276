/*
 * Serves a fixed list of prebuilt fragments to a ViewPager2 and uses each fragment's hashCode as
 * its item id.
 */
package com.calsazo.calsazo.feature.feed.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FeedMainViewPagerFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragmentList: ArrayList<Fragment>
): FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The ids are computed once here, so containsItem recognises only ids from fragments present
     * at construction, matching what getItemId returns for them.
     */
    private val fmIds: List<Long> = fragmentList.map {
        it.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean = fmIds.contains(itemId)

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int = fragmentList.size

    override fun getItemId(position: Int): Long = fragmentList[position].hashCode().toLong()
}
