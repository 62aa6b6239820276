/*
 * Shows and edits one task. The task comes either as a Serializable extra under TASK_DATA or, when
 * that extra is absent, is loaded by a deep-link id through TaskPageViewModel. The view model's
 * task is the shared state: click listeners write to it, reminders are scheduled or cancelled
 * through ReminderViewModel from its current value, and bindTaskToViews copies its description and
 * note into the text views. Leaving by back returns that task under TASK_DATA with RESULT_OK,
 * deletion returns RESULT_CANCELED, and each onStop refreshes the home-screen widget.
 */
package com.calsazo.calsazo.feature.task.view

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.databinding.ActivityTaskBinding
import com.calsazo.calsazo.feature.feed.view.relateddream.SelectRelatedDreamActivity
import com.calsazo.calsazo.TodayAppWidgetProvider
import com.calsazo.calsazo.feature.note.view.NoteActivity
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel
import com.calsazo.calsazo.feature.task.viewmodel.TaskPageViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.util.KeyboardVisibilityUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaskActivity : Hilt_TaskActivity() {
    private lateinit var binding: ActivityTaskBinding
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils
    private lateinit var relatedDreamResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var startNoteActivityForResult: ActivityResultLauncher<Intent>
    /**
     * Snapshot of the task as first received, compared against the live task in onStop. It stays
     * uninitialized when the deep-link lookup fails or has not finished yet, which is why onStop
     * checks isInitialized.
     */
    private lateinit var taskFirstData: Task
    private val taskViewModel: TaskPageViewModel by viewModels()
    private val reminderViewModel: ReminderViewModel by viewModels()

    /**
     * Enabled from construction, so every back press (system or the toolbar button) goes through
     * here and writes the edited task back into the launching intent before finishing.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            intent.putExtra(TASK_DATA, taskViewModel.task.value)
            setResult(RESULT_OK, intent)
            finish()
            ActivityTransition.finishWithTransition(this@TaskActivity)
        }
    }

    /**
     * A touch-down outside the focused EditText clears its focus and hides the keyboard. Both the
     * rect and rawX/rawY are in screen coordinates, so they can be compared directly. The event is
     * still passed to super, so the tapped view receives it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val rect = Rect()
                v.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        enableEdgeToEdge()

        relatedDreamResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

        binding.setViewModel(taskViewModel)
        binding.setActivity(this)
        // Lets the layout's binding expressions observe data with this activity's lifecycle.
        binding.setLifecycleOwner(this)

        with(binding) {
            // enableEdgeToEdge draws content under the status bar, so the top padding keeps the
            // layout below it.
            taskLayout.setPadding(0, CalsazoApplication.getStatusBarHeight(), 0, 0)
        }

        // input method manager: hide soft input
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // input method manager: detect close keyboard
        keyboardVisibilityUtils = KeyboardVisibilityUtils(this, { }) {
            // clear focus on keyboard hide
            binding.taskPageDescriptionEdittext.clearFocus()
        }

        // Launchers must be registered during onCreate, before the activity reaches STARTED;
        // openNoteActivity relies on this one being set.
        startNoteActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onNoteResult(it)
        }

        // INITIALIZE TASK
        val intentReceivingTask = when {
            // From API 33 the typed overload is used; older versions use the untyped call with a
            // safe cast, so an extra of another type yields null and takes the deep-link path.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getSerializableExtra(TASK_DATA, Task::class.java)
            else -> intent.getSerializableExtra(TASK_DATA) as? Task
        }
        when (intentReceivingTask) {
            null -> {
                // Falls back to the deep-link parameter; if it is also missing, an empty id is
                // passed to the lookup.
                val taskId = intent.getStringExtra(getString(R.string.deeplink_param_task)) ?: ""
                // The lookup runs asynchronously, so bindTaskToViews below first binds whatever
                // task the view model already holds, and binds again once a task is found.
                lifecycleScope.launch {
                    val task = taskViewModel.getTaskByTaskId(taskId).getOrNull()
                    if (task != null) {
                        taskViewModel.updateTask(task)
                        bindTaskToViews()
                        taskFirstData = task
                    }
                }
                bindTaskToViews()
            }

            else -> {
                taskViewModel.updateTask(intentReceivingTask)
                bindTaskToViews()
                taskFirstData = intentReceivingTask
            }
        }
        setOnViewListeners()
    }

    private fun setOnViewListeners() {
        // BACK BUTTON
        binding.taskPageBackButton.setOnThrottleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // DESCRIPTION
        EditTextKeyboardCustom.addTextChangedListenerWithMaxLength(
            binding.taskPageDescriptionEdittext,
            300
        ) { input ->
            taskViewModel.setDescription(input)
        }

        binding.taskPageNoteCardview.setOnThrottleClickListener {
            openNoteActivity()
        }
        binding.taskPageNoteTextview.setOnThrottleClickListener {
            openNoteActivity()
        }

        // DUE DATE
        binding.taskSettingDueButton.setOnThrottleClickListener {
            // With no due date set, the picker opens on today.
            val dueDate = taskViewModel.task.value.dueDate ?: LocalDate.now()
            // The picker's month is zero-based, hence month + 1 (for example 0 becomes January).
            BasicDialog.showDueDatePicker(supportFragmentManager, dueDate) { year, month, dayOfMonth ->
                val newDate = LocalDate.of(year, month + 1, dayOfMonth)
                taskViewModel.setDueDate(newDate)
                CalsazoEvents.logDueDateChanged()
            }
        }

        // REMINDER
        binding.taskSettingReminderButton.setOnThrottleClickListener {
            val todayDateTime = LocalDateTime.now()
            var selectedDateTime = todayDateTime
            // With no existing reminder, the time defaults to the next whole hour: at 14:37 it
            // proposes 15:00, and at 23:10 plusHours wraps the hour to 0. An existing reminder
            // overrides date, hour and minute.
            var hourOfDay = todayDateTime.plusHours(1).hour
            var minute = 0
            taskViewModel.task.value.reminderAt?.let {
                selectedDateTime = it
                hourOfDay = it.hour
                minute = it.minute
            }
            // The date callback returns the time callback, so the date values are captured until a
            // time is chosen. month + 1 again converts the zero-based picker month.
            BasicDialog.showDatePickerWithTimePicker(supportFragmentManager, selectedDateTime, { year, month, dayOfMonth ->
                { hourOfDay: Int, minute: Int ->
                    CalsazoApplication.requestNotificationPermission(this)
                    val localDateTime = LocalDateTime.of(year, month + 1, dayOfMonth, hourOfDay, minute, 0)
                    taskViewModel.setReminder(localDateTime)
                    // Reads the task after setReminder, so the scheduled reminder uses the task
                    // carrying the new reminder time.
                    reminderViewModel.scheduleReminder(taskViewModel.task.value, this, localDateTime)
                }
            }, todayDateTime, hourOfDay, minute)

        }

        // DELETE
        binding.taskPageDeleteButton.setOnThrottleClickListener {
            // On confirm, the result is set to RESULT_CANCELED before finishing, and the reminder
            // is cancelled using the task value read after deleteTask.
            BasicDialog.showAlertDialogFromActivity(
                this,
                R.string.task_delete_dialog_title,
                R.string.task_delete_dialog_subtitle,
                R.string.delete_dialog_confirm,
                null,
                R.string.delete_dialog_cancel,
                {
                    CalsazoEvents.logTaskDeleted(taskViewModel.task.value)
                    setResult(RESULT_CANCELED, intent)
                    taskViewModel.deleteTask()
                    reminderViewModel.cancelReminder(taskViewModel.task.value, this)
                    CalsazoApplication.trackUncompleteTask()
                    finish()
                }
            )
        }

        // FINISH
        binding.taskFinishButton.setOnThrottleClickListener {
            // Toggles completion. Becoming accomplished clears and cancels the reminder and logs
            // the task name; becoming unaccomplished only records tracking.
            taskViewModel.changeAccomplished()
            if (taskViewModel.task.value.isAccomplished) {
                CalsazoApplication.trackCompleteTask()
                val bundle = Bundle().apply {
                    putString("task_name", taskViewModel.task.value.description)
                }
                CalsazoEventManager.logEvent(bundle, "complete_finish_task")
                taskViewModel.setReminder(null)
                reminderViewModel.cancelReminder(taskViewModel.task.value, this)
            } else {
                CalsazoApplication.trackUncompleteTask()
            }
        }
        // REMINDER DELETE
        binding.taskReminderDeleteImageView.setOnThrottleClickListener {
            // Clearing the reminder updates the task and also cancels the scheduled notification,
            // so the two stay in step.
            taskViewModel.setReminder(null)
            reminderViewModel.cancelReminder(taskViewModel.task.value, this);
        }
        binding.taskPageDuedateDeleteImageview.setOnThrottleClickListener {
            taskViewModel.setDueDate(null)
        }

        // DREAM
        binding.taskPageDreamButtonCardview.setOnThrottleClickListener {
            // Passes the task's current parent dream id so the selection screen can mark it; it
            // may be null.
            val intentParams = mapOf<String, Serializable?>(
                "title" to "Select a dream",
                "selected_dream_id" to taskViewModel.task.value.parentDreamId,
            )
            ActivityTransition.launchWithExtras(
                this,
                SelectRelatedDreamActivity::class.java,
                intentParams,
                relatedDreamResultLauncher
            )
        }
        binding.taskDreamDeleteImageview.setOnThrottleClickListener {
            taskViewModel.moveToUnassigned()
        }

        // DESCRIPTION EDIT TEXT
        EditTextKeyboardCustom.configureMultiLineInput(binding.taskPageDescriptionEdittext)
        // Runs after the listeners are set up, removing the focus the layout may give the
        // description field on start.
        currentFocus?.clearFocus() // clear autofocus

        // input method manager: detect click done-button in keyboard
        binding.taskPageDescriptionEdittext.setOnEditorActionListener { _, id, _ ->
            onDescriptionEditorAction(id)
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after the keyboard is hidden.
            false
        }
        binding.taskPageDescriptionEdittext.setOnFocusChangeListener { _, hasFocus ->
            onDescriptionFocusChanged(hasFocus)
        }

    }

    /**
     * The underline takes the primary colour while the description is focused and the thin line
     * colour otherwise.
     */
    private fun onDescriptionFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            binding.taskPageDescriptionUnderline.setBackgroundColor(
                resources.getColor(
                    R.color.primary500,
                    null
                )
            )
        } else {
            binding.taskPageDescriptionUnderline.setBackgroundColor(
                resources.getColor(
                    R.color.lineThin,
                    null
                )
            )
        }

    }

    /**
     * Only the Done action is handled; other IME actions pass through unchanged.
     */
    private fun onDescriptionEditorAction(id: Int) {
        if (id == EditorInfo.IME_ACTION_DONE) {
            currentFocus?.clearFocus()
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    private fun openNoteActivity() {
        val note = taskViewModel.task.value.note
        NoteActivity.start(this, note, startNoteActivityForResult)
    }

    private fun onNoteResult(result: ActivityResult) {
        // A cancelled or failed note screen leaves the current note unchanged.
        if (result.resultCode != RESULT_OK) return

        // A missing "note" extra is stored as an empty string, overwriting the previous note.
        val note: String = result.data?.getStringExtra("note") ?: ""
        taskViewModel.setNote(note)
        binding.taskPageNoteTextview.setText(note)
    }

    /**
     * For unaccomplished tasks, logs a due-date change whenever the due date differs from the
     * first snapshot; because the snapshot is never updated, each later stop logs again. The
     * widget update broadcast is sent on every stop.
     */
    override fun onStop() {
        super.onStop()
        val task = taskViewModel.task.value
        if (!task.isAccomplished) {
            if (::taskFirstData.isInitialized && taskFirstData.dueDate != task.dueDate) {
                CalsazoEvents.logDueDateChanged()
            }
        }
        TodayAppWidgetProvider.sendAutoUpdateBroadcast(this@TaskActivity)
    }

    /**
     * Sets only the description and note text directly from the view model's current task.
     */
    private fun bindTaskToViews() {
        val task = taskViewModel.task.value

        binding.taskPageDescriptionEdittext.setText(task.description)
        binding.taskPageNoteTextview.setText(task.note)
    }

    companion object {
        /**
         * The same key carries the incoming task and the edited task returned on back.
         */
        const val TASK_DATA = "task_data"
    }
}
