/*
 * Returns the host activity's default view model factory, so activity-scoped view models are built
 * the way the activity would build them.
 */
package com.calsazo.calsazo.feature.dream.view.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DreamListFragmentSpecialActivityViewModelsDefault3(
    val _fragmentType: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return _fragmentType.requireActivity().defaultViewModelProviderFactory
    }
}
