/*
 * Wraps the activity's default ViewModel factory in a function object, so it can be passed
 * wherever a factory producer is expected.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
