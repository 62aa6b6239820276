package com.calsazo.calsazo.feature.dream.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Each invoke reads the activity's extras again, and nothing is cached between calls.
 */
class CreationExtrasProducer12(private val thisViewModels: ComponentActivity) :
    Function0<CreationExtras> {
    // No custom producer is given, so the activity's default extras are used
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
