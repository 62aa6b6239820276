/*
 * Shows a bottom sheet with a time picker, a save button and a delete button, and hands the chosen
 * time or the delete action to a listener the caller supplies. The companion's newInstance builds
 * the arguments bundle (hour, minute, title and an optional color), wraps the caller's listener in
 * an inner listener, and adds the sheet through a fragment transaction under a fixed tag.
 * onViewCreated reads those arguments back, sets up the picker, and wires the three buttons. Save
 * and delete each call the listener and then dismiss the sheet.
 */
package com.calsazo.calsazo.global.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.EditTimePickerBottomSheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.card.MaterialCardView
import java.time.LocalDateTime

class EditTimePickerBottomSheet: BottomSheetDialogFragment(R.layout.edit_time_picker_bottom_sheet) {
    /**
     * Callbacks the sheet fires just before it dismisses. onTimeSelected receives the picker's
     * hour and minute, with the hour in 24-hour form from 0 to 23.
     */
    interface OnButtonClickListener {
        fun onTimeSelected(hour: Int, minute: Int)
        fun onDeleteClicked()
    }

    /**
     * These getters go through binding on every access, so they work only while the fragment's
     * view exists.
     */
    private val btnClose: ImageView get() = binding.closeButton
    private val timePicker: TimePicker get() = binding.timePicker
    private val btnSave: MaterialCardView get() = binding.saveButton
    private val btnDelete: MaterialCardView get() = binding.deleteButton
    private val tvTitle: TextView get() = binding.titleTextView

    /**
     * This is nullable, so if no listener was set the buttons only dismiss the sheet.
     */
    private var buttonClickListener: OnButtonClickListener? = null

    fun setButtonClickListener(listener: OnButtonClickListener) {
        buttonClickListener = listener
    }

    private val binding: EditTimePickerBottomSheetBinding by viewBinding(EditTimePickerBottomSheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentTime = LocalDateTime.now()
        // Bundle.getInt returns 0 for a missing key, so the current-time fallback applies only
        // when arguments itself is null. For example, a bundle without defaultHour starts the
        // picker at hour 0.
        val defaultHour = arguments?.getInt(DEFAULT_HOUR) ?: currentTime.hour
        val defaultMinute = arguments?.getInt(DEFAULT_MINUTE) ?: currentTime.minute
        val title = arguments?.getString(TITLE) ?: "Reminder time"


        // A color of 0, whether the key is absent or 0 was passed, keeps the layout's own save
        // button color.
        val color = arguments?.getInt(COLOR)
        if (color != null && color != 0) {
            binding.saveButton.setCardBackgroundColor(color)
        }
        timePicker.hour = defaultHour
        timePicker.minute = defaultMinute
        tvTitle.text = title

        // Save and delete call the listener first and then dismiss. The wrapper built in
        // newInstance reads context to show its toast.
        btnClose.setOnThrottleClickListener { dismiss() }
        btnSave.setOnThrottleClickListener {
            buttonClickListener?.onTimeSelected(timePicker.hour, timePicker.minute)
            dismiss()
        }
        btnDelete.setOnThrottleClickListener {
            buttonClickListener?.onDeleteClicked()
            dismiss()
        }
    }

    companion object {
        private const val bottomSheetName = "EditTimePickerBottomSheet"
        private const val DEFAULT_HOUR = "defaultHour"
        private const val DEFAULT_MINUTE = "defaultMinute"
        private const val TITLE = "title"
        private const val COLOR = "color"

        /**
         * Returns early if a fragment with this tag is already in fm, so repeated calls don't
         * stack sheets. The title is always "Reminder", and the color is stored only when it is
         * non-null.
         */
        fun newInstance(fm: FragmentManager, defaultHour: Int, defaultMinute: Int, color: Int?, listener: OnButtonClickListener) {
            if (fm.findFragmentByTag(bottomSheetName) != null) {
                return
            }
            val ft = fm.beginTransaction()
            EditTimePickerBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt(DEFAULT_HOUR, defaultHour)
                    putInt(DEFAULT_MINUTE, defaultMinute)
                    putString(TITLE, "Reminder")
                    if (color != null) {
                        putInt(COLOR, color)
                    }
                }
                setButtonClickListener(object : OnButtonClickListener {
                    private val year: Int? = null
                    private val month: Int? = null
                    private val dayOfMonth: Int? = null

                    // Rejects a time at or before now with a toast, but only when year, month and
                    // dayOfMonth are all set. For example, at 14:30 a pick of 13:59 or 14:30 is
                    // rejected and 14:31 passes. In every other case the time is forwarded to the
                    // caller's listener.
                    override fun onTimeSelected(hour: Int, minute: Int) {
                        val currentTime = LocalDateTime.now()
                        if (year != null && month != null && dayOfMonth != null
                            && currentTime.year >= year && currentTime.monthValue >= month && currentTime.dayOfMonth >= dayOfMonth
                            && (hour < currentTime.hour || (hour == currentTime.hour && minute <= currentTime.minute))
                        ) {
                            CalsazoApplication.showToast(context, context?.getString(R.string.error_time_set_limit))
                            return
                        }
                        listener.onTimeSelected(hour, minute)
                    }

                    override fun onDeleteClicked() {
                        listener.onDeleteClicked()
                    }

                })
            }.also { ft.add(it, bottomSheetName) }

            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, at the cost that the sheet may not come back on restore.
            ft.commitAllowingStateLoss()
        }
    }
}
