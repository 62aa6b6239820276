/*
 * Supplies CreationExtras for an activity-scoped view model: the given producer's extras if one
 * was passed, otherwise the host activity's defaults, which requires an attached fragment.
 */
package com.calsazo.calsazo.feature.feed.view.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
