/*
 * Supplies the detail screen's ViewPager2 with prebuilt fragments, returning the list entry at
 * each position.
 */
package com.calsazo.calsazo.feature.todo.view.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TodoFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The count is fixed at 2, so only fragmentList[0] and fragmentList[1] are ever requested.
     */
    override fun getItemCount() = 2

    override fun createFragment(position: Int) = fragmentList[position]
}
