/*
 * Supplies CreationExtras for creating a view model: the optional caller-given producer wins, and
 * the activity's default extras are used only when no producer was passed.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

/**
 * Internal class that allows to get [CreationExtras] from the activity.
 */
internal class OtherProfileCreationExtrasProducer6(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    /**
     * Both sources are read on every call rather than stored, so each request gets the extras as
     * they are at that moment.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
