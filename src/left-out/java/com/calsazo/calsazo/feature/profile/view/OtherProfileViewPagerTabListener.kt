package com.calsazo.calsazo.feature.profile.view

import od.d_2
import od.g_2

class OtherProfileViewPagerTabListener(
    private val activity: OtherProfileActivity,
) : d_2 {

    override fun a(tab: g_2?) {}
    /**
     * This is the only one of the three overrides that does anything.
     */
    override fun b() {
        activity.scrollFeedToTop()
    }
    override fun c() {}
}
