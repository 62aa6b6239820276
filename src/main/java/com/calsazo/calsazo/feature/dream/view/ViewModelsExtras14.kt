/*
 * Supplies CreationExtras for a view-model lookup by reading the owner held in a Lazy, which
 * resolves the Lazy if it has not been resolved yet.
 */
package com.calsazo.calsazo.feature.dream.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelsExtras14(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    // No extras producer is passed in, so the owner's extras are always used.
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * An owner that is not a HasDefaultViewModelProviderFactory yields CreationExtras.Empty, so
     * the result is never null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
