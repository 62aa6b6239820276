/*
 * Produces the host activity's default ViewModel factory on each call; requireActivity throws if
 * the fragment is not attached.
 */
package com.calsazo.calsazo.feature.feed.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FeedForYouActivityFactory3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
