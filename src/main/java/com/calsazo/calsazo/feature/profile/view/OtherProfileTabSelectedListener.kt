/*
 * Every tab selection runs the connectivity check, whose result is ignored, so it only shows a
 * dialog. It then sets the pager position to FEED whichever tab was picked.
 */
package com.calsazo.calsazo.feature.profile.view

import com.calsazo.calsazo.global.dialog.BasicDialog
import com.google.android.material.tabs.TabLayout

class OtherProfileTabSelectedListener(
    private val activity: OtherProfileActivity,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        BasicDialog.checkOnlineAndShowDialog(activity)

        activity.currentProfileViewPagerSelectedPosition = ProfileViewPagerSelectedPosition.FEED
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
