package com.calsazo.calsazo.feature.diary.view.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Fragment) :
    () -> ViewModelStoreOwner {
    /**
     * Fragment implements ViewModelStoreOwner, so the fragment itself is the owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
