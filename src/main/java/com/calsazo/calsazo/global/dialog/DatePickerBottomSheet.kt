/*
 * Shows a bottom sheet with a date picker preset from its arguments and reports the chosen year,
 * zero-based month and day to a listener on save. onViewCreated reads the bundle, fills in the
 * picker, title and button texts, and wires the buttons. Save forwards the picker's date and
 * dismisses, while cancel only dismisses.
 */
package com.calsazo.calsazo.global.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DatePickerBottomSheetBinding
import com.calsazo.calsazo.feature.pet.dialog.PetDialogArguments
import com.calsazo.calsazo.global.setOnThrottleClickListener
import java.time.LocalDateTime
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DatePickerBottomSheet : BottomSheetDialogFragment(R.layout.date_picker_bottom_sheet) {

    interface OnButtonClickListener {
        fun onDateSet(year: Int, month: Int, dayOfMonth: Int)
    }

    /**
     * Must be set before save is tapped; otherwise save only dismisses.
     */
    private var buttonClickListener: OnButtonClickListener? = null

    fun setButtonClickListener(buttonClickListener: OnButtonClickListener) {
        this.buttonClickListener = buttonClickListener
    }

    companion object {
        private const val bottomSheetName = "DatePickerBottomSheet"

        private const val YEAR = "year"
        private const val MONTH_ORDINAL = "monthOrdinal"
        private const val DAY_OF_MONTH = "dayOfMonth"
        private const val MIN_DATE = "minDate"
        private const val TITLE = "title"
        private const val NEGATIVE_BUTTON = "negativeButton"
        private const val POSITIVE_BUTTON = "positiveButton"
        private const val COLOR = "color"
    }

    private val binding by viewBinding(DatePickerBottomSheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val today = LocalDateTime.now()
        // The "today" fallbacks apply only when there is no bundle at all; a bundle that lacks the
        // key gives 0 from getInt.
        val year = arguments?.getInt(YEAR) ?: today.year
        // Months are zero-based, as the platform DatePicker expects: March (monthValue 3) becomes
        // 2.
        val monthOrdinal = arguments?.getInt(MONTH_ORDINAL) ?: (today.monthValue - 1)
        val dayOfMonth = arguments?.getInt(DAY_OF_MONTH) ?: today.dayOfMonth
        // API 33 and later read it through PetDialogArguments. Older versions read the MIN_DATE
        // entry as a serializable and get null if it is not a LocalDateTime.
        val minDate: LocalDateTime? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PetDialogArguments.getMinDate(it) as LocalDateTime?
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(MIN_DATE) as? LocalDateTime
            }
        }
        val title = arguments?.getString(TITLE) ?: "Due date"
        // Used as a color value, not a resource id; 0 or a missing bundle keeps the layout's
        // color.
        val color = arguments?.getInt(COLOR)
        val negativeButton = arguments?.getInt(NEGATIVE_BUTTON) ?: R.string.cancel
        val positiveButton = arguments?.getInt(POSITIVE_BUTTON) ?: R.string.save

        if (color != null && color != 0) {
            binding.saveButton.setCardBackgroundColor(color)
        }
        binding.datePicker.run {
            init(year, monthOrdinal, dayOfMonth, null)
            // With no minimum date, the lower bound is set to 0L, the epoch.
            this.minDate = minDate?.let { DateUtil.toEpochMillis(it) } ?: 0L
        }
        binding.titleTextView.run {
            text = title
        }
        binding.alertDialogNegativeTextView.run {
            text = getString(negativeButton)
        }
        binding.alertDialogPositiveTextView.run {
            text = getString(positiveButton)
        }

        binding.cancelButton.setOnThrottleClickListener {
            dismiss()
        }
        binding.saveButton.setOnThrottleClickListener {
            // The picker's month is zero-based, so listeners get 0 for January.
            buttonClickListener?.onDateSet(
                binding.datePicker.year,
                binding.datePicker.month,
                binding.datePicker.dayOfMonth
            )
            dismiss()
        }
    }
}
