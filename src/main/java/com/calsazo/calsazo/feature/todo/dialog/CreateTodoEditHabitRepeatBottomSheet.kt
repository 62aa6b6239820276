package com.calsazo.calsazo.feature.todo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.CreateTodoEditHabitRepeatBottomSheetBinding
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitRepeatBottomSheetClickEvent
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoEditHabitRepeatViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateTodoEditHabitRepeatBottomSheet : Hilt_CreateTodoEditHabitRepeatBottomSheet(R.layout.create_todo_edit_habit_repeat_bottom_sheet) {

    private var _binding: CreateTodoEditHabitRepeatBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so this is the same instance other screens of the activity use, and Save
     * changes what they see.
     */
    private val parentViewModel by activityViewModels<CreateTodoViewModel>()
    /**
     * Fragment-scoped, so edits made here go nowhere unless Save copies them into parentViewModel.
     */
    private val viewModel by viewModels<CreateTodoEditHabitRepeatViewModel>()

    /**
     * Opens fully expanded, and skipCollapsed makes a downward drag hide the sheet instead of
     * stopping at a collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme).apply {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CreateTodoEditHabitRepeatBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.also {
            it.viewModel = viewModel
            it.parentViewModel = parentViewModel
            // Needed so observable data used in the layout's binding expressions refreshes the
            // views.
            it.lifecycleOwner = viewLifecycleOwner
        }

        viewModel.setTodo(parentViewModel.todo.value)

        lifecycleScope.launch {
            viewModel.clickEvent
                .collect { clickEvent ->
                    when (clickEvent) {
                        CreateTodoEditHabitRepeatBottomSheetClickEvent.FreeUserNoPermission -> {
                            // The lambda closes this sheet as well, so the user does not return to
                            // it from the alert.
                            AlertFrequencyFreeUserBottomSheetDialog.show(parentFragmentManager) {
                                dismiss()
                            }
                        }

                        CreateTodoEditHabitRepeatBottomSheetClickEvent.CancelButtonClick -> {
                            dismiss()
                        }

                        CreateTodoEditHabitRepeatBottomSheetClickEvent.FrequencyPerDayButtonClick -> {
                            // The picked number only updates the local view model; the parent sees
                            // it after Save.
                            BasicDialog.showNumberPickerDialog(
                                this@CreateTodoEditHabitRepeatBottomSheet,
                                titleResId = R.string.frequency_per_day_title,
                                messageResId = R.string.frequency_per_day_confirm,
                                propertyResId = R.string.frequency_per_day_cancel
                            ) { frequency ->
                                viewModel.updateFrequencyPerDay(frequency)
                            }
                        }

                        CreateTodoEditHabitRepeatBottomSheetClickEvent.SaveButtonClick -> {
                            viewModel.todo.value?.let {
                                parentViewModel.setTodo(it)
                            }
                            dismiss()
                        }

                        else -> {}
                    }
                }
        }
    }

    companion object {
        private const val bottomSheetName = "CreateTodoEditHabitRepeatBottomSheet"
    }
}
