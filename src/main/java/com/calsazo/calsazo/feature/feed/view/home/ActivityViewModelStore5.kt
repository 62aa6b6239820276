/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are shared with that
 * activity and its fragments.
 */
package com.calsazo.calsazo.feature.feed.view.home

import androidx.fragment.app.Fragment

class ActivityViewModelStore5(
    private val fragment: Fragment
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
