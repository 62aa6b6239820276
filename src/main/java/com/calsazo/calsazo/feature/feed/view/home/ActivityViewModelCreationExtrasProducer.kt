/*
 * Supplies CreationExtras for a ViewModel request, using the caller's producer when one is given
 * and otherwise the host activity's default extras.
 */
package com.calsazo.calsazo.feature.feed.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProducer(
    private val fragment: Fragment,
    private val extrasProducer: (() -> CreationExtras)? = null
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The fallback goes through requireActivity, so it throws if the fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
