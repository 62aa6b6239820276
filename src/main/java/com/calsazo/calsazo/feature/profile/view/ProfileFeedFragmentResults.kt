package com.calsazo.calsazo.feature.profile.view

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.global.util.Event
import com.calsazo.calsazo.global.viewmodel.GlobalViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Runs onNotLoggedIn while no one is logged in and onLoggedInAndPositive while someone is; a
 * change of the login state cancels the running block and starts the other.
 */
suspend fun LoginViewModel.loggedInAndPositiveFlows(
    onNotLoggedIn: suspend () -> Unit,
    onLoggedInAndPositive: suspend () -> Unit
) {
    isLoggedIn.distinctUntilChanged().collectLatest { loggedIn ->
        if (loggedIn) onLoggedInAndPositive() else onNotLoggedIn()
    }
}

/**
 * A post changed in the detail screen (RESULT_OK) reloads the profile's posts.
 */
fun ProfileFeedFragment.onFeedDetailActivityResult(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        recentPostAdapter?.refresh()
    }
}

/**
 * A post saved by the edit screen (RESULT_OK) reloads the logged-in user's posts.
 */
fun resolvePostEditResultFromWriteActivity(
    result: ActivityResult,
    bindingRoot: View,
    accountViewModel: LoginViewModel,
    globalViewModel: GlobalViewModel,
    postMainViewModel: PostMainViewModel
) {
    if (result.resultCode != Activity.RESULT_OK) return
    postMainViewModel.viewModelScope.launch {
        postMainViewModel._isPostsUpdated.emit(Event(true to accountViewModel.fetchUser().seq))
    }
}

/**
 * A post moved to another dream (RESULT_OK) reloads the logged-in user's posts.
 */
fun resolveChangeDreamResult(
    result: ActivityResult,
    bindingRoot: View,
    globalViewModel: GlobalViewModel,
    accountViewModel: LoginViewModel,
    postMainViewModel: PostMainViewModel
) {
    if (result.resultCode != Activity.RESULT_OK) return
    postMainViewModel.viewModelScope.launch {
        postMainViewModel._isPostsUpdated.emit(Event(true to accountViewModel.fetchUser().seq))
    }
}
