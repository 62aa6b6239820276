/*
 * Returns the host activity's view-model store, so view models kept there are tied to the
 * activity.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider3(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
