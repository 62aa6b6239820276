/*
 * Returns the ViewModelStore of the lazily resolved owner; reading owner.value resolves the Lazy
 * on first call and reuses that owner afterwards.
 */
package com.calsazo.calsazo.feature.today.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class TodayFragmentStore3(owner: Lazy<ViewModelStoreOwner>) :
        Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    private val owner : Lazy<ViewModelStoreOwner> = owner

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
