/*
 * Returns CreationExtras for creating a ViewModel on the given activity, with the activity's
 * default extras as the fallback.
 */
package com.calsazo.calsazo

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda18(private val activity: ComponentActivity) :
    Lambda<CreationExtras>(0), () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override operator fun invoke(): CreationExtras {
        val producer = extrasProducer
        return if (producer != null) {
            // A null result from the producer falls back to the defaults, so a value is always
            // returned.
            producer.invoke() ?: activity.defaultViewModelCreationExtras
        } else
            activity.defaultViewModelCreationExtras
    }
}
