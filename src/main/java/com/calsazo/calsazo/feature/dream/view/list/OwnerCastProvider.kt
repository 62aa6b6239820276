/*
 * Casts what FragmentOwnerProvider returns to ViewModelStoreOwner; a Fragment implements that
 * interface, so the cast succeeds.
 */
package com.calsazo.calsazo.feature.dream.view.list

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerCastProvider(private val ownerProducer: FragmentOwnerProvider) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
