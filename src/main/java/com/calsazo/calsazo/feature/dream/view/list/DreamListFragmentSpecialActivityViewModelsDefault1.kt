/*
 * Returns the host activity's ViewModelStore, so view models are scoped to the activity rather
 * than the fragment; requireActivity throws when the fragment is detached.
 */
package com.calsazo.calsazo.feature.dream.view.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DreamListFragmentSpecialActivityViewModelsDefault1(
    val _fragmentType: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return _fragmentType.requireActivity().viewModelStore
    }
}
