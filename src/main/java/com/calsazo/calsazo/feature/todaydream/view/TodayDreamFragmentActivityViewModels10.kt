/*
 * Gives the ViewModelStore of the activity hosting the fragment, letting view models be shared
 * across that activity.
 */
package com.calsazo.calsazo.feature.todaydream.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TodayDreamFragmentActivityViewModels10(
    private val activityViewModelsFragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException through requireActivity if the fragment is detached.
        return activityViewModelsFragment.requireActivity().viewModelStore
    }
}
