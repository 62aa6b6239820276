/*
 * Shows a bottom sheet that animates a pet losing level and experience, using "before" and "after"
 * Pet snapshots read from the fragment arguments. onViewCreated reads both snapshots and picks a
 * title, then chains timed steps. The level count and a progress bar colour pulse start at once.
 * After 300 ms the experience drains to zero over 800 ms, and then the bar and texts jump to the
 * after values. Only if the evolution dropped does the pet image then fade to the lower stage. If
 * either snapshot is missing, the registered ErrorListener is told and the sheet dismisses itself.
 */
package com.calsazo.calsazo.feature.pet.dialog

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.calsazo.domain.feature.pet.PetEvolution
import com.calsazo.domain.feature.pet.model.Pet
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.PetDowngradeBottomSheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PetDowngradeBottomSheet : BottomSheetDialogFragment(R.layout.pet_downgrade_bottom_sheet) {


    companion object {
        private const val BOTTOM_SHEET_NAME = "PetDowngradeBottomSheet"
        private const val BEFORE_PET_INFO_KEY = "beforePetInfo"
        private const val AFTER_PET_INFO_KEY = "afterPetInfo"

        /**
         * Writes each animated integer into the view as plain text with easing at both ends. Both
         * ends are narrowed to Int before animating, and callers set the starting text themselves.
         */
        private fun animateCountText(view: TextView, from: Long, to: Long, duration: Long) {
            ValueAnimator.ofInt(from.toInt(), to.toInt()).apply {
                setDuration(duration)
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animator -> view.text = animator.animatedValue.toString() }
                start()
            }
        }
    }

    private lateinit var binding: PetDowngradeBottomSheetBinding

    /**
     * Callback for when the sheet cannot show a downgrade because a snapshot argument is missing
     * or is not a Pet.
     */
    interface ErrorListener {
        fun onError()
    }

    private var listener: ErrorListener? = null

    /**
     * Only a listener set before onViewCreated runs can receive the missing-data callback, since
     * that is where it fires.
     */
    fun setListener(listener: ErrorListener) {
        this.listener = listener
    }

    /**
     * Maps an evolution stage to its drawable, with EVOL3 and MAX sharing one image. It needs
     * binding, so it only works after onCreateView.
     */
    fun setPetImageForEvolution(evolution: PetEvolution) {
        binding.petImageView.setImageResource(
            when (evolution) {
                PetEvolution.EVOL1_DEFAULT -> R.drawable.ic_ashes_evol_one
                PetEvolution.EVOL2 -> R.drawable.ic_ashes_evol_two
                PetEvolution.EVOL3, PetEvolution.MAX -> R.drawable.ic_ashes_evol_three
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PetDowngradeBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The suppression covers the older getSerializable(key) overload, which is deprecated and is
     * used below Tiramisu.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnThrottleClickListener { dismiss() }
        binding.petDowngradeGotItButton.setOnThrottleClickListener { dismiss() }

        val beforePetInfo: Pet? = arguments?.let {
            // On API 33 and up, the typed overload yields null for a wrong type. Older versions
            // cast with as?, so a non-Pet value also ends up null and takes the error branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(BEFORE_PET_INFO_KEY, Pet::class.java)
            } else {
                it.getSerializable(BEFORE_PET_INFO_KEY) as? Pet
            }
        }

        val afterPetInfo: Pet? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(AFTER_PET_INFO_KEY, Pet::class.java)
            } else {
                it.getSerializable(AFTER_PET_INFO_KEY) as? Pet
            }
        }

        if (beforePetInfo != null && afterPetInfo != null) {
            val beforeLevel = beforePetInfo.level
            val afterLevel = afterPetInfo.level

            val beforeEvolution = beforePetInfo.evolution
            val afterEvolution = afterPetInfo.evolution

            // Counts as an evolution drop only when the level fell and the stage changed. For
            // example, level 10 to 9 with EVOL2 to EVOL1_DEFAULT gives the evolution title, while
            // 10 to 9 within the same stage gives the level title.
            val isEvolutionDropped = beforeLevel > afterLevel && beforeEvolution != afterEvolution

            if (isEvolutionDropped) {
                binding.petDowngradeTitle.text = getString(R.string.evolution_drop_title)
            } else {
                binding.petDowngradeTitle.text = getString(R.string.level_drop_title)
            }

            binding.petNameTextView.text = beforePetInfo.species.displayName
            // The sheet starts from the before image; the after image is swapped in only at the
            // end of the sequence.
            setPetImageForEvolution(beforeEvolution)
            binding.petLevelTextView.text = beforeLevel.toString()
            animateCountText(binding.petLevelTextView, beforeLevel, afterLevel, duration = 800)

            val beforeExpProgressPercent = beforePetInfo.expProgressPercent
            val afterExpProgressPercent = afterPetInfo.expProgressPercent

            val beforeExp = beforePetInfo.exp
            val afterExp = afterPetInfo.exp

            val beforeExpThreshold = beforePetInfo.expThreshold
            val afterExpThreshold = afterPetInfo.expThreshold

            // Snaps the bar and texts to their final values without bar animation, then runs done
            // so the caller can chain the next step.
            fun updateExpProgress(expProgress: Int, exp: Long, expThreshold: Long, done: () -> Unit) {
                binding.expProgressBar.setProgress(expProgress)
                binding.expProgressBar.setProgress(expProgress, false)
                binding.expTextView.text = exp.toString()
                animateCountText(binding.expTextView, exp, exp, duration = 300)
                binding.expMaxTextView.text = expThreshold.toString()
                done()
            }

            // Drains the bar to zero with animation and counts the text down from beforeExp to 0
            // over 800 ms, then shows the after values once those 800 ms pass. For example,
            // beforeExp 50 and afterExp 120 of 200 shows 50 counting to 0, then 120 and 200.
            fun playExpIntro(done: () -> Unit) {
                binding.expProgressBar.setProgress(0, true)
                animateCountText(binding.expTextView, beforeExp, 0, duration = 800)
                binding.expProgressBar.postDelayed({
                    updateExpProgress(
                        afterExpProgressPercent,
                        afterExp,
                        afterExpThreshold,
                        done
                    )
                }, 800)
            }

            // Sets the initial before state immediately, so it is visible during the first 300 ms
            // delay.
            binding.expProgressBar.setProgress(beforeExpProgressPercent, false)
            binding.expTextView.text = beforeExp.toString()
            binding.expMaxTextView.text = beforeExpThreshold.toString()

            // Pulses the bar colour from tertiary300 to vividYellow in 800 ms and back again,
            // because repeatCount 1 with REVERSE plays one reversed pass, for 1600 ms in total.
            context?.let { context ->
                ValueAnimator.ofArgb(
                    context.getColor(R.color.tertiary300),
                    context.getColor(R.color.vividYellow)
                ).apply {
                    duration = 800
                    repeatCount = 1
                    repeatMode = ValueAnimator.REVERSE
                    addUpdateListener { valueAnimator ->
                        binding.expProgressBar.setIndicatorColor(valueAnimator.animatedValue as Int)
                    }
                    start()
                }
            }

            // Swaps the drawable inside the fade-out end callback so the change is hidden, then
            // fades the new image in.
            fun setAfterPetImage(evolution: PetEvolution) {
                context?.let { context ->
                    val fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.image_fade_out)
                    val fadeIn = AnimationUtils.loadAnimation(context, R.anim.image_fade_in)

                    fadeOutAnim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationRepeat(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            setPetImageForEvolution(evolution)
                            binding.petImageView.startAnimation(fadeIn)
                        }
                    })

                    binding.petImageView.startAnimation(fadeOutAnim)
                }
            }

            // Timeline: wait 300 ms, drain for 800 ms, apply the after values, then fade the image
            // only on an evolution drop.
            binding.expProgressBar.postDelayed({
                playExpIntro {
                    if (isEvolutionDropped) {
                        setAfterPetImage(afterEvolution)
                    }
                }
            }, 300)
        } else {
            // Notifies before dismissing; with no listener set, the sheet simply closes.
            listener?.onError()
            dismiss()
        }
    }
}
