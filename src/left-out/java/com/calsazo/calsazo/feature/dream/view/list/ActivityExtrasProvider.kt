package com.calsazo.calsazo.feature.dream.view.list

import android.support.v4.media.b_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityExtrasProvider(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {
    // Never set, so the activity's default creation extras are used.
    private val extrasProducer: Function0<Any?>? = null

    override fun invoke(): Any {
        // extrasProducer stays null, so every call falls through to the b_2.g call.
        val extras = extrasProducer?.invoke() as CreationExtras?
        return extras
            ?: b_2.g(fragment, "requireActivity().defaultViewModelCreationExtras")
    }
}
