/*
 * Returns the activity's own ViewModelStore on each call, so the view models fetched through it
 * live in that activity's store.
 */
package com.calsazo.calsazo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class MainActivitySpecialInlinedViewModelsDefault5(
    private val thisViewModels: ComponentActivity,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
