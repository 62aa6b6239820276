/*
 * Builds a FragmentProfileFeedBinding from a fragment's existing root view rather than inflating a
 * new one.
 */
package com.calsazo.calsazo.feature.profile.view

import androidx.fragment.app.Fragment
import com.calsazo.calsazo.databinding.FragmentProfileFeedBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class OtherProfileFeedViewBinding1(arity: Int) : Lambda<FragmentProfileFeedBinding>(arity),
    Function1<Fragment, FragmentProfileFeedBinding> {

    /**
     * requireView throws until the fragment's view exists, so invoke only after view creation.
     */
    override fun invoke(fragment: Fragment): FragmentProfileFeedBinding =
        FragmentProfileFeedBinding.bind(fragment.requireView())
}
