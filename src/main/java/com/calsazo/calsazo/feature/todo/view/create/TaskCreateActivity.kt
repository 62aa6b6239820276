package com.calsazo.calsazo.feature.todo.view.create

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityTaskCreateBinding
import com.calsazo.calsazo.feature.dream.view.select.SelectGoalActivity
import com.calsazo.calsazo.feature.note.view.NoteActivity
import com.calsazo.calsazo.feature.todo.dialog.ColorSelectBottomSheet
import com.calsazo.calsazo.feature.todo.viewmodel.TodoCreateClickEvent
import com.calsazo.calsazo.feature.todo.viewmodel.TodoCreateViewModel
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.CalendarPickerBottomSheet
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.util.KeyboardVisibilityUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalDateTime

@AndroidEntryPoint
class TaskCreateActivity : Hilt_TaskCreateActivity() {

    companion object {
        /**
         * Intent key read in onCreate; a missing or differently typed extra leaves the view model
         * untouched by the intent.
         */
        private const val CREATING_TODO = "creating_todo"

        /** EditorActionHandler's entry: IME done on the description. */
        @JvmStatic
        fun onEditorAction(activity: TaskCreateActivity, actionId: Int) = activity.onEditorAction(actionId)

        /** AiFocusChangeListener's entry: the description underline follows focus. */
        @JvmStatic
        fun updateDescriptionUnderline(activity: TaskCreateActivity, hasFocus: Boolean) =
            activity.updateDescriptionUnderline(hasFocus)
    }

    internal val viewModel: TodoCreateViewModel by viewModels()
    private lateinit var binding: ActivityTaskCreateBinding

    private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils
    private lateinit var inputMethodManager: InputMethodManager
    /**
     * Both launchers are assigned in onCreate and used only by openGoalSelector and
     * openNoteEditor, which run from click events collected after that assignment.
     */
    private lateinit var relatedDreamResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var editNoteLauncher: ActivityResultLauncher<Intent>

