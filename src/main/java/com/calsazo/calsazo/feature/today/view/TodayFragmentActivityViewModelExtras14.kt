/*
 * Builds creation extras for a view model scoped to the host activity. It prefers extrasProducer
 * when non-null, else defaultViewModelCreationExtras.
 */
package com.calsazo.calsazo.feature.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class TodayFragmentActivityViewModelExtras14(private val fragment: Fragment) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            return producer()
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
