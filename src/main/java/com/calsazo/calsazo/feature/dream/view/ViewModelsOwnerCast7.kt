/*
 * Forwards to ViewModelsOwner6 and returns its Fragment as a ViewModelStoreOwner, which Fragment
 * implements, so no runtime cast happens.
 */
package com.calsazo.calsazo.feature.dream.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsOwnerCast7(private val ownerProducer: ViewModelsOwner6) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
