/*
 * Produces CreationExtras for view model creation when invoked, preferring the extras producer if
 * one is set and otherwise taking the given activity's defaults.
 */
package com.calsazo.calsazo.feature.profile.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class OtherProfileViewModelsDefault15(
    private val thisViewModels: ComponentActivity
) : Function0<CreationExtras> {
    val extrasProducer: (() -> CreationExtras)? = null;
    override fun invoke(): CreationExtras {
        var producer = extrasProducer;
        var extras: CreationExtras;
        if (producer != null) {
            extras = producer();
            if (extras != null) {
                return extras;
            }
        }

        // With no producer set, the result falls back to the activity's default creation extras.
        extras = thisViewModels.defaultViewModelCreationExtras;
        return extras
    }
}
