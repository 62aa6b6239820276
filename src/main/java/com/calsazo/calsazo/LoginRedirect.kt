/*
 * Asks the login view model whether the user is logged in, then opens the login screen if not and
 * subscription management if so.
 */
package com.calsazo.calsazo

import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity

class LoginRedirect(private val activity: MainActivity) {
    suspend fun redirect() {
        val isLoggedIn = activity.loginViewModel.checkLoggedIn()
        if (!isLoggedIn) LoginActivity.startFromActivity(activity)
        else {
            ManageSubscriptionActivity.start(activity)
        }
    }
}
