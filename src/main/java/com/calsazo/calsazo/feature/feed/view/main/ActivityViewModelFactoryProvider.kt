/*
 * Returns the host activity's default view model factory; requireActivity throws if the fragment
 * is detached when this is invoked.
 */
package com.calsazo.calsazo.feature.feed.view.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
