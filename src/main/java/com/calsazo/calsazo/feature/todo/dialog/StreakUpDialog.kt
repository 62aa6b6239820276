/*
 * Shows a full-screen streak celebration with a Lottie animation and the streak count taken from
 * the fragment arguments. A missing or non-positive count dismisses the dialog at once. Tapping to
 * dismiss is enabled only after the animation ends. A Timer also hands the dialog to
 * StreakUpTimerTask after two seconds.
 */
package com.calsazo.calsazo.feature.todo.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.StreakUpDialogBinding
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.Timer

class StreakUpDialog : DialogFragment(R.layout.streak_up_dialog) {
    private val binding by viewBinding { fragment: Fragment ->
        StreakUpDialogBinding.bind(fragment.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which running it in onCreate
        // ensures.
        this.setStyle(STYLE_NORMAL, R.style.StreakUpDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(CalsazoApplication) { setDialogStatusBarTransparent() }

        // Missing arguments or a missing key fall back to 0, which triggers the immediate
        // dismissal below.
        val streakCount = arguments?.getInt(STREAK_COUNT) ?: 0
        if (streakCount <= 0) {
            this.dismiss()
            return
        }

        // allow dismissing by tap once the animation has ended
        binding.lottieAnimationView.apply {
            addAnimatorListener(object: AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.root.setOnThrottleClickListener { dismiss() }
                }
            })
        }

        // For example, 3 gives "3 day streaks!", while 1 uses the singular form.
        binding.streakCountTextView.text = if (streakCount  > 1) {
            "$streakCount day streaks!"
        } else {
            "1 day streak!"
        }

        try {
            // java.util.Timer runs the task once, after 2000 ms, on its own background thread
            // rather than the main thread.
            Timer().schedule(StreakUpTimerTask(this), 2000)
        } catch (e: Exception) {
        }
    }

    companion object {
        private const val DIALOG_NAME = "StreakUpDialog"
        /**
         * Argument key that onViewCreated reads the streak count from.
         */
        private const val STREAK_COUNT = "streakCount"
    }


}
