/*
 * Supplies the given activity's default ViewModelProvider.Factory each time it is invoked, as a
 * no-argument function for code that takes a factory producer.
 */
package com.calsazo.calsazo.feature.profile.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OtherProfileViewModelsDefault7(
    private val thisViewModels: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory1 = thisViewModels.defaultViewModelProviderFactory;
        return defaultViewModelProviderFactory1
    }
}
