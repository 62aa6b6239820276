/*
 * Supplies creation extras for a ViewModel scoped to the fragment's host activity, read freshly on
 * each call.
 */
package com.calsazo.calsazo.feature.feed.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras2(
    private val fragment: Fragment
) : () -> CreationExtras {
    // Never set, so the activity's default extras are used
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Throws if the fragment is not attached to an activity.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
