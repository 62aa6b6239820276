/*
 * Returns the host activity's ViewModelStore, so view models kept there are shared at activity
 * scope and outlive this fragment.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FeedForYouActivityStore16(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val result: ViewModelStore = fragment.requireActivity().viewModelStore
        return result
    }
}
