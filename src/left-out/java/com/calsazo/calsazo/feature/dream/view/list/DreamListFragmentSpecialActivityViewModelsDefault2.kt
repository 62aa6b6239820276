package com.calsazo.calsazo.feature.dream.view.list

import android.support.v4.media.b_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DreamListFragmentSpecialActivityViewModelsDefault2(
    val _fragmentType: Fragment,
) : Function0<CreationExtras> {
    val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        // extrasProducer is a val fixed to null, so the right-hand fallback is always returned.
        return extrasProducer?.invoke() ?: b_2.g(_fragmentType, "requireActivity().defaultViewModelCreationExtras")
    }
}
