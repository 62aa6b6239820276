package com.calsazo.calsazo.feature.profile.view

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Labels the profile pager's tabs with titles in page order; tabCount is the number of pages.
 */
class ProfileTabConfigurationStrategy(
    private val tabCount: Int,
    private val titles: List<String>
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        if (position < tabCount) tab.text = titles[position]
    }
}
