/*
 * Supplies the activity's default ViewModel provider factory on each invoke, through a delegated
 * lambda.
 */
package com.calsazo.calsazo.feature.dream.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProviderFactoryProducer10(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelProvider.Factory> by {
        thisViewModels.defaultViewModelProviderFactory
    }
