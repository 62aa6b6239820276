package com.calsazo.calsazo.feature.feed.view.other_profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * Internal class that allows to get [ViewModelProvider.Factory] from the activity.
 */
internal class OtherProfileViewModelProviderFactoryProducer7 (private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * The factory is fetched from the activity on each call; no custom factory is used here.
     */
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
