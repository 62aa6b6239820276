/*
 * Collects a new Task in a bottom sheet, keeping it in the private task field, which is replaced
 * by the result of withDescription, withDueDate or withReminderAt on each edit. Each text change
 * updates the description and recomputes whether the save button is enabled. The picker callbacks
 * store the chosen value and swap the "set" button for the "enabled" button, and the delete
 * buttons undo both. Saving passes the task to buttonClickListener, then dismisses the sheet.
 */
package com.calsazo.calsazo.feature.task.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.databinding.TaskAddBottomsheetBinding
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import java.time.LocalDate
import java.time.LocalDateTime

class TaskAddBottomSheetDialog : BottomSheetDialogFragment(R.layout.task_add_bottomsheet) {
    var buttonClickListener: OnButtonClickListener? = null
    val binding by viewBinding(TaskAddBottomsheetBinding::bind)
    /**
     * Starts as a default Task and is reassigned, never edited in place, so saveTask sends
     * whatever value the last callback produced.
     */
    private var task = Task()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any text arrives, so the save button starts disabled and tinted primary50.
        updateSaveButtonState()

        // This listener feeds the description, with 300 passed as the maximum length. The separate
        // watcher below only refreshes the save button.
        EditTextKeyboardCustom.addTextChangedListenerWithMaxLength(
            maxLength = 300,
            editText = binding.taskAddSheetEdittext,
            onTextChanged = { s: String -> task = task.withDescription(s) }
        )

        binding.taskAddSheetEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }
        })

        binding.taskAddSheetDueDateSetButton.setOnThrottleClickListener {
            showDueDatePicker()
        }

        binding.taskAddSheetDueDateEnabledButton.setOnThrottleClickListener {
            showDueDatePicker()
        }

        binding.taskAddSheetDueDateDeleteButton.setOnThrottleClickListener {
            clearDueDate()
        }

        binding.taskAddSheetReminderSetButton.setOnThrottleClickListener {
            showReminderPicker()
        }

        binding.taskAddSheetReminderEnabledButton.setOnThrottleClickListener {
            showReminderPicker()
        }

        binding.taskAddSheetReminderDeleteButton.setOnThrottleClickListener {
            clearReminder()
        }

        binding.taskAddSheetSaveButton.setOnThrottleClickListener {
            saveTask()
        }
    }

    /**
     * If the fragment is detached, activity is null and the keyboard mode is left unchanged.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val window = activity?.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    interface OnButtonClickListener {
        fun onButtonClick(task: Task)
    }

    fun updateSaveButtonState() {
        // Blank covers whitespace-only input, so "   " keeps the button disabled even though the
        // field is not empty.
        if (binding.taskAddSheetEdittext.text.isNullOrBlank()) {
            binding.taskAddSheetSaveButton.setTextColor(binding.root.context.getColor(R.color.primary50))
            binding.taskAddSheetSaveButton.isEnabled = false
        } else {
            binding.taskAddSheetSaveButton.setTextColor(binding.root.context.getColor(R.color.primary500))
            binding.taskAddSheetSaveButton.isEnabled = true
        }
    }

    private fun showDueDatePicker() {
        BasicDialog.showDueDatePicker(parentFragmentManager, LocalDate.now()) { year, month, day ->
            task = task.withDueDate(LocalDate.of(year, month + 1, day))
            with(BindingAdapters) { binding.taskAddSheetDueDateTextview.setDateText(task.dueDate) }
            binding.taskAddSheetDueDateSetButton.visibility = View.GONE
            binding.taskAddSheetDueDateEnabledButton.visibility = View.VISIBLE
        }
    }

    private fun clearDueDate() {
        // Only the stored date and the button visibility are reset. The date text view keeps its
        // last text.
        task = task.withDueDate(null)
        binding.taskAddSheetDueDateSetButton.visibility = View.VISIBLE
        binding.taskAddSheetDueDateEnabledButton.visibility = View.GONE
    }

    private fun showReminderPicker() {
        // A single now() value seeds both the date and the time defaults, so they cannot straddle
        // midnight. The default hour is the next hour, wrapped by % 24, so 23:40 suggests 00:00.
        val currentDateTime = LocalDateTime.now()
        BasicDialog.showDatePickerWithTimePicker(
            parentFragmentManager,
            currentDateTime,
            // The picked date yields the listener for the following time selection
            { year: Int, month: Int, day: Int ->
                { hour: Int, minute: Int ->
                    task = task.withReminderAt(LocalDateTime.of(year, month + 1, day, hour, minute))
                    // "hh:mm a" gives a 12-hour clock with a marker, so 14:05 reads as 02:05
                    // followed by the PM marker.
                    binding.taskAddSheetReminderTimeTextview.text =
                        "Remind me " + DateUtil.formatDateTime(task.reminderAt, "hh:mm a")
                    with(BindingAdapters) { binding.taskAddSheetReminderDateTextview.setDateTimeText(task.reminderAt) }
                    binding.taskAddSheetReminderSetButton.visibility = View.GONE
                    binding.taskAddSheetReminderEnabledButton.visibility = View.VISIBLE
                }
            },
            currentDateTime,
            (currentDateTime.hour + 1) % 24,
            0
        )
    }

    private fun clearReminder() {
        task = task.withReminderAt(null)
        binding.taskAddSheetReminderSetButton.visibility = View.VISIBLE
        binding.taskAddSheetReminderEnabledButton.visibility = View.GONE
    }

    private fun saveTask() {
        // Guards against a blank description, which would otherwise be delivered if save were
        // triggered while the field was blank.
        if (task.description.isNotBlank()) {
            buttonClickListener?.onButtonClick(task)
        }
        // Dismisses whether or not a task was delivered, so a blank save just closes the sheet.
        dismiss()
    }

    companion object
}
