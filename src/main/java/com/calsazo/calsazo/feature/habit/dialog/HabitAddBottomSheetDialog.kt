/*
 * Collects a new habit's description, repeat days and reminder time in a bottom sheet, keeping
 * them in one immutable Habit that each edit replaces through its with-methods. Text edits update
 * the description and turn the save button on or off. The repeat-days and reminder rows open child
 * pickers, whose callbacks write back into the habit and switch the row between its "set" and
 * "enabled" buttons. Saving notifies the listener only when the stored description is non-blank,
 * then always dismisses the sheet.
 */
package com.calsazo.calsazo.feature.habit.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.DayOfWeekUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.databinding.HabitAddBottomsheetBinding
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.setOnThrottleClickListener
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime

class HabitAddBottomSheetDialog : BottomSheetDialogFragment(R.layout.habit_add_bottomsheet) {

    private val binding: HabitAddBottomsheetBinding by viewBinding(HabitAddBottomsheetBinding::bind)
    /**
     * Starts as a default Habit and is reassigned, never mutated, by every text, picker and clear
     * callback below.
     */
    private var habit = Habit()
    private var buttonClickListener: OnButtonClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomDialogStyle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the sheet closes so the host activity's window keeps the soft keyboard hidden
        // instead of leaving it up.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any watcher is attached, so the save button starts disabled while the field
        // is still empty.
        updateSaveButtonState()

        with(binding) {
            // 1. title EditText
            EditTextKeyboardCustom.addTextChangedListenerWithMaxLength(habitAddSheetEdittext, 300) {
                // The helper is given 300 as the maximum length, and its callback copies the text
                // into the habit's description.
                habit = habit.withDescription(it)
            }
            // A second watcher drives the button from the field's raw text, separately from the
            // description stored in the habit.
            habitAddSheetEdittext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateSaveButtonState()
                }
            })

            // 2. repeat days
            habitAddSheetRepeatdaysSetButton.setOnThrottleClickListener {
                showRepeatDaysDialog()
            }
            habitAddSheetRepeatdaysEnabledButton.setOnThrottleClickListener {
                showRepeatDaysDialog()
            }
            habitAddSheetRepeatdaysDeleteButton.setOnThrottleClickListener {
                clearRepeatDays()
            }

            // 3. remind me
            habitAddSheetReminderSetButton.setOnThrottleClickListener {
                showReminderPicker()
            }
            habitAddSheetReminderEnabledButton.setOnThrottleClickListener {
                showReminderPicker()
            }
            habitAddSheetReminderDeleteButton.setOnThrottleClickListener {
                clearReminder()
            }

            // 4. save
            habitAddSheetSaveButton.setOnThrottleClickListener {
                saveHabit()
            }
        }
    }

    /**
     * Blank text, including whitespace only such as "   ", disables the button and gives it the
     * lighter primary50 color. Any other text enables it with primary500.
     */
    private fun updateSaveButtonState() {
        if (binding.habitAddSheetEdittext.text.isNullOrBlank()) {
            binding.habitAddSheetSaveButton.setTextColor(binding.root.context.getColor(R.color.primary50))
            binding.habitAddSheetSaveButton.isEnabled = false
        } else {
            binding.habitAddSheetSaveButton.setTextColor(binding.root.context.getColor(R.color.primary500))
            binding.habitAddSheetSaveButton.isEnabled = true
        }
    }

    private fun showRepeatDaysDialog() {
        val fragmentManager = parentFragmentManager
        val listener = object : HabitRepeatDaysBottomSheetDialog.OnButtonClickListener {
            override fun onRepeatDaysSelected(selectedDays: List<DayOfWeek>) {
                // Any selection from the picker also marks the habit active, even when the list of
                // days is empty.
                habit = habit.withRepeatDays(selectedDays).withActive(true)

                // Each day becomes its display name, joined with commas, for example MONDAY and
                // FRIDAY become their two names separated by ",".
                val days = if (selectedDays.isNotEmpty()) {
                    selectedDays.joinToString(",") { DayOfWeekUtil.toDisplayName(it) }
                } else {
                    ""
                }

                // A non-empty selection shows the enabled button with the day text. An empty one
                // falls back to the set button and clears the text.
                if (selectedDays.isNotEmpty()) {
                    binding.habitAddSheetRepeatdaysSetButton.visibility = View.GONE
                    binding.habitAddSheetRepeatdaysEnabledButton.visibility = View.VISIBLE
                    binding.habitAddSheetRepeatdaysTextview.text = days
                } else {
                    binding.habitAddSheetRepeatdaysSetButton.visibility = View.VISIBLE
                    binding.habitAddSheetRepeatdaysEnabledButton.visibility = View.GONE
                    binding.habitAddSheetRepeatdaysTextview.text = ""
                }
            }
        }
        // Only one repeat-days sheet at a time
        if (fragmentManager.findFragmentByTag("HabitRepeatDaysBottomSheetDialog") == null) {
            val repeatDaysDialog = HabitRepeatDaysBottomSheetDialog()
            repeatDaysDialog.setButtonClickListener(listener)
            fragmentManager.beginTransaction()
                .add(repeatDaysDialog, "HabitRepeatDaysBottomSheetDialog")
                .commitAllowingStateLoss()
        }
    }

    private fun clearRepeatDays() {
        // Resets the days to an empty list and shows the set button again. The active flag and the
        // day text are left as they are.
        habit = habit.withRepeatDays(emptyList())

        binding.habitAddSheetRepeatdaysSetButton.visibility = View.VISIBLE
        binding.habitAddSheetRepeatdaysEnabledButton.visibility = View.GONE
    }

    private fun showReminderPicker() {
        // Preselects the next whole hour, wrapping past midnight: at 23:40 the picker opens at
        // 0:00, because the minute is always 0.
        val hour = (LocalDateTime.now().hour + 1) % 24
        BasicDialog.showReminderTimePicker(parentFragmentManager, { selectedHour: Int, selectedMinute: Int ->
            habit = habit.withReminderTime(LocalTime.of(selectedHour, selectedMinute))

            // The chosen time is read back from the habit and formatted with the 12-hour pattern
            // "hh:mm a" to build the reminder label.
            binding.habitAddSheetReminderTextview.text =
                "Remind me ${habit.reminderTime?.let { DateUtil.formatTime(it, "hh:mm a") }}"
            binding.habitAddSheetReminderSetButton.visibility = View.GONE
            binding.habitAddSheetReminderEnabledButton.visibility = View.VISIBLE
        }, hour, 0)
    }

    private fun clearReminder() {
        // A null reminder time removes the reminder from the habit, and the row goes back to its
        // set button.
        habit = habit.withReminderTime(null)
        binding.habitAddSheetReminderTextview.text = ""
        binding.habitAddSheetReminderSetButton.visibility = View.VISIBLE
        binding.habitAddSheetReminderEnabledButton.visibility = View.GONE
    }

    private fun saveHabit() {
        // Checks the description stored by the max-length watcher, not the field text that decides
        // whether the button is enabled.
        if (habit.description.isNotBlank()) {
            buttonClickListener?.onButtonClick()
        }
        dismiss()
    }

    /**
     * The callback has no arguments, so the host gets a signal only, not the built habit.
     */
    interface OnButtonClickListener {
        fun onButtonClick()
    }

    companion object
}
