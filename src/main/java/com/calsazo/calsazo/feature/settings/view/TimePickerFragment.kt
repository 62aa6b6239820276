package com.calsazo.calsazo.feature.settings.view

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.time.LocalTime

/**
 * Time picker for the morning and evening reminders. It opens on the current time and hands the
 * picked hour and minute to the listener; cancelling calls nothing.
 */
class TimePickerFragment : DialogFragment() {

    private var onTimeSetListener: ((Int, Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val now = LocalTime.now()
        return TimePickerDialog(
            requireContext(),
            { _, hour, minute -> onTimeSetListener?.invoke(hour, minute) },
            now.hour,
            now.minute,
            DateFormat.is24HourFormat(requireContext())
        )
    }

    companion object {
        private const val TAG = "TimePickerFragment"

        fun show(fragmentManager: FragmentManager, onTimeSetListener: (Int, Int) -> Unit) {
            // One picker at a time: a second tap while one is open does nothing.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            TimePickerFragment().apply {
                this.onTimeSetListener = onTimeSetListener
            }.show(fragmentManager, TAG)
        }
    }
}
