/*
 * Gives the activity's ViewModelStore, scoping resulting view models to the activity rather than
 * the fragment.
 */
package com.calsazo.calsazo.feature.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class TodayFragmentActivityViewModelStore13(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
