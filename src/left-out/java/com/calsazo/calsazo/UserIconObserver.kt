/*
 * Suspends while feeding the profile view model's user flow into a UserIconCollector.
 */
package com.calsazo.calsazo

class UserIconObserver(private val activity: MainActivity) {
    suspend fun observeUserIcon() {
        activity.myProfileViewModel.userFlow().collect(UserIconCollector(activity))
    }
}
