/*
 * Suspends while feeding login state changes into a LoginStateCollector.
 */
package com.calsazo.calsazo

class LoginStateObserver(private val activity: MainActivity) {
    suspend fun observeLoginState() {
        activity.loginViewModel.isLoggedIn
            .collect(LoginStateCollector(activity))
    }
}
