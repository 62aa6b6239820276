package com.calsazo.calsazo.feature.profile.view

import android.support.v4.media.b_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument ViewModelStore producer. Nothing is cached, so each invoke calls b_2.e again.
 */
class OtherProfileFeedActivityViewModelStore7(
    private val fragment: Fragment,
) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        b_2.e(fragment, "requireActivity().viewModelStore")
}
