package com.calsazo.calsazo.feature.profile.view

import com.calsazo.calsazo.global.dialog.BasicDialog
import od.d_2
import od.g_2

class OtherProfileTabSelectedListener(
    private val activity: OtherProfileActivity,
) : d_2 {

    /**
     * The online check's result is ignored, and the position becomes FEED for every tab, including
     * null.
     */
    override fun a(tab: g_2?) {
        BasicDialog.checkOnlineAndShowDialog(activity)

        activity.currentProfileViewPagerSelectedPosition = ProfileViewPagerSelectedPosition.FEED
    }

    override fun b() {}
    override fun c() {}
}
