/*
 * Shows a fixed third onboarding page whose only behaviour is asking its root view for a new
 * layout pass every time the fragment resumes.
 */
package com.calsazo.calsazo.feature.pet.dialog

import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.PetOnboardingThirdViewBinding

class PetOnboardingThirdFragment: Fragment(R.layout.pet_onboarding_third_view) {
    private val binding by viewBinding(PetOnboardingThirdViewBinding::bind)
    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }
}
