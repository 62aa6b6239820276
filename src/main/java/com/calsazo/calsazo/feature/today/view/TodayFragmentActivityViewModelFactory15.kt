/*
 * Returns the host activity's default ViewModelProvider.Factory. requireActivity throws if the
 * fragment is detached when it is called.
 */
package com.calsazo.calsazo.feature.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class TodayFragmentActivityViewModelFactory15(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
