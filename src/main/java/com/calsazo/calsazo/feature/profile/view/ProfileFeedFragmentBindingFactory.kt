/*
 * Wraps a fragment's already-created view in the profile feed binding when invoked with that
 * fragment.
 */
package com.calsazo.calsazo.feature.profile.view

import androidx.fragment.app.Fragment
import com.calsazo.calsazo.databinding.FragmentProfileFeedBinding
import kotlin.jvm.internal.Lambda

class ProfileFeedFragmentBindingFactory(arity: Int) : Lambda<FragmentProfileFeedBinding>(arity),
    Function1<Fragment, FragmentProfileFeedBinding> {
    override fun invoke(fragment: Fragment): FragmentProfileFeedBinding {
        // Inflates nothing; requireView throws IllegalStateException if the fragment has no view
        // at this point.
        return FragmentProfileFeedBinding.bind(fragment.requireView())
    }
}
