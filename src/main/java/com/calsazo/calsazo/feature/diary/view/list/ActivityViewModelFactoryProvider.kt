/*
 * Hands out the host activity's default ViewModel factory for creating ViewModels that share the
 * activity's scope.
 */
package com.calsazo.calsazo.feature.diary.view.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Throws when no activity hosts the fragment.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
