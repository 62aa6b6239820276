/*
 * Supplies creation extras for an activity-scoped view model, using the host activity's defaults
 * when the producer is null or returns null.
 */
package com.calsazo.calsazo.feature.dream.view.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DreamListFragmentSpecialActivityViewModelsDefault2(
    val _fragmentType: Fragment,
) : Function0<CreationExtras> {
    val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: _fragmentType.requireActivity().defaultViewModelCreationExtras
    }
}
