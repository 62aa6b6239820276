/*
 * Returns the host activity's default ViewModelProvider.Factory, used to build view models scoped
 * to that activity rather than this fragment.
 */
package com.calsazo.calsazo.feature.todaydream.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TodayDreamFragmentActivityViewModels12(
    private val activityViewModelsFragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activityViewModelsFragment.requireActivity().defaultViewModelProviderFactory
    }
}
