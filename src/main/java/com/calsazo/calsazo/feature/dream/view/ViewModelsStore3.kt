/*
 * Returns the view-model store of the owner held in a Lazy. Reading value resolves that Lazy first
 * if it has not been resolved yet.
 */
package com.calsazo.calsazo.feature.dream.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsStore3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
