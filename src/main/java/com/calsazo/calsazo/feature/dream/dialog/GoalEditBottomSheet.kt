/*
 * Edits a goal in a bottom sheet: the goal shown on the shared activity screen is copied into a
 * sheet-scoped view model, and button clicks arrive as events that this sheet collects. Each event
 * either opens a picker that writes back into the working copy, clears the reminder, closes the
 * sheet, or saves. Saving pushes the working copy to the shared detail view model with a fresh
 * offline timestamp, then schedules or cancels its reminder, and only then closes. The working
 * copy must be seeded before any event is handled, because the pickers read their defaults from
 * it.
 */
package com.calsazo.calsazo.feature.dream.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.GoalEditBottomSheetBinding
import com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel
import com.calsazo.calsazo.feature.dream.viewmodel.GoalEditBottomSheetViewModel
import com.calsazo.calsazo.feature.dream.viewmodel.GoalEditClickEvent
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel
import com.calsazo.calsazo.global.dialog.BasicDialog
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalDateTime

@AndroidEntryPoint
class GoalEditBottomSheet : Hilt_GoalEditBottomSheet(R.layout.goal_edit_bottom_sheet) {

    private val binding by viewBinding(GoalEditBottomSheetBinding::bind)
    /**
     * Activity-scoped, so it is the same instance the opening screen uses; it supplies the
     * starting goal and receives the saved one.
     */
    private val goalDetailViewModel by activityViewModels<GoalDetailViewModel>()

    /**
     * Fragment-scoped working copy, so edits are dropped when the sheet closes unless Save copies
     * them to the shared goal.
     */
    private val goalEditViewModel by viewModels<GoalEditBottomSheetViewModel>()

    private val reminderViewModel by activityViewModels<ReminderViewModel>()

    companion object {
        private const val bottomSheetName = "GoalEditBottomSheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EditCommentDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = goalEditViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Seeds the working copy from whatever the shared goal holds right now, which may be null.
        goalEditViewModel.setGoal(goalDetailViewModel.goal.value)
        binding.descriptionEdittext.setText(goalDetailViewModel.goal.value?.description)

        // Uses the fragment's lifecycle rather than the view's, so collection lasts until the
        // fragment itself is destroyed.
        lifecycleScope.launch {
            goalEditViewModel.clickEvent.collect {
                when (it) {
                    GoalEditClickEvent.CategoryButtonClick -> {
                        val onClickListener =
                            object : CategoryRadioPickerBottomSheet.OnButtonClickListener {
                                override fun onCategorySelected(category: String) {
                                    this@GoalEditBottomSheet.goalEditViewModel.onCategoryTextChanged(category)
                                }
                            }
                        // The chosen category goes back to the working copy through the listener
                        // above.
                        CategoryRadioPickerBottomSheet.show(parentFragmentManager, onClickListener)
                    }
                    GoalEditClickEvent.DueDateButtonClick -> {
                        // With no due date set yet, the picker opens on today.
                        val selectedDate = goalEditViewModel.goal.value?.dueDate ?: LocalDate.now()
                        BasicDialog.showDueDatePicker(parentFragmentManager, selectedDate) { year, month, day ->
                            val dueDate = LocalDate.of(year, month + 1, day)
                            goalEditViewModel.onDueDateChanged(dueDate)
                        }
                    }
                    GoalEditClickEvent.ReminderButtonClick -> {
                        val now = LocalDateTime.now()
                        val reminderAt = goalEditViewModel.goal.value?.reminderAt
                        val defaultTime = reminderAt ?: now
                        // Without a reminder, the picker starts at the beginning of the next hour
                        val defaultHour = if (reminderAt != null) {
                            goalEditViewModel.goal.value?.reminderAt?.hour ?: now.hour
                        } else {
                            // For example, at 14:35 the picker offers 15:00, and at 23:10 the hour
                            // wraps to 0.
                            now.plusHours(1).hour
                        }
                        val defaultMinute = if (reminderAt != null) {
                            goalEditViewModel.goal.value?.reminderAt?.minute ?: now.minute
                        } else {
                            0
                        }
                        BasicDialog.showDatePickerWithTimePicker(
                            parentFragmentManager,
                            defaultTime,
                            { year, month, day ->
                                { hour, minute ->
                                    val dueTime = LocalDateTime.of(year, month + 1, day, hour, minute, 0)
                                    // Asks for notification permission before storing the time,
                                    // since the reminder is delivered as a notification.
                                    CalsazoApplication.requestNotificationPermission(requireContext())
                                    goalEditViewModel.onReminderTimeChanged(dueTime)
                                }
                            },
                            now,
                            defaultHour,
                            defaultMinute
                        )
                    }
                    GoalEditClickEvent.DeleteReminderButtonClick -> {
                        // A null reminder time makes Save cancel the goal's scheduled reminder
                        // instead of setting one.
                        goalEditViewModel.onReminderTimeChanged(null)
                    }
                    GoalEditClickEvent.CancelButtonClick -> {
                        dismiss()
                    }
                    GoalEditClickEvent.SaveButtonClick -> {
                        // A new coroutine keeps the loading dialog up while the suspend calls
                        // below run in order.
                        lifecycleScope.launch {
                            CalsazoApplication.showLoadingDialog(parentFragmentManager)

                            // If the working copy is null, nothing is saved, but the loading
                            // dialog still shows and the sheet still closes.
                            goalEditViewModel.goal.value?.let { goal ->
                                goalDetailViewModel.updateGoal(goal.copy(offlineUpdatedAt = LocalDateTime.now()))

                                // Copied to a local value so the null check below also smart-casts
                                // it for setGoalReminder.
                                val reminderAt = goal.reminderAt
                                if (reminderAt == null) {
                                    reminderViewModel.cancelOnlyDreamReminder(requireContext(), goal)
                                } else {
                                    reminderViewModel.setGoalReminder(goal, requireContext(), reminderAt)
                                }
                            }

                            // The loading dialog is removed before the sheet closes, because both
                            // use the parent fragment manager.
                            CalsazoApplication.dismissLoadingDialog(parentFragmentManager)

                            dismiss()
                        }
                    }
                }
            }
        }
    }
}
