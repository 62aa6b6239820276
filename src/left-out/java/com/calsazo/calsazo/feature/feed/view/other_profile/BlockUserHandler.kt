/*
 * Blocks the profile's user for a signed-in viewer. It shows a loading dialog and calls the view
 * model. On success it toasts and closes the screen; on failure it logs the error and toasts.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.util.LogUtil

class BlockUserHandler(
    private val activity: OtherProfileActivity
) {
    suspend fun onBlockUserButtonClicked() {
        if (activity.isGuest()) { return }

        CalsazoApplication.showLoadingDialog(activity.supportFragmentManager)
        activity.otherProfileViewModel.blockUser(activity.userId)
            .onSuccess {
                CalsazoApplication.showToast(activity, "User blocked")
                activity.finish()
            }
            .onFailure {
                LogUtil.e("onBlockUserButtonClicked: $it")
                CalsazoApplication.showToast(activity, "Unable to block user")
            }
        // Runs after either outcome, so the loading dialog also closes when blocking fails.
        CalsazoApplication.dismissLoadingDialog(activity.supportFragmentManager)
    }
}
