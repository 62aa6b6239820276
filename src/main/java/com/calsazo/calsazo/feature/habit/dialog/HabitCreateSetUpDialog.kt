/*
 * A dialog fragment where the user edits a habit's weekdays and reminder time, then hands the
 * result back through a listener. An optional serialized Habit in the arguments is loaded into the
 * dialog's own TempHabitPageViewModel. Data binding gives the layout both that view model and the
 * fragment itself. The listener should be set before any button is clicked. Each of the four click
 * handlers notifies the listener, if one is set, and then dismisses.
 */
package com.calsazo.calsazo.feature.habit.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.HabitCreateSetUpDialogBinding
import com.calsazo.calsazo.feature.habit.viewmodel.TempHabitPageViewModel
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.setOnThrottleClickListener
import java.time.DayOfWeek
import java.time.LocalTime

class HabitCreateSetUpDialog : DialogFragment(R.layout.habit_create_set_up_dialog) {

    companion object {
        private const val dialogName: String = "HabitCreateSetUpDialog"
        /**
         * Key under which the caller's arguments bundle carries the Habit to edit.
         */
        private const val HABIT = "HABIT"
    }

    /**
     * Called from the layout through the bound fragment. Each call flips that day's selection in
     * the view model.
     */
    fun selectDayOfWeek(dayOfWeek: DayOfWeek) {
        habitCreateSetUpViewModel.toggleDay(dayOfWeek)
    }

    private val binding by viewBinding(HabitCreateSetUpDialogBinding::bind)
    /**
     * Scoped to this dialog fragment, so edits live here until a listener callback receives them.
     */
    private val habitCreateSetUpViewModel: TempHabitPageViewModel by viewModels()

    /**
     * If this is never set, the buttons only dismiss and the edited habit is dropped.
     */
    private var buttonClickListener: OnButtonClickListener? = null

    fun setButtonClickListener(listener: OnButtonClickListener) {
        this.buttonClickListener = listener
    }

    interface OnButtonClickListener {
        fun onPositiveButtonClick(habit: Habit)
        fun onNegativeButtonClick()
        fun onBackClick(habit: Habit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate because it has to be in place before the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SetUpHabitDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(CalsazoApplication) { setDialogStatusBarTransparent() }

        binding.viewModel = habitCreateSetUpViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this

        // Falls back to an empty habit when no argument was passed
        val habit = arguments?.let {
            // The typed getSerializable overload exists from API 33. Older versions use a safe
            // cast, so a value of the wrong type becomes null and falls back to Habit().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(HABIT, Habit::class.java)
            }
            else {
                it.getSerializable(HABIT) as? Habit
            }
        } ?: Habit()
        habitCreateSetUpViewModel.setHabit(habit)

        binding.habitPageReminderButtonCardview.setOnThrottleClickListener {
            val now = LocalTime.now()
            val currentReminder = habitCreateSetUpViewModel.habit.value.reminderTime
            // With no reminder set at 14:20, the picker opens at 15:00. At 23:40, plusHours wraps
            // the hour to 0.
            val initialHour = currentReminder?.hour ?: now.plusHours(1).hour
            val initialMinute = currentReminder?.minute ?: 0
            BasicDialog.showReminderTimePicker(
                parentFragmentManager,
                { hour, minute ->
                    CalsazoApplication.requestNotificationPermission(requireContext())
                    // Notification permission is requested only once a time is actually confirmed.
                    habitCreateSetUpViewModel.setReminderTime(LocalTime.of(hour, minute))
                },
                initialHour,
                initialMinute,
            )
        }

        binding.habitPageReminderDeleteImageview.setOnThrottleClickListener {
            // Clearing to null makes the next picker open at the default next-hour time.
            habitCreateSetUpViewModel.setReminderTime(null)
        }

        binding.habitCreateSetUpNegativeButton.setOnThrottleClickListener {
            buttonClickListener?.onNegativeButtonClick()
            dismiss()
        }

        binding.habitCreateSetUpPositiveButton.setOnThrottleClickListener {
            buttonClickListener?.onPositiveButtonClick(habitCreateSetUpViewModel.habit.value)
            dismiss()
        }

        binding.backButton.setOnThrottleClickListener {
            buttonClickListener?.onBackClick(habitCreateSetUpViewModel.habit.value)
            dismiss()
        }

        // Tapping the description behaves exactly like the back button.
        binding.habitDescriptionTextView.setOnThrottleClickListener {
            buttonClickListener?.onBackClick(habitCreateSetUpViewModel.habit.value)
            dismiss()
        }

    }
}
