/*
 * Refreshes the fragment's post paging ViewModel each time the action is invoked.
 */
package com.calsazo.calsazo.feature.profile.view

internal class ProfileFeedRefreshAction(
    private val fragment: ProfileFeedFragment
) : () -> Unit {
    override fun invoke() {
        fragment.profilePostPagingViewModel.refresh()
    }
}
