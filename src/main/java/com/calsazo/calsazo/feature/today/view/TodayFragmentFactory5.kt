/*
 * Chooses the ViewModelProvider.Factory for a view model: the lazily resolved owner's default
 * factory when it has one, otherwise the captured fragment's own default.
 */
package com.calsazo.calsazo.feature.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class TodayFragmentFactory5(`$this$viewModels`: Fragment, owner: Lazy<ViewModelStoreOwner>) :
        Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    private val `$this$viewModels` : Fragment = `$this$viewModels`
    private val owner : Lazy<ViewModelStoreOwner> = owner

    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the Lazy on first access, and later calls reuse that same
        // owner.
        val owner = owner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            `$this$viewModels`.defaultViewModelProviderFactory
        }
    }
}
