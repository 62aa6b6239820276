/*
 * Returns the host activity's default ViewModel factory on each call; the fragment must be
 * attached, as requireActivity throws otherwise.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory

class FeedForYouActivityFactory21(private val fragment: Fragment) : () -> Factory {
    override fun invoke(): Factory {
        val result: Factory = fragment.requireActivity().defaultViewModelProviderFactory
        return result
    }
}
