/*
 * Reads the ViewModelStore of a lazily resolved owner, so the owner is created on the first call
 * only.
 */
package com.calsazo.calsazo.feature.feed.view.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
