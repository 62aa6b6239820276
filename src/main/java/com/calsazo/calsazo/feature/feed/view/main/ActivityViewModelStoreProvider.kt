/*
 * Returns the host activity's ViewModelStore, so view models stored there outlive the fragment.
 */
package com.calsazo.calsazo.feature.feed.view.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