    /**
     * Handles only IME_ACTION_DONE. Focus is cleared first, which through the focus listener turns
     * the underline back to lineThin, and then the soft keyboard is hidden. Any other action id
     * does nothing.
     */
    private fun onEditorAction(actionId: Int) {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                currentFocus?.clearFocus()
                inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            }
        }
    }

    /**
     * A focused description shows primary500 and an unfocused one shows lineThin; both colors are
     * resolved with no theme.
     */
    private fun updateDescriptionUnderline(hasFocus: Boolean) {
        if (hasFocus) {
            val primary500 = resources.getColor(R.color.primary500, null)
            binding.taskPageDescriptionUnderline.setBackgroundColor(primary500)
        } else {
            val lineThin = resources.getColor(R.color.lineThin, null)
            binding.taskPageDescriptionUnderline.setBackgroundColor(lineThin)
        }
    }

    private fun openNoteEditor() {
        NoteActivity.start(this, viewModel.todo.value?.note ?: "", editNoteLauncher)
    }

    private fun openGoalSelector() {
        SelectGoalActivity.start(this, viewModel.todo.value?.parentGoalInfo?.parentGoalId, relatedDreamResultLauncher)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView and before viewModel and lifecycleOwner are
        // set; lifecycleOwner lets observable binding expressions refresh with this activity's
        // lifecycle.
        binding = ActivityTaskCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        CalsazoApplication.setStatusBarTransparent(this)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        val intent = intent
        // API 33 and later use the typed getSerializableExtra. Older versions use the untyped call
        // with a safe cast, so an extra of the wrong type also yields null.
        val todo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(CREATING_TODO, Todo::class.java)
        } else {
            intent.getSerializableExtra(CREATING_TODO) as? Todo
        }
        if (todo != null) {
            viewModel.setTodo(todo)
        }

        // Registration happens in onCreate because the Activity Result API requires launchers to
        // be registered before the activity starts. Both launchers use TaskCreateResultCallback
        // and differ only in its integer argument.
        relatedDreamResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            TaskCreateResultCallback(
                this,
                0,
            ),
        )
        editNoteLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            TaskCreateResultCallback(
                this,
                1,
            ),
        )

        // Top padding equal to the status bar height keeps content below the status bar made
        // transparent above.
        binding.taskLayout.setPadding(0, CalsazoApplication.getStatusBarHeight(), 0, 0)
        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The callback handed to KeyboardVisibilityUtils clears the description's focus, which
        // also resets its underline through the focus listener below.
        keyboardVisibilityUtils = KeyboardVisibilityUtils(this, {
            binding.taskPageDescriptionEdittext.clearFocus()
        })

        currentFocus?.clearFocus()

        // Returning false leaves the editor action unconsumed, so the field's default handling
        // still runs after onEditorAction.
        binding.taskPageDescriptionEdittext.setOnEditorActionListener { _, actionId, _ ->
            onEditorAction(actionId)
            false
        }
        binding.taskPageDescriptionEdittext.setOnFocusChangeListener { _, hasFocus -> updateDescriptionUnderline(hasFocus) }

        // Events are handled as they arrive. AccomplishButtonClick, AddReminderButtonClick and the
        // two FreeUser events do nothing on this screen.
        lifecycleScope.launch {
            viewModel.clickEvent.collect { clickEvent ->
                when (clickEvent) {
                    is TodoCreateClickEvent.AccomplishButtonClick -> {}
                    // The layout's back button behaves the same as system back.
                    TodoCreateClickEvent.BackButtonClick -> {
                        onBackPressedCallback.handleOnBackPressed()
                    }
                    TodoCreateClickEvent.DeleteButtonClick -> {
                        BasicDialog.showAlertDialogFromActivity(
                            this@TaskCreateActivity,
                            R.string.task_delete_dialog_title,
                            R.string.task_delete_dialog_subtitle,
                            R.string.delete_dialog_confirm,
                            null,
                            R.string.delete_dialog_cancel,
                            null,
                            {
                                CalsazoApplication.vibrate()
                                val result = Intent()
                                result.putExtra("deleted_creating_todo", viewModel.todo.value)
                                // Result code 2 with the deleted_creating_todo extra lets the
                                // caller tell a delete apart from a save, which uses RESULT_OK.
                                setResult(2, result)
                                finish()
                            },
                            null
                        )
                    }
                    TodoCreateClickEvent.DreamButtonClick -> openGoalSelector()
                    TodoCreateClickEvent.DueDateButtonClick -> {
                        val date = viewModel.taskRoutine.value?.date ?: LocalDate.now()
                        CalendarPickerBottomSheet.show(
                            supportFragmentManager,
                            date,
                            viewModel.color.value,
                            getString(R.string.select_due_date),
                            object: CalendarPickerBottomSheet.OnButtonClickListener {
                                override fun onDateSelected(selectedDate: LocalDate) {
                                    viewModel.onTaskRoutineDateClick(selectedDate)
                                    // The analytics event is logged only after a date is chosen,
                                    // not when the sheet opens.
                                    CalsazoEventManager.logEvent("click_add_task_due", null)
                                }
                            }
                        )
                    }
                    TodoCreateClickEvent.FrequencyPerDayButtonClick -> {
                        // Frequency per day is not offered on this screen, so this event is
                        // treated as an illegal state and throws.
                        throw IllegalStateException("FrequencyPerDayButtonClick is not supported in TaskActivity")
                    }
                    TodoCreateClickEvent.NoteButtonClick -> openNoteEditor()
                    TodoCreateClickEvent.ReminderButtonClick -> {
                        val now = LocalDateTime.now()
                        val initialDateTime: LocalDateTime
                        val hour: Int
                        val minute: Int
                        // Without an existing reminder, the time picker starts at the next full hour
                        if (viewModel.todo.value?.oneTimeReminderAt != null) {
                            hour = viewModel.todo.value?.oneTimeReminderAt?.hour ?: now.hour
                            minute = viewModel.todo.value?.oneTimeReminderAt?.minute ?: now.minute
                            // The !! relies on the null check of the same value just above.
                            initialDateTime = viewModel.todo.value?.oneTimeReminderAt!!
                        } else {
                            // Example: at 14:37 the picker opens at 15:00 on today's date; at
                            // 23:20, plusHours(1).hour is 0 while initialDateTime stays on today.
                            hour = now.plusHours(1).hour
                            minute = 0
                            initialDateTime = now
                        }
                        BasicDialog.showDatePickerWithTimePicker(
                            supportFragmentManager,
                            initialDateTime,
                            { year: Int, monthOfYear: Int, dayOfMonth: Int ->
                                { hour: Int, minute: Int ->
                                    CalsazoApplication.requestNotificationPermission(this@TaskCreateActivity)
                                    // The picker's month is zero-based, so 1 is added for
                                    // LocalDateTime: picker month 0, day 5 at 9:30 becomes 5
                                    // January 09:30:00. Seconds are always 0, and notification
                                    // permission is requested before the reminder is stored.
                                    val selectedDateTime = LocalDateTime.of(year, monthOfYear + 1, dayOfMonth, hour, minute, 0)
                                    viewModel.updateOneTimeReminderAt(selectedDateTime)
                                }
                            },
                            now,
                            hour,
                            minute,
                            colorResId = viewModel.color.value,
                        )
                    }
                    TodoCreateClickEvent.FreeUserNoPermissionFrequencyPerDay -> {}
                    TodoCreateClickEvent.AddReminderButtonClick -> {}
                    TodoCreateClickEvent.FreeUserNoPermissionMultiReminder -> {}
                    TodoCreateClickEvent.ColorButtonClick -> {
                        ColorSelectBottomSheet.show(
                            supportFragmentManager,
                            viewModel.todo.value?.colorHexString.orEmpty(),
                        ) {
                            viewModel.updateColor(it)
                        }
                    }
                    TodoCreateClickEvent.SaveButtonClick -> {
                        CalsazoApplication.vibrate()
                        val result = Intent()
                        result.putExtra("updated_creating_todo", viewModel.todo.value)
                        setResult(RESULT_OK, result)
                        finish()
                    }
                }
            }
        }
    }
}
