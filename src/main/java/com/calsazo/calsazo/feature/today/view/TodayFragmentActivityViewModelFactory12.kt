package com.calsazo.calsazo.feature.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the factory ActivityDreamExtractor returns; the string names the expression it stands
 * for.
 */
private class TodayFragmentActivityViewModelFactory12(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
