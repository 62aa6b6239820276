package com.calsazo.calsazo.feature.todo.dialog

import android.app.Activity.RESULT_OK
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

import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.CreateTodoEditTaskBottomSheetBinding
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditTaskViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.calsazo.feature.dream.view.select.SelectGoalActivity
import com.calsazo.calsazo.feature.note.view.NoteActivity
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditTaskBottomSheetClickEvent
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.CalendarPickerBottomSheet

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate
import java.time.LocalDateTime

import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateTodoEditTaskBottomSheet : Hilt_CreateTodoEditTaskBottomSheet(R.layout.create_todo_edit_task_bottom_sheet) {
    private var _binding: CreateTodoEditTaskBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private val parentViewModel: CreateTodoViewModel by activityViewModels()
    /**
     * Fragment-scoped, and its clickEvent stream drives every action in onViewCreated.
     */
    private val viewModel: CreateTodoEditTaskViewModel by viewModels()
    /**
     * Both launchers are lateinit because registerForActivityResult must run before the fragment
     * is started, which onCreate guarantees.
     */
    private lateinit var relatedDreamResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var editNoteLauncher: ActivityResultLauncher<Intent>

    companion object {
        private const val bottomSheetName = "CreateTodoEditTaskBottomSheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any result code other than RESULT_OK, such as the user backing out, leaves the current
        // goal unchanged.
        relatedDreamResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // The safe cast turns a missing extra or one of another type into null, so either
                // case clears the goal instead of crashing.
                val parentGoalInfo: ParentGoalInfo? =
                    (result.data?.getSerializableExtra("selected_dream") as? Goal)?.let { ParentGoalInfo(it.goalId, it.description) }
                // A RESULT_OK without the "selected_dream" extra passes null through.
                if (parentGoalInfo != null) parentViewModel.setParentGoal(parentGoalInfo.parentGoalId, parentGoalInfo.parentGoalDescription) else parentViewModel.clearGoal()
            }
        }

        // As with goal selection, a cancelled note edit leaves the memo as it was.
        editNoteLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // The note editor returns the edited text; no text clears the note.
                val note = result.data?.getStringExtra(NoteActivity.NOTE)

                if (note != null) {
                    parentViewModel.setMemo(note)
                } else {
                    parentViewModel.setMemo("")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        _binding = CreateTodoEditTaskBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These bindings let the layout read both view models, and the lifecycle owner lets its
        // observed values refresh while the view is alive.
        binding.parentVm = parentViewModel
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Events are collected in order on the fragment's lifecycleScope, so each is handled
        // before the next is taken.
        lifecycleScope.launch {
            viewModel.clickEvent.collect {
                when (it) {
                    CreateTodoEditTaskBottomSheetClickEvent.DoneClick -> {
                        // No save step is needed, because every picker and launcher result has
                        // already been pushed into parentViewModel.
                        onDoneClick()
                    }

                    CreateTodoEditTaskBottomSheetClickEvent.SelectDueDateClick -> {
                        // Only a TaskRoutine with a non-null date preselects that date, and a null
                        // date or any other routine type falls back to today.
                        val preselectedDate = when (parentViewModel.routine.value) {
                            is Routine.TaskRoutine -> {
                                (parentViewModel.routine.value as Routine.TaskRoutine).date
                                    ?: LocalDate.now()
                            }

                            else -> LocalDate.now()
                        }
                        CalendarPickerBottomSheet.show(
                            fragmentManager = parentFragmentManager,
                            currentSelectedDate = preselectedDate,
                            color = requireContext().getColor(R.color.tertiary500),
                            title = getString(R.string.select_due_date),
                            listener = object: CalendarPickerBottomSheet.OnButtonClickListener {
                                override fun onDateSelected(selectedDate: LocalDate) {
                                    // The picked date is handed to the shared view model, which
                                    // decides how it updates the routine.
                                    parentViewModel.onRoutineDateSelected(selectedDate)
                                }
                            }
                        )
                    }

                    CreateTodoEditTaskBottomSheetClickEvent.SelectReminderClick -> {
                        val now = LocalDateTime.now()
                        // The reminder is suggested for the next full hour, with the modulo
                        // wrapping 23 to 0. For example, 14:10 gives 15:00 and 23:40 gives 0:00.
                        val defaultHour = (now.hour + 1) % 24
                        // The callback is curried: the date part returns a lambda that takes the
                        // time. month + 1 turns the picker's zero-based month into the 1-12 range
                        // that LocalDateTime.of expects, so 0 becomes January. Both the start and
                        // the minimum value are the current moment.
                        BasicDialog.showDatePickerWithTimePicker(
                            fragmentManager = parentFragmentManager,
                            dateTime = now,
                            onReminderTime = { year, month, day ->
                                { hour, minute ->
                                    parentViewModel.onDateTimeSelected(
                                        LocalDateTime.of(
                                            year, month + 1, day, hour, minute
                                        )
                                    )
                                }
                            },
                            minDateTime = now,
                            defaultHour = defaultHour,
                            defaultMinute = 0
                        )
                    }

                    CreateTodoEditTaskBottomSheetClickEvent.NoteClick -> {
                        // The current note is passed in so the editor opens with the existing
                        // text, and the edited text returns through editNoteLauncher.
                        NoteActivity.start(
                            activity,
                            note = parentViewModel.todo.value.note,
                            launcher = editNoteLauncher
                        )
                    }

                    CreateTodoEditTaskBottomSheetClickEvent.SelectDreamClick -> {
                        // The current parent goal id, or null if none is set, is passed along, and
                        // the chosen Goal returns through relatedDreamResultLauncher.
                        SelectGoalActivity.start(
                            requireActivity(), parentViewModel.todo.value.parentGoalInfo?.parentGoalId,
                            launcher = relatedDreamResultLauncher
                        )
                    }

                    // Cancel and Save belong to the due-date sheet, which shares these events.
                    else -> {}
                }
            }
        }
    }

    // Opens the sheet fully expanded and skips the collapsed state
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Using the fragment's theme keeps the dialog styled the same as the base bottom sheet
        // dialog.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    /**
     * Done only closes the sheet, so values set in the shared view model stay in place after it is
     * dismissed.
     */
    private fun onDoneClick() {
        this.dismiss()
    }
}
