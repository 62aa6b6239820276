/*
 * Walks the user through a paged streak onboarding inside a bottom sheet that can be closed only
 * by its close button or the last page's done button, because show marks it not cancelable. The
 * pager's page-change callback is where the five indicators, the back button, the spacer and the
 * next button's label are redrawn, so the back and next buttons mainly move the pager and leave
 * that update to the callback. show adds a single instance under a fixed tag and does nothing if
 * one is already present.
 */
package com.calsazo.calsazo.feature.todo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.OnboardingStreakBottomSheetBinding
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.calsazo.calsazo.global.util.ViewUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OnboardingStreakBottomSheet: BottomSheetDialogFragment(R.layout.onboarding_streak_bottom_sheet) {
    private val binding by viewBinding(OnboardingStreakBottomSheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.adapter = ViewPagerAdapter(requireActivity())

        ViewUtil.disableOverScroll(binding.viewPager)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // Every indicator is reset first so only the one chosen below shows as selected;
                // moving from position 2 to 3, for example, clears indicator3 and then selects
                // indicator4.
                binding.indicator1.setImageResource(R.drawable.indicator_unselected)
                binding.indicator2.setImageResource(R.drawable.indicator_unselected)
                binding.indicator3.setImageResource(R.drawable.indicator_unselected)
                binding.indicator4.setImageResource(R.drawable.indicator_unselected)
                binding.indicator5.setImageResource(R.drawable.indicator_unselected)

                // The back button and the spacer are hidden only at position 0, where there is no
                // earlier page to return to.
                when (position) {
                    0 -> {
                        binding.onboardingBackButton.visibility = View.GONE
                        binding.space.visibility = View.GONE
                    }

                    1, 2, 3, 4 -> {
                        binding.onboardingBackButton.visibility = View.VISIBLE
                        binding.space.visibility = View.VISIBLE
                    }
                }

                // Position 4 swaps the label to the done text, which matches the next button's
                // dismiss branch for the same position.
                when (position) {
                    0, 1, 2, 3 -> {
                        binding.onboardingNextText.text = getString(R.string.next)
                    }
                    4 -> {
                        binding.onboardingNextText.text = getString(R.string.pet_onboarding_done)
                    }
                }

                when (position) {
                    0 -> {
                        binding.indicator1.setImageResource(R.drawable.indicator_selected)
                    }
                    1 -> {
                        binding.indicator2.setImageResource(R.drawable.indicator_selected)
                    }
                    2 -> {
                        binding.indicator3.setImageResource(R.drawable.indicator_selected)
                    }
                    3 -> {
                        binding.indicator4.setImageResource(R.drawable.indicator_selected)
                    }
                    4 -> {
                        binding.indicator5.setImageResource(R.drawable.indicator_selected)
                    }
                }
            }
        })

        binding.closeButton.setOnThrottleClickListener { dismiss() }
        binding.onboardingBackButton.setOnClickListener {
            // This steps back one page with animation, and onPageSelected then redraws the
            // indicators, the back button and the label.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
            binding.space.visibility =
                if (binding.viewPager.currentItem - 1 == 0) View.GONE else View.VISIBLE
        }

        binding.onboardingNextButton.setOnClickListener {
            // At position 4 the same button acts as done and dismisses the sheet instead of
            // advancing.
            if (binding.viewPager.currentItem != 4) {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
                binding.space.visibility =
                    if (binding.viewPager.currentItem + 1 == 0) View.GONE else View.VISIBLE
            } else {
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet dialog is built with this fragment's theme, and dragging stays enabled on its
        // behavior.
        return BottomSheetDialog(requireContext(), this.theme).apply {
            behavior.apply {
                isDraggable = true
            }
        }
    }
    companion object {
        private const val bottomSheetName = "OnboardingStreakBottomSheet"
        fun show(
            fragmentManager: FragmentManager
        ) {

            if (fragmentManager.findFragmentByTag(bottomSheetName) != null) return

            val transaction = fragmentManager.beginTransaction()

            val bottomSheet = OnboardingStreakBottomSheet().apply {
                // Because the sheet is not cancelable, back presses and outside touches do not
                // dismiss it, so the close and done buttons are the ways out.
                isCancelable = false
            }
            transaction.add(bottomSheet, bottomSheetName)
            transaction.commitAllowingStateLoss()

        }
    }
}
