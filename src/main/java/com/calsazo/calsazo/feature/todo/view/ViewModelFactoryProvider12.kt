/*
 * Returns the hosting activity's defaultViewModelProviderFactory on each call; requireActivity
 * throws IllegalStateException when the fragment is not attached.
 */
package com.calsazo.calsazo.feature.todo.view

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider12(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
