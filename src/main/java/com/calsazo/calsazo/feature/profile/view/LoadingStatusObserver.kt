/*
 * Routes every loading status the paging view model emits to a new LoadingStatusHandler, in
 * emission order.
 */
package com.calsazo.calsazo.feature.profile.view

internal class LoadingStatusObserver(
    private val fragment: ProfileFeedFragment,
) {
    suspend fun observe() {
        fragment.profilePostPagingViewModel.isLoading.collect { status ->
            LoadingStatusHandler(fragment).handle(status)
        }
    }
}
