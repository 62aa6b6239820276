/*
 * Returns the host activity's default ViewModelProvider.Factory when invoked; requireActivity
 * throws if the fragment is detached.
 */
package com.calsazo.calsazo.feature.profile.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactorySupplier18(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
