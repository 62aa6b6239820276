/*
 * Only reselecting the tab that is already active does anything: it scrolls the profile feed back
 * to the top.
 */
package com.calsazo.calsazo.feature.profile.view

import com.google.android.material.tabs.TabLayout

class OtherProfileViewPagerTabListener(
    private val activity: OtherProfileActivity,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {
        activity.scrollFeedToTop()
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
