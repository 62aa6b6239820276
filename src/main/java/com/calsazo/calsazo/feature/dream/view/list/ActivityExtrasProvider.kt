package com.calsazo.calsazo.feature.dream.view.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityExtrasProvider(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {
    // Never set, so the activity's default creation extras are used.
    private val extrasProducer: Function0<Any?>? = null

    override fun invoke(): Any {
        // extrasProducer stays null, so every call falls through to the activity's extras.
        val extras = extrasProducer?.invoke() as CreationExtras?
        return extras
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
