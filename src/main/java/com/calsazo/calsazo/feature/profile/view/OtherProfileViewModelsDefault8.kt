/*
 * Returns the given activity's ViewModelStore when invoked, so view models created with it live in
 * that activity's store.
 */
package com.calsazo.calsazo.feature.profile.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OtherProfileViewModelsDefault8(
    private val thisViewModels: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val viewModelStore = thisViewModels.viewModelStore;
        return viewModelStore
    }
}
