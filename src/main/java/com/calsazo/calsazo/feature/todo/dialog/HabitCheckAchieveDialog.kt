package com.calsazo.calsazo.feature.todo.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.HabitCheckAchieveDialogBinding
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HabitCheckAchieveDialog :
    Hilt_HabitCheckAchieveDialog(R.layout.habit_check_achieve_dialog) {

    val binding by viewBinding(HabitCheckAchieveDialogBinding::bind)

    /**
     * Both view models are obtained with viewModels(), so they are scoped to this dialog and their
     * state lasts only as long as it does.
     */
    private val todoDetailViewModel: TodoDetailViewModel by viewModels()
    private val reminderViewModel: ReminderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DreamAchieveDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(CalsazoApplication) { setDialogStatusBarTransparent() }

        lifecycleScope.launch {
            // Without a todo id there is nothing to show
            val todoId = arguments?.getString(TODO_ID) ?: run {
                dismiss()
                return@launch
            }
            todoDetailViewModel.loadTodo(todoId)

            binding.formButton.setCardBackgroundColor(
                todoDetailViewModel.color.value
            )
        }

        binding.formButton.setOnThrottleClickListener { completeHabit() }
        binding.closeButton.setOnThrottleClickListener { dismiss() }
        binding.cancelButton.setOnThrottleClickListener { dismiss() }
    }

    private fun completeHabit() {
        lifecycleScope.launch {
            if (todoDetailViewModel.todo.value == null) {
                CalsazoApplication.showToast(context, "Something went wrong. Please try again.")
                return@launch
            }
            CalsazoApplication.vibratePattern()
            todoDetailViewModel.toggleIsAccomplished()

            todoDetailViewModel.todo.value?.let { todo ->
                context?.let { reminderViewModel.cancelHabitAllReminders(todo, it) }
                CalsazoEvents.logCompleteFormHabit(todo)
            }
            dismiss()
        }
    }

    companion object {
        private const val DIALOG_NAME = "HabitCheckAchieveDialog"
        private const val TODO_ID = "todoId"
    }
}
