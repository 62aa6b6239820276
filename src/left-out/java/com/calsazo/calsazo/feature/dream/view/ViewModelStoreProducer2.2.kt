package com.calsazo.calsazo.feature.dream.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * View models come from the activity's own store and share its lifetime.
 */
class ViewModelStoreProducer2(private val componentActivity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke() = componentActivity.viewModelStore
}
