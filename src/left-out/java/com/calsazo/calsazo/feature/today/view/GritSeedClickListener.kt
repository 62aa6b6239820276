/*
 * Opens the point history screen after two gates, checked in order: the user must be signed in,
 * and the offline check must pass. Signed-out users go to LoginActivity instead.
 */
package com.calsazo.calsazo.feature.today.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.point.view.PointHistoryActivity
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.launch

private class GritSeedClickListener(private val fragment: TodayFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // Logged synchronously before the coroutine starts, so the click is recorded even if the
        // login or connectivity checks then stop the flow.
        CalsazoEventManager.logEvent(null, "click_gritSeed_todo")
        fragment.lifecycleScope.launch {
            val isLoggedIn = fragment.loginViewModel.isLoggedIn()
            if (!isLoggedIn) {
                LoginActivity.start(fragment)
                return@launch
            }
            // The flow continues only when this call returns true. A false result ends it here,
            // after whatever dialog the call shows.
            if (!BasicDialog.showNoInternetDialogIfOffline(fragment.context)) {
                return@launch
            }

            PointHistoryActivity.start(fragment.requireActivity())
        }
    }
}
