/*
 * Supplies CreationExtras for a ViewModel lookup by resolving the lazy owner, which initializes
 * that Lazy on its first use.
 */
package com.calsazo.calsazo.feature.dream.view.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<Any?>(0), Function0<Any?> {
    // Never set, so the owner's default creation extras are used.
    private val extrasProducer: Function0<Any?>? = null

    override fun invoke(): Any {
        val extras = extrasProducer?.invoke() as CreationExtras?
        if (extras != null) {
            return extras
        } else {
            val owner = ownerDelegate.value
            // Owners that do not implement HasDefaultViewModelProviderFactory get
            // CreationExtras.Empty rather than an exception.
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else CreationExtras.Empty
        }
    }
}
