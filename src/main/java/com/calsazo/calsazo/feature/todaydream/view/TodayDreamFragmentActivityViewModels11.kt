/*
 * Supplies creation extras for an activity-scoped view model, taking them from the host activity's
 * defaults.
 */
package com.calsazo.calsazo.feature.todaydream.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class TodayDreamFragmentActivityViewModels11(
    private val activityViewModelsFragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer: (() -> CreationExtras)? = null
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return producer?.invoke() ?: activityViewModelsFragment.requireActivity().defaultViewModelCreationExtras
    }
}
