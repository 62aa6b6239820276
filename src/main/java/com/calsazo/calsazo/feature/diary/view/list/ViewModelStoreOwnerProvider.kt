package com.calsazo.calsazo.feature.diary.view.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Fragment) :
    () -> ViewModelStoreOwner {
    /**
     * The cast always succeeds because Fragment implements ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
