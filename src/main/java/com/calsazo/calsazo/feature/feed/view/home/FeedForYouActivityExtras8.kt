package com.calsazo.calsazo.feature.feed.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Needs an attached fragment, since the fallback path calls requireActivity on every invoke.
 */
class FeedForYouActivityExtras8(private val fragment: Fragment) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    // Falls back to the activity's default extras when no producer gives any.
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
