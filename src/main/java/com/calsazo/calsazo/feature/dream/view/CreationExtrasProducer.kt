/*
 * Supplies ViewModel creation extras for an activity, returning the extrasProducer result when one
 * is set and otherwise the activity's default extras.
 */
package com.calsazo.calsazo.feature.dream.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val componentActivity: ComponentActivity) :
    Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
}
