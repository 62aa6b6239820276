/*
 * Fills the second onboarding page's level-range and stomach-gauge labels from PetEvolution
 * constants once the view exists. It also asks for a fresh layout pass each time the page resumes.
 */
package com.calsazo.calsazo.feature.pet.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.pet.PetEvolution
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.PetOnboardingSecondViewBinding

class PetOnboardingSecondFragment: Fragment(R.layout.pet_onboarding_second_view) {
    val binding by viewBinding(PetOnboardingSecondViewBinding::bind)
    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each stage's range ends one level below where the next stage starts, so the ranges never
        // overlap. For example, if EVOL2 started at level 5, this label would run from
        // EVOL1_DEFAULT.level to 4.
        binding.lv1TextView.text = getString(
            R.string.pet_onboarding_lv,
            PetEvolution.EVOL1_DEFAULT.level,
            PetEvolution.EVOL2.level - 1L
        )
        binding.lv2TextView.text = getString(
            R.string.pet_onboarding_lv,
            PetEvolution.EVOL2.level,
            PetEvolution.EVOL3.level - 1L
        )
        // The last range has no following stage, so it is closed by MAX.level with no subtraction.
        binding.lv3TextView.text = getString(
            R.string.pet_onboarding_lv,
            PetEvolution.EVOL3.level,
            PetEvolution.MAX.level
        )

        // Gauge labels fill the pet_exp format with each stage's stomachGauge value.
        binding.gauge1TextView.text = getString(
            R.string.pet_exp,
            PetEvolution.EVOL1_DEFAULT.stomachGauge
        )
        binding.gauge2TextView.text = getString(
            R.string.pet_exp,
            PetEvolution.EVOL2.stomachGauge
        )
        binding.gauge3TextView.text = getString(
            R.string.pet_exp,
            PetEvolution.EVOL3.stomachGauge
        )
    }
}
