package com.calsazo.calsazo.feature.dream.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Keeps the dream list's concatenated adapter in step with the view model's dream flow. Each
 * emission submits the list to the dream adapter and removes the sign-up and empty-view adapters.
 * It then re-adds the empty view when there are no dreams, and inserts the sign-up prompt at
 * position 1 when the user is not logged in. The fragment's concat, dream, sign-up and empty-view
 * adapters must all be set first, or an UninitializedPropertyAccessException is thrown.
 */
class DreamsObserver(private val fragment: DreamListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Removing both optional adapters before deciding keeps either from being added twice
        // across emissions.
        fragment.dreamListViewModel.getDreamsFlow().collectLatest { dreams ->
            (fragment.dreamListAdapter ?: throw UninitializedPropertyAccessException("lateinit property dreamListAdapter has not been initialized")).submitList(dreams)
            (fragment.concatAdapter ?: throw UninitializedPropertyAccessException("lateinit property concatAdapter has not been initialized"))
                .removeAdapter(fragment.dreamListSignUpInduceAdapter ?: throw UninitializedPropertyAccessException("lateinit property dreamListSignUpInduceAdapter has not been initialized"))
            (fragment.concatAdapter ?: throw UninitializedPropertyAccessException("lateinit property concatAdapter has not been initialized"))
                .removeAdapter(fragment.dreamListEmptyViewAdapter ?: throw UninitializedPropertyAccessException("lateinit property dreamListEmptyViewAdapter has not been initialized"))

            // For an empty list from a logged-out user, both end up added: the empty view is
            // appended, then the prompt is inserted at position 1.
            if (dreams.isEmpty()) {
                (fragment.concatAdapter ?: throw UninitializedPropertyAccessException("lateinit property concatAdapter has not been initialized"))
                    .addAdapter(fragment.dreamListEmptyViewAdapter
                        ?: throw UninitializedPropertyAccessException("lateinit property dreamListEmptyViewAdapter has not been initialized"))
            }

            // The sign-up prompt is shown only to users who are not logged in.
            if (!fragment.loginViewModel.isLoggedIn()) {
                (fragment.concatAdapter ?: throw UninitializedPropertyAccessException("lateinit property concatAdapter has not been initialized")).addAdapter(
                    1, fragment.dreamListSignUpInduceAdapter
                        ?: throw UninitializedPropertyAccessException("lateinit property dreamListSignUpInduceAdapter has not been initialized"))
            }
        }
    }
}
