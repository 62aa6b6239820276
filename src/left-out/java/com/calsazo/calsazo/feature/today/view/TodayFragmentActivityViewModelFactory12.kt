package com.calsazo.calsazo.feature.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calsazo.data.feature.auth.local.ActivityDreamExtractor

/**
 * Supplies the factory ActivityDreamExtractor returns; the string names the expression it stands
 * for.
 */
private class TodayFragmentActivityViewModelFactory12(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ActivityDreamExtractor.getDefaultViewModelProviderFactory(
            fragment,
            "requireActivity().defaultViewModelProviderFactory",
        )
}
