/*
 * Supplies the hosting activity's default ViewModelProvider.Factory on each call; fails via
 * requireActivity if the fragment is detached.
 */
package com.calsazo.calsazo.feature.profile.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactorySupplier3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
