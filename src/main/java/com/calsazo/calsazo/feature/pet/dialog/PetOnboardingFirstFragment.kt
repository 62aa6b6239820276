/*
 * Holds one onboarding page's layout and asks its root view to lay out again every time the
 * fragment resumes.
 */
package com.calsazo.calsazo.feature.pet.dialog

import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.PetOnboardingFirstViewBinding

class PetOnboardingFirstFragment : Fragment(R.layout.pet_onboarding_first_view) {

    private val binding by viewBinding(PetOnboardingFirstViewBinding::bind)

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

}
