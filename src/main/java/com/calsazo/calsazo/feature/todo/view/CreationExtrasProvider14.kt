/*
 * Supplies CreationExtras for a view model lookup, trying extrasProducer first and returning its
 * result only when both the producer and its result are non-null.
 */
package com.calsazo.calsazo.feature.todo.view

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider14(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {
    private val extrasProducer: Function0<androidx.lifecycle.viewmodel.CreationExtras?>? = null

    override fun invoke(): Any? {
        val producer = this.extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Fallback is the hosting activity's defaultViewModelCreationExtras; requireActivity
        // throws IllegalStateException if the fragment is detached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
