/*
 * Returns the host activity's default ViewModel factory, looked up on each call; requireActivity
 * throws if the fragment is detached.
 */
package com.calsazo.calsazo.feature.feed.view.home

import androidx.fragment.app.Fragment

class ActivityViewModelFactory5(
    private val fragment: Fragment
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
