/*
 * First diary-onboarding page. onCreateView inflates the binding, and onViewCreated starts the
 * lottieBookWrite animation and makes the whole root clickable. The click goes through the static
 * handleClick, which navigates to onboardingThirdFragment.
 */
package com.calsazo.calsazo.feature.diary.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentDiaryOnboardingFirstBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * First page of the diary onboarding: the writing animation. A tap anywhere moves on to the mood
 * question.
 */
@AndroidEntryPoint
class DiaryOnboardingFirstFragment : Hilt_DiaryOnboardingFirstFragment() {
    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding: FragmentDiaryOnboardingFirstBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiaryOnboardingFirstBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lottieBookWrite.playAnimation()
        binding.root.setOnThrottleClickListener { handleClick(this) }
    }

    companion object {
        @JvmStatic
        fun handleClick(fragment: DiaryOnboardingFirstFragment) {
            // Navigates to a destination id directly rather than through an action.
            fragment.findNavController().navigate(R.id.onboardingThirdFragment)
        }
    }
}
