/*
 * Returns the host activity's ViewModelStore, so activity-scoped view models outlive this
 * fragment.
 */
package com.calsazo.calsazo.feature.todaydream.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TodayDreamFragmentActivityViewModels1(
    private val activityViewModelsFragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only after attachment.
        return activityViewModelsFragment.requireActivity().viewModelStore
    }
}
