/*
 * Provides the activity-scoped ViewModelStore from the fragment's host. It requires the fragment
 * to be attached.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FeedForYouActivityViewModelStore13(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
