/*
 * Returns the activity's default ViewModelProvider.Factory on each call, so the view models are
 * built by whatever factory the activity supplies.
 */
package com.calsazo.calsazo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class MainActivitySpecialInlinedViewModelsDefault34(
    private val thisViewModels: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(0),
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
