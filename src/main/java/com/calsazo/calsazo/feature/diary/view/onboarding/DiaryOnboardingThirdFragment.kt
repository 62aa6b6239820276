/*
 * Shows the onboarding step where the user picks a mood from nine tappable views. Each view passes
 * its own DiaryMood to navigateToFourth, which moves along action_third_to_fourth with the mood in
 * the arguments. The back button goes up the navigation stack instead. The binding is created in
 * onCreateView, which runs before onViewCreated attaches the listeners that use it.
 */
package com.calsazo.calsazo.feature.diary.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calsazo.domain.feature.diary.model.DiaryMood
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentDiaryOnboardingThirdBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class DiaryOnboardingThirdFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before that throws an uninitialized-property exception.
     */
    private lateinit var binding: FragmentDiaryOnboardingThirdBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiaryOnboardingThirdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnThrottleClickListener {
            findNavController().navigateUp()
        }

        // Each mood view sends a fixed DiaryMood constant, so which view maps to which mood is
        // decided only here.
        binding.emotionEcstatic.setOnClickListener {
            navigateToFourth(DiaryMood.ECSTATIC)
        }
        binding.emotionHappy.setOnClickListener {
            navigateToFourth(DiaryMood.HAPPY)
        }
        binding.emotionExcited.setOnClickListener {
            navigateToFourth(DiaryMood.EXCITED)
        }
        binding.emotionBored.setOnClickListener {
            navigateToFourth(DiaryMood.BORED)
        }
        binding.emotionCalm.setOnClickListener {
            navigateToFourth(DiaryMood.CALM)
        }
        binding.emotionTired.setOnClickListener {
            navigateToFourth(DiaryMood.TIRED)
        }
        binding.emotionWorried.setOnClickListener {
            navigateToFourth(DiaryMood.WORRIED)
        }
        binding.emotionSad.setOnClickListener {
            navigateToFourth(DiaryMood.SAD)
        }
        binding.emotionStressed.setOnClickListener {
            navigateToFourth(DiaryMood.STRESSED)
        }

    }

    fun navigateToFourth(mood: DiaryMood) {
        // DiaryMood is an enum, which makes it Serializable, and the destination must read it
        // under the same "mood" key.
        val args = Bundle().apply { putSerializable("mood", mood) }
        findNavController().navigate(R.id.action_third_to_fourth, args)
    }
}
