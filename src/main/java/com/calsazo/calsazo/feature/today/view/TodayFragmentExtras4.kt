/*
 * Produces CreationExtras for a view model from a lazily resolved store owner, preferring a
 * non-null result from extrasProducer and otherwise asking the owner.
 */
package com.calsazo.calsazo.feature.today.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class TodayFragmentExtras4(owner: Lazy<ViewModelStoreOwner>) :
        Lambda<CreationExtras>(0), Function0<CreationExtras> {
    // No custom extras producer is given, so the owner's defaults are used.
    private val extrasProducer: (() -> CreationExtras?)? = null
    private val owner : Lazy<ViewModelStoreOwner> = owner

    override fun invoke(): CreationExtras {
        // Copying the field to a local lets the null check smart-cast the nullable function type
        // before calling it.
        val factoryPromise = extrasProducer
        if (factoryPromise != null) {
            val result = factoryPromise()
            if (result != null) return result
        }
        val owner = owner.value
        // An owner without default-factory support offers no extras, so CreationExtras.Empty is
        // returned instead of failing.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
