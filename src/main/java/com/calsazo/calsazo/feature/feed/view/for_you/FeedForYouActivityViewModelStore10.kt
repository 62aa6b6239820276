/*
 * Returns the hosting activity's ViewModelStore. It throws through requireActivity when the
 * fragment is detached.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FeedForYouActivityViewModelStore10(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
