/*
 * Supplies ViewModel creation extras for a fragment, preferring an optional caller-given producer
 * over the host activity's defaults.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FeedForYouActivityExtras5(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // A null producer and a producer that returns null both fall back to the activity's
        // default extras.
        return if (extrasProducer != null) extrasProducer() ?: fragment.requireActivity().defaultViewModelCreationExtras else fragment.requireActivity().defaultViewModelCreationExtras
    }
}
