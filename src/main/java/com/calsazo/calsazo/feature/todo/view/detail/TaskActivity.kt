package com.calsazo.calsazo.feature.todo.view.detail

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityTaskBinding
import com.calsazo.calsazo.feature.dream.view.select.SelectGoalActivity
import com.calsazo.calsazo.feature.note.view.NoteActivity
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel
import com.calsazo.calsazo.feature.todo.dialog.ColorSelectBottomSheet
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailClickEvent
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.TodoSettingsClickEvent
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.CalendarPickerBottomSheet
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.KeyboardVisibilityUtils
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaskActivity : Hilt_TaskActivity() {
    private lateinit var binding: ActivityTaskBinding
    /**
     * Assigned to the layout's vm variable in onCreate, so bound views read this model's state and
     * send clicks to it.
     */
    internal val todoDetailViewModel: TodoDetailViewModel by viewModels()
    private val reminderViewModel: ReminderViewModel by viewModels()
    private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils
    private lateinit var inputMethodManager: InputMethodManager

    /**
     * Both launchers are lateinit because registerForActivityResult is called in onCreate, which
     * must happen before the activity is started.
     */
    private lateinit var relatedDreamResultLauncher : ActivityResultLauncher<Intent>
    private lateinit var editNoteLauncher: ActivityResultLauncher<Intent>
    /**
     * Enabled from construction; onCreate adds it to the dispatcher, and the BackButtonClick event
     * calls it directly, so both back paths share the discard check.
     */
    private val onBackPressedCallback = 
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (todoDetailViewModel.isTodoChanged()) {
                    // Only the positive button finishes here; the callback does nothing else, so
                    // any other choice leaves the screen open with its edits.
                    BasicDialog.showAlertDialogFromActivity(
                        activity = this@TaskActivity,
                        titleResId = R.string.todo_detail_discard_changes_title,
                        messageResId = R.string.todo_detail_discard_changes_message,
                        positiveButtonResId = R.string.todo_detail_discard_changes_positive,
                        negativeButtonResId = R.string.todo_detail_discard_changes_negative,
                        onPositiveClick = { finish() }
                    )
                } else {
                    finish()
                }
            }
        }

    /**
     * Called from the description field's focus listener: primary500 while it has focus, lineThin
     * once focus is lost.
     */
    private fun updateDescriptionUnderline(hasFocus: Boolean) {
        if (hasFocus) {
            binding.taskPageDescriptionUnderline.setBackgroundColor(resources.getColor(R.color.primary500, null))
        } else {
            binding.taskPageDescriptionUnderline.setBackgroundColor(resources.getColor(R.color.lineThin, null))
        }
    }

    /**
     * Only IME_ACTION_DONE clears focus and hides the keyboard; other actions pass through
     * untouched.
     */
    private fun onDescriptionEditorAction(actionId: Int) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            currentFocus?.clearFocus()
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    private fun openEditNote() {
        // A task with no note opens the editor with an empty string; the result comes back through
        // editNoteLauncher.
        NoteActivity.start(this, todoDetailViewModel.todo.value?.note ?: "", editNoteLauncher)
    }

    /**
     * Runs inside the settings-event collector, so no further events are handled until it returns.
     * saveTodo completes first, so the reminder is set from the saved task, and only when
     * oneTimeReminderAt is non-null; then the loading dialog is closed and the screen finishes.
     */
    private suspend fun saveTask() {
        CalsazoApplication.vibrate()
        CalsazoApplication.showLoadingDialog(supportFragmentManager)
        todoDetailViewModel.saveTodo()
        todoDetailViewModel.todo.value?.let { task ->
            task.oneTimeReminderAt?.let {
                reminderViewModel.setTaskReminder(task, this, it)
            }
        }
        CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
        finish()
    }

    private fun openRelatedDreamSelect() {
        // Null when the task has no parent goal; it is passed on as null.
        val dreamId = todoDetailViewModel.todo.value?.parentGoalInfo?.parentGoalId
        SelectGoalActivity.start(this, dreamId, relatedDreamResultLauncher)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        CalsazoApplication.setStatusBarTransparent(this)

        binding.vm = todoDetailViewModel
        binding.lifecycleOwner = this

        // The extra is keyed by the same string resource that start() writes. A missing or blank
        // id loads nothing and leaves the view model's initial state.
        intent.getStringExtra(getString(R.string.deeplink_param_todo))?.let { todoId ->
            if (todoId.isNotBlank()) {
                lifecycleScope.launch {
                    todoDetailViewModel.loadTodo(todoId)
                }
            }
        }

        // Results from the goal picker go to ActivityResultHandler with index 0; the note editor
        // below uses index 1.
        relatedDreamResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 0)
        )

        editNoteLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 1)
        )

        // Top padding equal to the status bar height keeps content below the bar that was made
        // transparent above.
        binding.taskLayout.setPadding(0, CalsazoApplication.getStatusBarHeight(), 0, 0)

        inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // When the keyboard hides, the description loses focus, and the focus listener then resets
        // the underline to lineThin.
        keyboardVisibilityUtils = KeyboardVisibilityUtils(this, onHideKeyboard = {
            binding.taskPageDescriptionEdittext.clearFocus()
        })

        // 앱 진입 시 EditText에 포커스 되는 것을 방지
        currentFocus?.clearFocus()

        binding.taskPageDescriptionEdittext.setOnEditorActionListener { _, actionId, _ ->
            onDescriptionEditorAction(actionId)
            // Returning false leaves the action unconsumed, so the widget's own default handling
            // still runs after focus is cleared.
            false
        }

        binding.taskPageDescriptionEdittext.setOnFocusChangeListener { _, hasFocus ->
            updateDescriptionUnderline(hasFocus)
        }

        lifecycleScope.launch {
            todoDetailViewModel.settingsClickEvent.collect { event ->
                when(event) {
                    TodoSettingsClickEvent.ReminderButtonClick -> {
                        val now = LocalDateTime.now()
                        val initialHour: Int
                        val initialMinute: Int
                        val initialDate: LocalDateTime
                        // With an existing reminder, the picker starts at its date and time.
                        // Without one, at 14:35 it suggests 15:00 on today's date.
                        if (todoDetailViewModel.todo.value?.oneTimeReminderAt != null) {
                            initialHour = todoDetailViewModel.todo.value?.oneTimeReminderAt?.hour ?: now.hour
                            initialMinute = todoDetailViewModel.todo.value?.oneTimeReminderAt?.minute ?: now.minute
                            initialDate = todoDetailViewModel.todo.value?.oneTimeReminderAt!!
                        } else {
                            // No reminder yet: suggest the start of the next hour
                            initialHour = now.plusHours(1).hour
                            initialMinute = 0
                            initialDate = now
                        }

                        // The date callback returns a time callback, so the chosen date is
                        // combined with the chosen time. The month is 1 less than the calendar
                        // month, e.g. 0 for January; adding one gives the 1..12 value
                        // LocalDateTime.of expects. minDateTime = now sets the picker's lower
                        // bound to the current moment.
                        BasicDialog.showDatePickerWithTimePicker(
                            supportFragmentManager,
                            initialDate,
                            {year, month, dayOfMonth ->
                                {
                                    hour, minute ->
                                    CalsazoApplication.requestNotificationPermission(this@TaskActivity)
                                    todoDetailViewModel.updateDateTime(
                                        LocalDateTime.of(year, month + 1, dayOfMonth, hour, minute, 0)
                                    )
                                }
                            },
                            minDateTime = now,
                            defaultHour = initialHour,
                            defaultMinute = initialMinute,
                            colorResId = todoDetailViewModel.color.value
                        )
                    }
                    TodoSettingsClickEvent.SaveButtonClick -> saveTask()
                    TodoSettingsClickEvent.NoteButtonClick -> openEditNote()
                    TodoSettingsClickEvent.DreamButtonClick -> openRelatedDreamSelect()
                    is TodoSettingsClickEvent.AccomplishButtonClick -> {
                        CalsazoApplication.vibrate()
                        lifecycleScope.launch {
                            todoDetailViewModel.toggleIsAccomplished()
                            todoDetailViewModel.todo.value?.let { task ->
                                reminderViewModel.cancelTaskReminder(task, this@TaskActivity)

                                val data = Bundle()
                                data.putString("task_name", task.description)
                                CalsazoEventManager.logEvent(
                                    "complete_finish_task",
                                    data
                                )
                            }
                            finish()
                        }
                    }
                    TodoSettingsClickEvent.DueDateButtonClick -> {
                        // With no routine date, the calendar opens on today; the chosen date goes
                        // back to the view model and is logged.
                        val date = todoDetailViewModel.taskRoutine.value?.date ?: LocalDate.now()
                        val color = todoDetailViewModel.color.value

                        CalendarPickerBottomSheet.show(
                            fragmentManager = supportFragmentManager,
                            currentSelectedDate = date,
                            color = color,
                            title = getString(R.string.select_due_date),
                            listener = object : CalendarPickerBottomSheet.OnButtonClickListener {
                                override fun onDateSelected(selectedDate: LocalDate) {
                                    todoDetailViewModel.onTaskRoutineDateClick(selectedDate)
                                    CalsazoEventManager.logEvent("click_add_task_due", null)
                                }
                            }
                        )
                    }

                    TodoSettingsClickEvent.EndDateClick -> {}
                    TodoSettingsClickEvent.DeleteButtonClick ->
                        BasicDialog.showAlertDialogFromActivity(
                            activity = this@TaskActivity,
                            titleResId = R.string.task_delete_dialog_title,
                            messageResId = R.string.task_delete_dialog_subtitle,
                            positiveButtonResId = R.string.delete_dialog_confirm,
                            negativeButtonResId = R.string.delete_dialog_cancel,
                            onPositiveClick = {
                                CalsazoApplication.vibrate()
                                todoDetailViewModel.todo.value?.let { task ->
                                    CalsazoEvents.logDeleteTask(task)
                                    lifecycleScope.launch {
                                        todoDetailViewModel.deleteTodo()
                                        reminderViewModel.cancelTaskReminder(task, this@TaskActivity)
                                    }
                                    finish()
                                }
                            }
                        )

                    TodoSettingsClickEvent.FrequencyPerDayButtonClick -> {}

                    TodoSettingsClickEvent.FreeUserNoPermissionFrequencyPerDay -> {}
                    TodoSettingsClickEvent.FreeUserNoPermissionMultiReminder -> {}

                    TodoSettingsClickEvent.ColorButtonClick -> {
                        // A task with no colour passes an empty string as the current colour; the
                        // chosen value is sent to updateColor.
                        ColorSelectBottomSheet.show(
                            fragmentManager = supportFragmentManager,
                            currentColor = todoDetailViewModel.todo.value?.colorHexString.orEmpty(),
                            listener = { todoDetailViewModel.updateColor(it) }
                        )
                    }
                }
            }
        }

        lifecycleScope.launch {
            todoDetailViewModel.todoDetailClickEvent.collect { event ->
                when (event) {
                    TodoDetailClickEvent.PremiumButtonClick -> ManageSubscriptionActivity.start(this@TaskActivity)
                    // Same path as the system back key, so unsaved changes still prompt the
                    // discard dialog.
                    TodoDetailClickEvent.BackButtonClick -> onBackPressedCallback.handleOnBackPressed()
                    TodoDetailClickEvent.NavigateToSettingsClick -> {}
                    TodoDetailClickEvent.Finish -> finish()
                }
            }
        }
    }

    companion object {
        /** EditorActionHandler's entry: IME done on the description. */
        @JvmStatic
        fun onDescriptionEditorAction(activity: TaskActivity, actionId: Int) = activity.onDescriptionEditorAction(actionId)

        /**
         * A null context starts nothing. The id goes into the extra key that onCreate reads to
         * load the task.
         */
        fun start(context: FragmentActivity?, todoId: String) {
            context?.let {
                val intent = Intent(it, TaskActivity::class.java)
                intent.putExtra(context.getString(R.string.deeplink_param_todo), todoId)
                it.startActivity(intent)
            }
        }
    }

}
