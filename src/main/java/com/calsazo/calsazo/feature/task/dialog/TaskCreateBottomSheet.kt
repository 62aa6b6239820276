/*
 * Shows a bottom sheet where the user writes a task description and optionally picks a due date,
 * then passes the built Task to a listener on save. The companion show adds the sheet under a
 * fixed tag unless one is already present, and hands over the listener through a setter. Text
 * edits and due date picks each replace tempTask with the value returned by withDescription or
 * withDueDate. A text watcher keeps the save button's colors and enabled state in step with
 * whether the description is blank. Save checks blankness again before calling onSave and
 * dismissing.
 */
package com.calsazo.calsazo.feature.task.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.databinding.TaskCreateBottomSheetBinding
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import java.time.LocalDate

class TaskCreateBottomSheet : BottomSheetDialogFragment(R.layout.task_create_bottom_sheet) {
    val binding by viewBinding(TaskCreateBottomSheetBinding::bind)

    /**
     * Draft of the task being built; it starts as a default Task and is reassigned whenever the
     * description or due date changes.
     */
    private var tempTask = Task()

    /**
     * Nullable, so with no listener set a save only dismisses the sheet.
     */
    private var buttonClickListener: OnButtonClickListener? = null
    fun setButtonClickListener(listener: OnButtonClickListener?) {
        buttonClickListener = listener
    }

    companion object {
        fun show(fragmentManager: FragmentManager, listener: OnButtonClickListener) {
            // 이미 BottomSheet가 표시되어 있으면 중복 방지
            if (fragmentManager.findFragmentByTag("TaskCreateBottomSheet") != null) {
                return
            }
            
            val bottomSheet = TaskCreateBottomSheet()
            bottomSheet.setButtonClickListener(listener)
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, where a plain commit would throw.
            fragmentManager.beginTransaction()
                .add(bottomSheet, "TaskCreateBottomSheet")
                .commitAllowingStateLoss()
        }
    }

    interface OnButtonClickListener {
        fun onSave(task: Task)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before onCreateDialog runs, so the theme read there is this rounded
        // style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomDialogStyle)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.descriptionEdittext.apply {
            EditTextKeyboardCustom.configureMultiLineInput(this)
            
            val updateTempTitle = { text: String ->
                tempTask = tempTask.withDescription(text)
            }
            // Passes 300 as the maximum length and a callback that copies each text change into
            // tempTask's description.
            EditTextKeyboardCustom.addTextChangedListenerWithMaxLength(this, 300, updateTempTitle)
            
            // 텍스트 변경 감지하여 저장 버튼 상태 업데이트
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateSaveButtonState()
                }
            })
        }
        
        // 초기 상태 설정
        updateSaveButtonState()

        binding.taskCreateBottomsheetDueDateCardView.setOnThrottleClickListener {
            onDueDateClickListener()
        }

        binding.taskCreateBottomsheetDueDateDeleteButton.setOnThrottleClickListener {
            clearDueDate()
        }

        binding.closeButton.setOnThrottleClickListener {
            dismiss()
        }

        binding.saveButton.setOnThrottleClickListener {
            saveTask()
        }
    }

    private fun saveTask() {
        val description = binding.descriptionEdittext.text
        // Repeats the button's blank check, so a description of only spaces or newlines never
        // reaches onSave.
        if (description.isNullOrBlank()) {
            return
        }
        
        // The description sent comes from tempTask, kept current by the text callback, not from
        // the field read above.
        buttonClickListener?.onSave(tempTask)
        dismiss()
    }

    private fun onDueDateClickListener() {
        // The picker opens on the current due date, or on today when none is set.
        BasicDialog.showDueDatePicker(
            fragmentManager = parentFragmentManager,
            dueDate = tempTask.dueDate ?: LocalDate.now()
        ) { year, month, dayOfMonth ->
            tempTask = tempTask.withDueDate(LocalDate.of(year, month + 1, dayOfMonth))
            // The month + 1 above means the callback's month is zero-based. Once a date is set,
            // the formatted date replaces the placeholder.
            binding.taskCreateBottomsheetDueDateTextView.text =
                tempTask.dueDate?.let { DateUtil.formatDate(it, "MMM dd, yyyy") }
            binding.taskCreateBottomsheetDueDatePlaceholderContainer.visibility = View.GONE
            binding.taskCreateBottomsheetDueDateContainer.visibility = View.VISIBLE
        }
    }

    private fun clearDueDate() {
        // Reset to null, so the next picker opens on today and onSave receives no due date.
        tempTask = tempTask.withDueDate(null)
        binding.taskCreateBottomsheetDueDatePlaceholderContainer.visibility = View.VISIBLE
        binding.taskCreateBottomsheetDueDateContainer.visibility = View.GONE
    }

    /**
     * Called once at setup and after every text change; blank text gives inactive colors and
     * disables the button so its clicks are ignored.
     */
    fun updateSaveButtonState() {
        val description = binding.descriptionEdittext.text
        val context = binding.root.context
        if (description.isNullOrBlank()) {
            // 비활성화 상태
            binding.saveButtonText.setTextColor(context.getColor(R.color.bgDefault))
            binding.saveButton.setBackgroundColor(context.getColor(R.color.textInactive))
            binding.saveButton.isEnabled = false
        } else {
            // 활성화 상태
            binding.saveButtonText.setTextColor(context.getColor(R.color.primaryContainer))
            binding.saveButton.setBackgroundColor(context.getColor(R.color.primary500))
            binding.saveButton.isEnabled = true
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built with the theme chosen in onCreate so the rounded style applies.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Opens fully expanded, and skipCollapsed makes a drag down hide the sheet instead of
            // stopping at a collapsed height.
            skipCollapsed = true
        }
        return dialog
    }

}
