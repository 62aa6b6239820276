/*
 * Gives the hosting activity's ViewModelStore, so ViewModels stored there are shared at activity
 * scope.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FeedForYouActivityViewModelStore1(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
