/*
 * Hands out the host activity's default view-model factory, looked up at call time. It throws if
 * the fragment is unattached.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
