/*
 * Supplies the two ViewPager2 pages of a follow screen: position 0 lists following and position 1
 * lists followers. isMe decides whether the My or the Other fragment class is used. Each page
 * receives userSeq and its FollowType through its arguments Bundle.
 */
package com.calsazo.calsazo.feature.feed.view.follow

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FollowFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val userSeq: Long, private val isMe: Boolean)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Must match the positions handled in createFragment, which throws for any other position.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (isMe) {
            when (position) {
                0 -> followFragment(MyFollowViewPagerFragment(), FollowType.FOLLOWING)
                1 -> followFragment(MyFollowViewPagerFragment(), FollowType.FOLLOWER)
                else -> throw IllegalStateException("Invalid position $position")
            }
        } else {
            when (position) {
                0 -> followFragment( OtherFollowViewPagerFragment(), FollowType.FOLLOWING )
                1 -> followFragment( OtherFollowViewPagerFragment(), FollowType.FOLLOWER )
                else -> throw IllegalStateException("Invalid position $position")
            }
        }
    }

    /**
     * Stores the arguments under "userSeq" and "followType", and readers must use the same keys.
     * FollowType is stored as a Serializable.
     */
    private fun followFragment(fragment: Fragment , followType: FollowType) : Fragment{
        val bundle = Bundle()
        bundle.putLong("userSeq", userSeq)
        bundle.putSerializable("followType", followType)
        fragment.arguments = bundle

        return fragment
    }
}
