/*
 * Returns the lazily resolved owner's ViewModelStore, initializing the Lazy on the first call if
 * nothing has done so yet.
 */
package com.calsazo.calsazo.feature.dream.view.list

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreProvider3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        return ownerDelegate.value.viewModelStore
    }
}
