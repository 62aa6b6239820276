/*
 * Supplies view-model creation extras from the given producer when one exists, otherwise from the
 * host activity's defaults. requireActivity throws if the fragment is unattached.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
