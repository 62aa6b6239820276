/*
 * Shows a bottom sheet for editing a goal held in the activity-scoped create view model. On view
 * creation it copies that shared temporary goal into its own fragment-scoped view model. It then
 * collects click events from that view model and opens reminder, due date or category pickers,
 * whose results go back into the local copy. Only the save event writes the edited goal back to
 * the shared view model. Cancel dismisses without writing, so edits stay local until saved.
 */
package com.calsazo.calsazo.feature.dream.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.GoalEditBottomSheetBinding
import com.calsazo.calsazo.feature.dream.viewmodel.GoalCreateViewModel
import com.calsazo.calsazo.feature.dream.viewmodel.GoalEditBottomSheetViewModel
import com.calsazo.calsazo.feature.dream.viewmodel.GoalEditClickEvent
import com.calsazo.calsazo.global.dialog.BasicDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GoalCreateEditBottomSheet
    : Hilt_GoalCreateEditBottomSheet(R.layout.goal_edit_bottom_sheet) {

    private val binding by viewBinding(GoalEditBottomSheetBinding::bind)

    // Scoped to the activity, so the sheet and its host read and update the same tempGoal.
    val goalCreateViewModel: GoalCreateViewModel by activityViewModels()
    // Scoped to this fragment, so it holds the in-progress edit and is discarded with the sheet.
    val goalEditViewModel: GoalEditBottomSheetViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the custom theme to apply.
        setStyle(STYLE_NORMAL, R.style.EditCommentDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = goalEditViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Seeded before events are collected, so the picker defaults below read the copied goal
        // rather than an empty one.
        goalEditViewModel.setGoal(
            goal = goalCreateViewModel.tempGoal.value
        )

        val createGoal = goalCreateViewModel.tempGoal.value
        // The description is written straight into the EditText from the shared goal, not from
        // goalEditViewModel.
        binding.descriptionEdittext.setText(createGoal?.description)

        lifecycleScope.launch {
            // Events are handled one at a time, in order of arrival, for as long as lifecycleScope
            // is active.
            goalEditViewModel.clickEvent.collect {
                when (it) {
                    GoalEditClickEvent.ReminderButtonClick -> {
                        val now = LocalDateTime.now()
                        val reminderInitialValue = goalEditViewModel.goal.value?.reminderAt
                        val initDateTime = reminderInitialValue ?: now
                        // With a saved reminder, the picker opens at its hour and minute.
                        // Otherwise it opens at the next whole hour: at 14:37 the defaults are
                        // 15:00.
                        val initHour = if (reminderInitialValue != null) {
                            goalEditViewModel.goal.value?.reminderAt?.hour ?: now.hour
                        } else {
                            // After 23:00 the hour wraps to 0, while initDateTime still points at
                            // today.
                            now.plusHours(1).hour
                        }
                        val initMinute = if (reminderInitialValue != null) {
                            goalEditViewModel.goal.value?.reminderAt?.minute ?: now.minute
                        }
                        else {
                            0
                        }

                        // The current moment is passed as the minimum date and time.
                        BasicDialog.showDatePickerWithTimePicker(
                            fragmentManager = parentFragmentManager,
                            dateTime = initDateTime,
                            // The picked date yields a listener for the time picked afterwards
                            onReminderTime = { year, month, day ->
                                { hour: Int, minute: Int ->
                                    val dateTime = LocalDateTime.of(
                                        year,
                                        month + 1,
                                        day,
                                        hour,
                                        minute,
                                        0
                                    )
                                    // Notification permission is requested when a reminder time is
                                    // chosen, before the time is stored.
                                    CalsazoApplication.requestNotificationPermission(requireContext())
                                    goalEditViewModel.onReminderTimeChanged(dateTime)
                                }
                            },
                            minDateTime = now,
                            defaultHour = initHour,
                            defaultMinute = initMinute,
                        )
                    }
                    GoalEditClickEvent.DueDateButtonClick -> {
                        // With no due date set, the picker opens on today.
                        val initialDate = goalEditViewModel.goal.value?.dueDate ?: LocalDate.now()
                        BasicDialog.showDueDatePicker(
                            fragmentManager = parentFragmentManager,
                            date = initialDate,
                            onDateSet = { year, month, day ->
                                val convertedMonth = month + 1
                                val date = LocalDate.of(year, convertedMonth, day)
                                goalEditViewModel.onDueDateChanged(date)
                            },
                        )
                    }
                    GoalEditClickEvent.CategoryButtonClick -> {
                        CategoryRadioPickerBottomSheet.show(
                            manager = parentFragmentManager,
                            onButtonClickListener = object : CategoryRadioPickerBottomSheet.OnButtonClickListener {
                                override fun onCategorySelected(category: String) {
                                    goalEditViewModel.onCategoryTextChanged(category)
                                }
                            },
                        )
                    }
                    GoalEditClickEvent.DeleteReminderButtonClick -> {
                        // Passing null clears the reminder from the local copy only.
                        goalEditViewModel.onReminderTimeChanged(null)
                    }
                    GoalEditClickEvent.CancelButtonClick -> {
                        dismiss()
                    }
                    GoalEditClickEvent.SaveButtonClick -> {
                        // If the local goal is null, nothing is saved and the sheet stays open.
                        goalEditViewModel.goal.value?.let {
                            goalCreateViewModel.updateGoal(it)
                            dismiss()
                        }
                    }
                }
            }
        }
    }
    companion object {
        private const val bottomSheetName = "GoalCreateEditBottomSheet"
    }
}
