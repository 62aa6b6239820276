package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.point.view.PointHistoryActivity
import com.calsazo.calsazo.global.BasicDialog

internal suspend fun TodayDreamFragment.setListeners1Lambda3Coroutine(): Unit {
    if (loginViewModel.isLoggedIn()) {
        // Point history opens only when this call returns true. Signed-out users go to login
        // without this check.
        if (BasicDialog.showNoInternetDialogIfOffline(context)) {
            PointHistoryActivity.start(requireActivity())
        }
    } else {
        LoginActivity.start(this)
    }
}
