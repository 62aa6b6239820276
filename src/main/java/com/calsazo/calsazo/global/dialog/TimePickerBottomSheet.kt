/*
 * Shows a bottom sheet with a time picker and hands the chosen hour and minute to a callback.
 * Callers go through newInstance, which puts the defaults, title and color into the arguments
 * bundle. It also attaches a listener that can refuse times not after now, then adds the sheet
 * under a fixed tag. onViewCreated reads the bundle back into the views and wires the buttons.
 * Save passes the picker's values to the listener and then dismisses, while cancel only dismisses.
 */
package com.calsazo.calsazo.global.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.TimePickerBottomSheetBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.time.LocalDateTime

class TimePickerBottomSheet : BottomSheetDialogFragment(R.layout.time_picker_bottom_sheet) {
    private val binding by viewBinding(TimePickerBottomSheetBinding::bind)
    private var buttonClickListener: OnButtonClickListener? = null

    interface OnButtonClickListener {
        fun onTimeSelected(hour: Int, minute: Int)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val time = LocalDateTime.now()
        // Bundle.getInt never returns null, so the current time is used only when no arguments
        // bundle exists at all; newInstance always puts both values.
        val defaultHour = arguments?.getInt(DEFAULT_HOUR)?: time.hour
        val defaultMinute = arguments?.getInt(DEFAULT_MINUTE)?: time.minute
        val title = arguments?.getString(TITLE)?: "Reminder time"
        val color = arguments?.getInt(COLOR)

        // getInt yields 0 for a key that was never put, which happens when newInstance got a null
        // color, so 0 keeps the layout's own button color.
        if (color != null && color != 0) {
            binding.saveButton.setCardBackgroundColor(color)
        }
        binding.timePicker.hour = defaultHour
        binding.timePicker.minute = defaultMinute
        binding.titleTextView.text = title

        binding.run {
            cancelButton.setOnThrottleClickListener {
                dismiss()
            }
            saveButton.setOnThrottleClickListener { onSaveClicked() }
        }
    }

    private fun onSaveClicked() {
        // With no listener set, the save button only closes the sheet.
        buttonClickListener?.onTimeSelected(binding.timePicker.hour, binding.timePicker.minute)
        dismiss()
    }

    companion object {
        private const val DEFAULT_HOUR = "defaultHour"
        private const val DEFAULT_MINUTE = "defaultMinute"

        private const val bottomSheetName = "TimePickerBottomSheet"

        private const val TITLE = "title"
        private const val COLOR = "color"

        fun newInstance(
            fragmentManager: FragmentManager,
            onTimeSetListener: (Int, Int) -> Unit,
            defaultHour: Int,
            defaultMinute: Int,
            year: Int?,
            month: Int?,
            dayOfMonth: Int?,
            title: String?,
            color: Int?,
        ) {
            // If a sheet is already showing under this tag, the call does nothing, so a quick
            // second tap can't stack two pickers.
            if (fragmentManager.findFragmentByTag(bottomSheetName) != null) return

            fragmentManager.beginTransaction().run {
                val timePickerBottomSheet = TimePickerBottomSheet().apply {
                    arguments = Bundle().apply {
                        putInt(DEFAULT_HOUR, defaultHour)
                        putInt(DEFAULT_MINUTE, defaultMinute)
                        putString(TITLE, title)
                        color?.let { putInt(COLOR, color) }
                    }
                    buttonClickListener = object : OnButtonClickListener {
                        // 현재 시간 보다는 작게(전) 선택할수 없게 막기
                        override fun onTimeSelected(hour: Int, minute: Int) {
                            // The past-time check runs only when all three date parts are given;
                            // otherwise any time is passed on. Example: at 14:30:45 on the chosen
                            // day, now is cut to 14:30, so 14:30 is refused and 14:31 is accepted.
                            if (year != null && month != null && dayOfMonth != null) {
                                val currentTime = LocalDateTime.now()
                                // The month comes zero-based from the date picker. A time equal to
                                // the current hour and minute is refused as well.
                                if (LocalDateTime.of(year, month + 1, dayOfMonth, hour, minute) <=
                                    currentTime.withSecond(0).withNano(0)) {
                                    // a date and time that is not after the current time can't be set.
                                    CalsazoApplication.showToast(requireContext(),
                                        requireContext().getString(R.string.error_time_set_limit))
                                    // Skips onTimeSetListener; the dismiss() call in onSaveClicked still
                                    // runs after this returns.
                                    return
                                }
                            }

                            onTimeSetListener(hour, minute)
                        }
                    }
                }

                // Container id 0 adds the fragment without a view container, so it appears as its
                // own dialog; commit runs asynchronously.
                add(0, timePickerBottomSheet, bottomSheetName)
                commit()
            }
        }
    }
}
