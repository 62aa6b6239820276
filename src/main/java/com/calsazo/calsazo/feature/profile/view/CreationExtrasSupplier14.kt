/*
 * Gives back the host activity's default ViewModel creation extras whenever this function object
 * is invoked.
 */
package com.calsazo.calsazo.feature.profile.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier14(private val fragment: Fragment) :
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Throws if the fragment is detached, because requireActivity needs an attached activity.
     */
    override fun invoke(): CreationExtras =
        this.extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
