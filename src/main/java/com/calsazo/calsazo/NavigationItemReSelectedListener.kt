/*
 * When a bottom navigation tab is reselected, asks the global view model to scroll that tab to the
 * top.
 */
package com.calsazo.calsazo

import com.calsazo.calsazo.global.BNVFragmentType

class NavigationItemReSelectedListener(private val activity: MainActivity) : MainViewModel.OnNavigationItemReSelectedListener {
    override fun onNavigationItemReSelected(fragmentType: BNVFragmentType) {
        activity.globalViewModel.scrollToTop(fragmentType)
    }
}
