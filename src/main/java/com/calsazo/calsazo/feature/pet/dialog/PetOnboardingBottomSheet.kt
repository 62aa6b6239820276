/*
 * Shows a three-step pet onboarding sheet. A ViewPager2 holds the pages, and its page-change
 * callback keeps the three indicators, the back button with its spacer, and the next button's
 * label in step with the selected position. Sheets are added through show, which refuses a second
 * copy and turns off cancelling, so back presses and outside taps do not dismiss the sheet. The
 * close, back and next buttons each get a PetOnboardingClickListener bound to this sheet, told
 * apart by index 0, 1 and 2.
 */
package com.calsazo.calsazo.feature.pet.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.PetOnboardingBottomSheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.util.ViewUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PetOnboardingBottomSheet : BottomSheetDialogFragment(R.layout.pet_onboarding_bottom_sheet) {

    companion object {
        private const val bottomSheetName = "PetOnboardingBottomSheet"
        fun show(fragmentManager: FragmentManager) {
            // The tag lookup stops a second sheet from being stacked when show is called again
            // while one is still attached.
            if(fragmentManager.findFragmentByTag(bottomSheetName) != null) {
                return
            }

            fragmentManager.beginTransaction().apply {
                val petOnboardingBottomSheet = PetOnboardingBottomSheet()
                petOnboardingBottomSheet.isCancelable = false
                add(petOnboardingBottomSheet, bottomSheetName)
                // Commits even after the host has saved its state, accepting that the add may be
                // lost if that state is later restored.
                commitAllowingStateLoss()
            }
        }
    }

    val binding by viewBinding(PetOnboardingBottomSheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.apply {
            adapter = ViewPageAdapter(requireActivity())
            ViewUtil.disableOverScroll(this)
            // Keeps up to three pages on each side of the current one alive instead of recreating
            // them on swipe.
            offscreenPageLimit = 3
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // All indicators are reset first, so only the one for the new position ends up
                // selected; a position outside 0 to 2 leaves them all unselected.
                binding.indicator1.setImageResource(R.drawable.indicator_unselected)
                binding.indicator2.setImageResource(R.drawable.indicator_unselected)
                binding.indicator3.setImageResource(R.drawable.indicator_unselected)

                when (position) {
                    0 -> {
                        // Nothing comes before the first page, so the back button and its spacer
                        // are hidden.
                        binding.petOnboardingBackButton.visibility = View.GONE
                        binding.space.visibility = View.GONE
                        binding.petOnboardingNextText.text = getString(R.string.next)

                        binding.indicator1.setImageResource(R.drawable.indicator_selected)
                    }
                    1 -> {
                        binding.petOnboardingBackButton.visibility = View.VISIBLE
                        binding.space.visibility = View.VISIBLE
                        binding.petOnboardingNextText.text = getString(R.string.next)

                        binding.indicator2.setImageResource(R.drawable.indicator_selected)
                    }
                    2 -> {
                        binding.petOnboardingBackButton.visibility = View.VISIBLE
                        binding.space.visibility = View.VISIBLE
                        // On the last page the next button's label becomes the done text.
                        binding.petOnboardingNextText.text =
                            getString(R.string.pet_onboarding_done)
                        binding.indicator3.setImageResource(R.drawable.indicator_selected)
                    }

                }
            }
        })
        // Only the close button uses the throttled helper; back and next take the listener object
        // directly, so PetOnboardingClickListener serves as a View.OnClickListener.
        binding.closeButton.setOnThrottleClickListener(PetOnboardingClickListener(this, 0)::onClick)
        binding.petOnboardingBackButton.setOnClickListener(PetOnboardingClickListener(this, 1))
        binding.petOnboardingNextButton.setOnClickListener(PetOnboardingClickListener(this, 2))
    }

}
