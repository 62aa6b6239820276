package com.calsazo.calsazo.feature.dream.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityViewModelsExtras8(
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    // No extras producer is passed in, so the activity's extras are always used.
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Nothing is cached; every call goes back to requireActivity() on the same fragment.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
