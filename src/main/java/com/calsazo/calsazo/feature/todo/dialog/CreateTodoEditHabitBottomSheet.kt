package com.calsazo.calsazo.feature.todo.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.CreateTodoEditHabitBottomSheetBinding
import com.calsazo.calsazo.feature.dream.view.select.SelectGoalActivity
import com.calsazo.calsazo.feature.note.view.NoteActivity
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitBottomSheetClickEvent
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.CalendarPickerBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateTodoEditHabitBottomSheet :
    Hilt_CreateTodoEditHabitBottomSheet(R.layout.create_todo_edit_habit_bottom_sheet) {

    /**
     * Assigned in onCreateView; onViewCreated dereferences it with !!, so it relies on
     * onCreateView having run first.
     */
    private var _binding: CreateTodoEditHabitBottomSheetBinding? = null
    /**
     * Shared with the host activity, so edits made here outlive this sheet and are visible to
     * anything else scoped to that activity.
     */
    val parentViewModel: CreateTodoViewModel by activityViewModels()
    /**
     * Scoped to this fragment; here it serves only as the click-event source and a binding
     * variable.
     */
    val viewModel: CreateTodoEditHabitViewModel by viewModels()

    /**
     * Expects NoteActivity to return the edited text under the NoteActivity.NOTE extra.
     */
    private lateinit var editNoteLauncher: ActivityResultLauncher<Intent>
    private lateinit var relatedDreamResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        private const val bottomSheetName = "CreateTodoEditHabitBottomSheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both launchers are registered in onCreate because the Activity Result API requires
        // registration before the fragment reaches STARTED. The dream result is passed on unparsed
        // for the parent view model to interpret.
        relatedDreamResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                parentViewModel.onRelatedDreamResult(result)
            }

        editNoteLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val content = result.data?.getStringExtra(NoteActivity.NOTE)
                // A cancelled note screen or a missing extra leaves the existing memo untouched.
                if (result.resultCode == Activity.RESULT_OK && content != null) {
                    parentViewModel.setMemo(content)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CreateTodoEditHabitBottomSheetBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding!!.parentVm = parentViewModel
        _binding!!.vm = viewModel
        // Uses the view's lifecycle so bound observables stop updating once the view is destroyed.
        _binding!!.lifecycleOwner = viewLifecycleOwner
        subscribeClickEvent()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Opening expanded with skipCollapsed set means a swipe down dismisses the sheet directly
        // instead of stopping at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    private fun subscribeClickEvent() {
        // Collects in the fragment's lifecycleScope, so the collector runs until the fragment
        // itself is destroyed, not just its view.
        lifecycleScope.launch {
            viewModel.clickEvent.collect {
                when (it) {
                    CreateTodoEditHabitBottomSheetClickEvent.DoneClick -> {
                        dismiss()
                    }
                    CreateTodoEditHabitBottomSheetClickEvent.SelectDreamClick -> {
                        val todo = parentViewModel.todo.value
                        SelectGoalActivity.start(
                            requireActivity(),
                            todo.parentGoalInfo?.parentGoalId,
                            relatedDreamResultLauncher
                        )
                    }
                    CreateTodoEditHabitBottomSheetClickEvent.SelectReminderClick -> {
                        // The picker defaults to the start of the next hour, wrapping past
                        // midnight: at 23:40, (23 + 1) % 24 gives 0, so it opens at 00:00. The
                        // minute always starts at 0.
                        val hour = (LocalDateTime.now().hour + 1) % 24
                        // The callback's hour and minute parameters shadow the default hour
                        // computed above and carry the user's choice.
                        BasicDialog.showTimePickerBottomSheet(
                            parentFragmentManager,
                            { hour, minute ->
                                parentViewModel.onReminderTimeChanged(LocalTime.of(hour, minute))
                            },
                            hour, 0
                        )
                    }
                    CreateTodoEditHabitBottomSheetClickEvent.NoteClick -> {
                        val todo = parentViewModel.todo.value
                        NoteActivity.start(
                            requireActivity(),
                            todo.note, editNoteLauncher
                        )
                    }
                    // The chosen count goes straight to setFrequency; this sheet applies no range
                    // check of its own.
                    CreateTodoEditHabitBottomSheetClickEvent.FrequencyPerDayButtonClick -> {
                        BasicDialog.showNumberPickerDialog(
                            this@CreateTodoEditHabitBottomSheet,
                            R.string.frequency_per_day_title,
                            R.string.frequency_per_day_confirm,
                            R.string.frequency_per_day_cancel
                        ) { value ->
                            parentViewModel.setFrequency(value)
                        }
                    }
                    CreateTodoEditHabitBottomSheetClickEvent.FreeUserNoPermission -> {
                        // The dialog's single button opens subscription management, passing the
                        // current activity reference as is.
                        AlertFrequencyFreeUserBottomSheetDialog.show(parentFragmentManager,
                            object: AlertFrequencyFreeUserBottomSheetDialog.AlertCannotManageTodoFreeUserBottomSheetListener {
                                override fun onButtonClick() {
                                    ManageSubscriptionActivity.start(activity)
                                }
                            })
                    }
                    CreateTodoEditHabitBottomSheetClickEvent.EndDateClick -> {
                        val today = LocalDate.now()
                        // If no end date is set, or the stored one is already past, the calendar
                        // opens three months from today. For example, a date set last week is
                        // replaced by today plus three months, while a future date is shown
                        // unchanged.
                        val initialDate = parentViewModel.todo.value.completionEndDate ?: today.plusMonths(3)
                        val selectedDate = if (initialDate.isBefore(today)) today.plusMonths(3) else initialDate
                        CalendarPickerBottomSheet.show(
                            parentFragmentManager,
                            selectedDate,
                            R.color.secondary500,
                            getString(R.string.select_end_date),
                            object : CalendarPickerBottomSheet.OnButtonClickListener {
                                override fun onDateSelected(selectedDate: LocalDate) {
                                    // Today is read again at selection time because the date may
                                    // have changed while the picker was open.
                                    val today = LocalDate.now()
                                    // Past dates are rejected with a toast and not stored. Today
                                    // itself passes, since isBefore is false for an equal date.
                                    if (selectedDate.isBefore(today)) {
                                        CalsazoApplication.showToast(context, "Please select a date after today")
                                        return
                                    }
                                    parentViewModel.onSelectedDateChanged(selectedDate)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

}
