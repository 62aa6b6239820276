/*
 * Turns the fragment produced by TodayFragmentOwnerFragment1 into a ViewModelStoreOwner.
 */
package com.calsazo.calsazo.feature.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class TodayFragmentOwner2(ownerProducer: TodayFragmentOwnerFragment1) :
        Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    private val ownerProducer : Function0<Fragment> = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        // In AndroidX, Fragment implements ViewModelStoreOwner, so this cast succeeds for any
        // fragment the producer returns.
        return ownerProducer() as ViewModelStoreOwner
    }
}
