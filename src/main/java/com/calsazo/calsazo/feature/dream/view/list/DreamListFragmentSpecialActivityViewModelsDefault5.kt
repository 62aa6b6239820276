/*
 * Resolves creation extras from the optional producer first and the host activity's defaults
 * second; the producer field starts as null.
 */
package com.calsazo.calsazo.feature.dream.view.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DreamListFragmentSpecialActivityViewModelsDefault5(
    val _fragmentType: Fragment,
) : Function0<CreationExtras> {
    val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: _fragmentType.requireActivity().defaultViewModelCreationExtras
    }
}
