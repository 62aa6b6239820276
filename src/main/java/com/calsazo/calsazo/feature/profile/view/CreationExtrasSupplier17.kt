/*
 * Supplies the host activity's default ViewModel creation extras each time it is invoked.
 */
package com.calsazo.calsazo.feature.profile.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier17(private val fragment: Fragment) :
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * requireActivity throws when the fragment has no activity, so call only while attached.
     */
    override fun invoke(): CreationExtras =
        this.extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
