/*
 * Opens point history only for logged-in users who are online, and sends everyone else to login.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.point.view.PointHistoryActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.dialog.BasicDialog

internal suspend fun TodayDreamFragment.setListeners1Lambda3Coroutine(): Unit {
    // Uses the login state as it is at the moment of the click.
    if (loginViewModel.isLoggedInStateFlow.value) {
        // When this returns false nothing is opened here.
        if (BasicDialog.checkOnlineAndShowDialog(context)) {
            ActivityTransition.startActivityOf(requireActivity(), PointHistoryActivity::class.java)
        }
    } else {
        LoginActivity.start(context)
    }
}
