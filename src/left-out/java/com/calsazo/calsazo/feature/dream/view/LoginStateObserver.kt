package com.calsazo.calsazo.feature.dream.view

import kotlinx.coroutines.CoroutineScope

/**
 * Reacts to each login state from the view model. Pull-to-refresh is enabled only while logged in.
 * The sign-up prompt adapter is removed first and then inserted at position 1 of the concat
 * adapter only when the user is logged out. Because of that removal, a repeated logged-out
 * emission still leaves one prompt. The fragment's concat, sign-up and empty-view adapters must be
 * set beforehand, or an UninitializedPropertyAccessException is thrown. DreamsObserver updates the
 * same prompt slot whenever the dream list changes.
 */
class LoginStateObserver(private val fragment: DreamListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loginViewModel.getLoginStateFlow().collect { isLoggedIn ->
            fragment.binding.dreamListSwipeRefreshLayout.isEnabled = isLoggedIn

            (fragment.concatAdapter ?: throw UninitializedPropertyAccessException("lateinit property concatAdapter has not been initialized")).removeAdapter(
                fragment.dreamListSignUpInduceAdapter
                    ?: throw UninitializedPropertyAccessException("lateinit property dreamListSignUpInduceAdapter has not been initialized")
            )

            if (!isLoggedIn) {
                // Both branches insert the prompt at position 1, so whether the empty view is
                // present does not change the result.
                if ((fragment.concatAdapter ?: throw UninitializedPropertyAccessException("lateinit property concatAdapter has not been initialized")).adapters.contains(
                        fragment.dreamListEmptyViewAdapter ?: throw UninitializedPropertyAccessException("lateinit property dreamListEmptyViewAdapter has not been initialized"))
                ) {
                    (fragment.concatAdapter ?: throw UninitializedPropertyAccessException("lateinit property concatAdapter has not been initialized")).addAdapter(
                        1, fragment.dreamListSignUpInduceAdapter
                            ?: throw UninitializedPropertyAccessException("lateinit property dreamListSignUpInduceAdapter has not been initialized")
                    )
                } else {
                    (fragment.concatAdapter ?: throw UninitializedPropertyAccessException("lateinit property concatAdapter has not been initialized")).addAdapter(
                        1, fragment.dreamListSignUpInduceAdapter
                            ?: throw UninitializedPropertyAccessException("lateinit property dreamListSignUpInduceAdapter has not been initialized")
                    )
                }
            }
        }
    }
}
