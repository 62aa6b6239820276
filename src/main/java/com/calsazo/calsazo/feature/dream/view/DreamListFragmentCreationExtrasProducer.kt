package com.calsazo.calsazo.feature.dream.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras: the explicit producer's if given, else the owner's defaults,
 * else empty extras.
 */
internal class DreamListFragmentCreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
    private val extrasProducer: (() -> CreationExtras)? = null
) : () -> CreationExtras {

    /**
     * A given extras producer always wins. An owner without a default factory falls back to empty
     * extras rather than failing.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
