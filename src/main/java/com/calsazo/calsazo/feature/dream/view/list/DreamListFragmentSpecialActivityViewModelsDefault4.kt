/*
 * Gives the host activity's ViewModelStore, which scopes the resulting view models to the
 * activity; requireActivity throws when the fragment is detached.
 */
package com.calsazo.calsazo.feature.dream.view.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DreamListFragmentSpecialActivityViewModelsDefault4(
    val _fragmentType: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return _fragmentType.requireActivity().viewModelStore
    }
}
