package com.calsazo.calsazo.feature.todo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.CreateTodoEditTaskDueDateBottomSheetBinding
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditTaskBottomSheetClickEvent
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditTaskViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel
import com.calsazo.calsazo.global.dialog.CalendarPickerBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateTodoEditTaskDueDateBottomSheet : Hilt_CreateTodoEditTaskDueDateBottomSheet(R.layout.create_todo_edit_task_due_date_bottom_sheet) {

    private var _binding: CreateTodoEditTaskDueDateBottomSheetBinding? = null
    /**
     * Valid only after onCreateView has set _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * The activity-scoped model outlives this sheet and carries the result back, while the edit
     * model below lives only as long as this fragment.
     */
    private val parentViewModel: CreateTodoViewModel by activityViewModels()
    private val viewModel: CreateTodoEditTaskViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CreateTodoEditTaskDueDateBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = viewModel
        binding.parentVm = parentViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.updateTodo(parentViewModel.todo.value, parentViewModel.currentSelectedDate)

        lifecycleScope.launch {
            viewModel.clickEvent.collect {
                if (it == CreateTodoEditTaskBottomSheetClickEvent.SelectDueDateClick) {
                    val routine = viewModel.routine.value
                    // Falls back to today when there is no task routine or it has no date yet
                    val selectedDate = (routine as? Routine.TaskRoutine)?.date ?: LocalDate.now()
                    // The picker is tinted with the parent's color, and a chosen date only updates
                    // the edit model; the parent sees it after save.
                    CalendarPickerBottomSheet.show(parentFragmentManager, selectedDate, parentViewModel.color.value, getString(R.string.select_due_date), object: CalendarPickerBottomSheet.OnButtonClickListener {
                        override fun onDateSelected(selectedDate: LocalDate) {
                            viewModel.onUpdateDueDate(selectedDate)
                        }
                    })
                } else if (it == CreateTodoEditTaskBottomSheetClickEvent.CancelButtonClick) {
                    dismiss()
                } else if (it == CreateTodoEditTaskBottomSheetClickEvent.SaveButtonClick) {
                    viewModel.todo.value?.let {
                        parentViewModel.setTodo(it)
                    }
                    dismiss()
                }
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.behavior.apply {
            // Starting expanded skips the partly collapsed height, and dragging stays enabled.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
        }

        return dialog
    }

    companion object {
        private const val bottomSheetName = "CreateTodoEditTaskBottomSheet"
    }
}
