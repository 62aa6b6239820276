/*
 * Refreshes the profile feed's paged posts only when the online check passes.
 */
package com.calsazo.calsazo.feature.profile.view

import com.calsazo.calsazo.global.dialog.BasicDialog

fun onRefresh(fragment: ProfileFeedFragment) {
    // A false result returns early, so no refresh is requested.
    if (!BasicDialog.checkOnlineAndShowDialog(fragment.context)) return
    fragment.profilePostPagingViewModel.refresh()
}
