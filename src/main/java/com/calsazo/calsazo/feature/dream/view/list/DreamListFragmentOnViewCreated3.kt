/*
 * Removes the ad section from the concatenated list whenever the login state emits true.
 */
package com.calsazo.calsazo.feature.dream.view.list

internal suspend fun DreamListFragment.onViewCreated3() {
    loginViewModel.isLoggedIn.collect {
        if (it == true) {
            concatAdapter.removeAdapter(dreamListAdViewAdapter)
        }
    }
}
