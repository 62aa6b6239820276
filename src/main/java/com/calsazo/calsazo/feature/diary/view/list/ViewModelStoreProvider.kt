/*
 * Reads the ViewModelStore from a lazily resolved owner, so the owner is first resolved on the
 * first invoke.
 */
package com.calsazo.calsazo.feature.diary.view.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
