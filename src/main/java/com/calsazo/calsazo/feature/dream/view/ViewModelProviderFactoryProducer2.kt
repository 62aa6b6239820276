/*
 * Returns the activity's default ViewModelProvider factory on each call, for code that takes a
 * function producing a factory.
 */
package com.calsazo.calsazo.feature.dream.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactoryProducer2(private val componentActivity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = componentActivity.defaultViewModelProviderFactory
}
