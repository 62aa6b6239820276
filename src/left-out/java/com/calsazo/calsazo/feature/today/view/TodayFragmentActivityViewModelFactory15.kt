package com.calsazo.calsazo.feature.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calsazo.data.feature.auth.local.ActivityDreamExtractor

/**
 * Same factory lookup as the other factory producer, for a separate view model.
 */
private class TodayFragmentActivityViewModelFactory15(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ActivityDreamExtractor.getDefaultViewModelProviderFactory(
            fragment,
            "requireActivity().defaultViewModelProviderFactory",
        )
}
