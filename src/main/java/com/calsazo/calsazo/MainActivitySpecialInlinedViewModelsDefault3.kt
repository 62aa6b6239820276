/*
 * Supplies CreationExtras for a view model lookup on the given activity, taking the extras from
 * extrasProducer when it yields some and otherwise using the activity's defaults.
 */
package com.calsazo.calsazo

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class MainActivitySpecialInlinedViewModelsDefault3(
    private val thisViewModels: ComponentActivity,
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        if (function0 != null) {
            val creationExtras = function0.invoke()
            // A null result is handled like a missing producer, so the fallback below still runs.
            if (creationExtras != null) {
                return creationExtras
            }
        }
        return thisViewModels.defaultViewModelCreationExtras
    }
}
