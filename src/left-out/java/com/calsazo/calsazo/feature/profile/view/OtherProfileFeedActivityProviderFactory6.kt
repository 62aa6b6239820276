package com.calsazo.calsazo.feature.profile.view

import android.support.v4.media.b_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument factory producer. Lambda arity 0 matches Function0, and each invoke calls b_2.d
 * again without caching.
 */
class OtherProfileFeedActivityProviderFactory6(
    private val fragment: Fragment,
) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        b_2.d(
            fragment,
            "requireActivity().defaultViewModelProviderFactory",
        )
}
