/*
 * Builds the diary view binding from the fragment's inflated root view; requireView throws when
 * the fragment has no view.
 */
package com.calsazo.calsazo.feature.diary.view.list

import androidx.fragment.app.Fragment
import com.calsazo.calsazo.databinding.FragmentDiaryBinding

internal class FragmentDiaryBindingFactory : (Fragment) -> FragmentDiaryBinding {
    override fun invoke(fragment: Fragment): FragmentDiaryBinding {
        return FragmentDiaryBinding.bind(fragment.requireView())
    }
}
