/*
 * Combines the recent-post stream with the premium-user flag and submits the built list items to
 * the fragment's recent-post adapter, rebuilding whenever either flow emits.
 */
package com.calsazo.calsazo.feature.feed.view.home

import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun FeedHomeFragment.observeRecentPosts() {
        combine(
            this.recentPostViewModel.postsFlow(),
            CalsazoApplication.premiumUserFlow
        ) { postList, isPremium ->
            if (isPremium) {
                // Premium users pass hasAdItem = false whatever isAdmobVisible holds.
                postList?.buildListItems(hasAdItem = false)
            } else {
                postList?.buildListItems(CalsazoApplication.isAdmobVisible.value)
            }
        }.collectLatest {
            this.recentPostAdapter.submitList(it)
        }
}
