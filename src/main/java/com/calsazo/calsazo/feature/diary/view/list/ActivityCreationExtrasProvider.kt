/*
 * Provides creation extras for ViewModels scoped to the host activity, using the activity's
 * default extras when no producer exists.
 */
package com.calsazo.calsazo.feature.diary.view.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Calling this before attachment or after detachment throws, because requireActivity needs
        // a host activity.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
