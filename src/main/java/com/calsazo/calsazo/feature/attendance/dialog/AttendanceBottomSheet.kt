/*
 * Shows the outcome of a daily attendance check-in as a bottom sheet. The point total counts up
 * from the previous value to the latest one, and the gained amount and current streak appear in
 * localized text. The AttendResult comes from the fragment arguments and is read in onViewCreated,
 * and a missing result closes the sheet at once. A caller-supplied listener runs after every
 * dismissal.
 */
package com.calsazo.calsazo.feature.attendance.dialog

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.calsazo.domain.feature.point.model.AttendResult
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AttendanceBottomSheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.DecimalFormat

class AttendanceBottomSheet : BottomSheetDialogFragment(R.layout.attendance_bottom_sheet) {

    /**
     * This is set in onCreateView and read in onViewCreated, and it is null before the view
     * exists.
     */
    private var _binding: AttendanceBottomSheetBinding? = null

    private var buttonClickListener: OnButtonClickListener? = null
    /**
     * This is held only as a field, so the caller must set it each time it creates the sheet.
     */
    private var dismissListener: OnDismissListener? = null

    interface OnButtonClickListener {

    }

    fun setButtonClickListener(listener: OnButtonClickListener) {
        buttonClickListener = listener
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    fun setDismissListener(listener: OnDismissListener) {
        dismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = AttendanceBottomSheetBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val attendResult: AttendResult?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            attendResult = arguments?.let {
                it.getSerializable(attendResultKey, AttendResult::class.java)
            }
        } else {
            @Suppress("DEPRECATION")
            attendResult = (arguments?.getSerializable(attendResultKey) as? AttendResult)
        }

        // Without a result there is nothing to show, so the sheet closes before any view is
        // filled.
        if (attendResult == null) {
            dismiss()
            return
        }
        val previousPoint = attendResult.previousPoint.toInt()
        val latestCurrentPoint = attendResult.latestCurrentPoint.toInt()

        _binding?.apply {
            currentSeedsTextView.text = "$previousPoint"
            try {
                // For example, previousPoint 120 and latestCurrentPoint 150 make the text count
                // from 120 to 150 over 1.5 seconds, slow at both ends.
                val animator = ValueAnimator.ofInt(previousPoint, latestCurrentPoint)
                animator.duration = 1500
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.addUpdateListener {
                    val animatedValue = it.animatedValue as Int
                    currentSeedsTextView.text = "$animatedValue"
                }
                animator.start()

                lottieAnimationView.playAnimation()

            } catch (exception: Exception) {
                // If starting the animation throws, the final total is shown directly.
                currentSeedsTextView.text = "$latestCurrentPoint"
            }
            val pointChangeAmountValue = attendResult.latestChangeAmount.toInt()
            // The #,### pattern groups thousands, so 1500 becomes 1,500. The raw int, not the
            // formatted text, picks the plural form.
            val pointChangeAmount = DecimalFormat("#,###").format(pointChangeAmountValue)
            try {
                seedAmountTextView.text = resources.getQuantityString(R.plurals.attendance_bottom_sheet_seed_amount, pointChangeAmountValue, pointChangeAmount)
            } catch (exception: Exception) {
                seedAmountTextView.text = "$pointChangeAmount" + "Grit Seeds"
            }
            try {
                streakTextView.text = resources.getString(R.string.attendance_bottom_sheet_streak, attendResult.currentAttendStreak)
            } catch (exception: Exception) {
                streakTextView.text = "${attendResult.currentAttendStreak}" + "day streak"
            }

            closeButton.setOnThrottleClickListener {
                dismiss()
            }
        }
    }

    companion object {

        private const val bottomSheetName = "AttendanceBottomSheet"
        private const val attendResultKey = "attendResult"

    }
}
