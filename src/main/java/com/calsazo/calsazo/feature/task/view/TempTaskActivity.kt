/*
 * Lets the user edit one Task that arrives in the launching intent and hands the edited copy back
 * to the caller. onCreate reads the "task_data" and "task_position" extras, loads the task into
 * TempTaskPageViewModel and wires each control to a setter on that view model, so the view model's
 * task is the working copy. On back, that copy and the position are written into the same intent
 * and returned with RESULT_OK. Delete returns RESULT_CANCELED with only the position. A tap
 * outside a focused EditText clears its focus and hides the keyboard.
 */
package com.calsazo.calsazo.feature.task.view

import android.content.Context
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.databinding.ActivityTaskTempBinding
import com.calsazo.calsazo.feature.note.view.NoteActivity
import com.calsazo.calsazo.feature.task.viewmodel.TempTaskPageViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.util.KeyboardVisibilityUtils
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.properties.Delegates

@AndroidEntryPoint
class TempTaskActivity : Hilt_TempTaskActivity() {

    private lateinit var binding: ActivityTaskTempBinding

    private val taskPageViewModel by viewModels<TempTaskPageViewModel>()

    /**
     * Set from the intent in onCreate, falling back to -1, and echoed back unchanged in both
     * results; reading it before then throws because of the notNull delegate.
     */
    private var position by Delegates.notNull<Int>()

    private lateinit var taskIntentData: Task
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var startNoteActivityForResult: ActivityResultLauncher<Intent>

    private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils

    /**
     * Enabled from the start, so both the system back gesture and the on-screen back button end up
     * here. The incoming intent is reused as the result, so its extras are overwritten with the
     * current task and position.
     */
    private val onBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            intent.putExtra("task_data", taskPageViewModel.task.value)
            intent.putExtra("task_position", position)
            setResult(RESULT_OK, intent)
            finish()

            // Runs after finish() so the closing animation applies to this activity.
            ActivityTransition.finishWithTransition(this@TempTaskActivity)
        }
    }

    /**
     * Only ACTION_DOWN is checked, with raw screen coordinates against the field's on-screen
     * rectangle. If the field spans y 200 to 400 and the touch lands at y 900, focus is cleared
     * and the keyboard hidden. The event is always passed on afterwards, so the tapped view still
     * gets its click.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { currentFocus ->
                if (currentFocus is EditText) {
                    val outRect = Rect()
                    currentFocus.getGlobalVisibleRect(outRect)

                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        currentFocus.clearFocus()
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTaskTempBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered with this activity as owner, so the callback follows the activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.apply {
            // setup
            this@TempTaskActivity.enableEdgeToEdge()
            viewModel = taskPageViewModel
            activity = this@TempTaskActivity
            lifecycleOwner = this@TempTaskActivity
            taskActivity.setPadding(0, CalsazoApplication.getStatusBarHeight(), 0, 0)

            inputMethodManager = (getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            // The second callback clears focus from the description field.
            keyboardVisibilityUtils = KeyboardVisibilityUtils(this@TempTaskActivity, {}, { binding.taskPageDescriptionEdittext.clearFocus() })

            // register for results
            startNoteActivityForResult = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == RESULT_OK) {
                    // A missing result intent or note extra becomes an empty string, which clears
                    // the note; the view model and the text view are both updated so they match.
                    val note = result.data?.getStringExtra("note") ?: ""
                    taskPageViewModel.setNote(note)
                    binding.taskPageNoteTextview.setText(note)
                }
            }

            // get task data
            // API 33 adds the typed getSerializableExtra; older versions use the untyped call with
            // a safe cast. Both fall back to an empty Task().
            taskIntentData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("task_data", Task::class.java) ?: Task()
            } else {
                intent.getSerializableExtra("task_data") as? Task ?: Task()
            }
            position = getIntent().getIntExtra("task_position", -1)
            // Must run before the next two lines, which read the fields back from the view model's
            // task.
            taskPageViewModel.updateTask(taskIntentData)
            taskPageDescriptionEdittext.setText(taskPageViewModel.task.value.description)
            taskPageNoteTextview.text = taskPageViewModel.task.value.note

            // click listeners
            taskPageBackButton.setOnThrottleClickListener { onBackPressedDispatcher.onBackPressed() }

            // description
            EditTextKeyboardCustom.addTextChangedListenerWithMaxLength(taskPageDescriptionEdittext, 300) {
                taskPageViewModel.setDescription(it)
            }

            // note
            taskPageNoteCardview.setOnThrottleClickListener { openNoteActivity() }
            taskPageNoteTextview.setOnThrottleClickListener { openNoteActivity() }

            // due date
            taskSettingDueButton.setOnThrottleClickListener {
                // The picker opens on the existing due date, or on today when there is none.
                val dueDate = taskPageViewModel.task.value.dueDate ?: LocalDate.now()
                // The picker reports a zero-based month, so one is added: month 0 becomes January.
                BasicDialog.showDueDatePicker(supportFragmentManager, dueDate) { year, month, day ->
                    taskPageViewModel.setDueDate(LocalDate.of(year, month + 1, day))
                }
            }

            // reminder
            taskSettingReminderButton.setOnThrottleClickListener {
                val currentDate = LocalDateTime.now()
                val currentTime = taskPageViewModel.task.value.reminderAt

                // With no reminder set, the picker opens on now, at the next full hour. At 14:37
                // that gives 15:00; after 23:00 plusHours wraps the hour to 0.
                val initialDate = currentTime ?: currentDate
                val initialHour: Int = currentTime?.hour ?: currentDate.plusHours(1).hour
                val initialMinute: Int = currentTime?.minute ?: 0

                // The date callback returns the time callback, so the chosen date is captured and
                // combined with the hour and minute picked next.
                BasicDialog.showDatePickerWithTimePicker(
                    supportFragmentManager,
                    initialDate,
                    { year, month, day -> { hour, minute ->
                        // callback
                        EditTextKeyboardCustom.hideKeyboard(binding.taskPageDescriptionEdittext)
                        // Seconds are fixed at zero and the zero-based month is shifted by one, as
                        // for the due date.
                        val selectedDateTime = LocalDateTime.of(year, month + 1, day, hour, minute, 0)
                        taskPageViewModel.setReminder(selectedDateTime)
                        }
                    },
                    currentDate,
                    initialHour,
                    initialMinute
                )
            }

            // delete task
            taskPageDeleteButton.setOnThrottleClickListener {
                // Confirming sends RESULT_CANCELED with only the position, so the caller can tell
                // a deletion from an edit by the result code alone. Cancelling does nothing.
                BasicDialog.showAlertDialogFromActivity(
                    this@TempTaskActivity,
                    title = R.string.task_delete_dialog_title,
                    message = R.string.task_delete_dialog_subtitle,
                    positiveButton = R.string.delete_dialog_confirm,
                    positiveButtonColor = null,
                    negativeButton = R.string.delete_dialog_cancel,
                    onPositiveButtonClick = {
                        intent.putExtra("task_position", position)
                        setResult(RESULT_CANCELED, intent)
                        finish()
                    },
                    onNegativeButton = null
                )
            }

            // icons
            taskReminderDeleteImageView.setOnThrottleClickListener { taskPageViewModel.setReminder(null) }
            // Passing null clears the value, as for the reminder on the line above.
            taskPageDuedateDeleteImageview.setOnThrottleClickListener { taskPageViewModel.setDueDate(null) }

            // Applied after the text-change listener so the 300-character limit and multi-line
            // setup both act on the same field.
            EditTextKeyboardCustom.configureMultiLineInput(taskPageDescriptionEdittext)

            // start without any focused view
            currentFocus?.clearFocus()

            // hide keyboard when the IME done key is pressed
            taskPageDescriptionEdittext.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Focus is cleared first so the field loses its focused underline along with
                    // the keyboard.
                    currentFocus?.clearFocus()
                    inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                }
                // Returning false leaves the editor action unconsumed, so default handling still
                // runs.
                false
            }

            // update description underline on focus change
            taskPageDescriptionEdittext.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // The underline uses the primary color while the field has focus and the thin
                    // line color otherwise.
                    binding.taskPageDescriptionUnderline.setBackgroundColor(resources.getColor(R.color.primary500, null))
                } else {
                    binding.taskPageDescriptionUnderline.setBackgroundColor(resources.getColor(R.color.lineThin, null))
                }
            }
        }
    }

    /**
     * Sends the current note through the launcher registered in onCreate; the edited note comes
     * back in that launcher's callback.
     */
    private fun openNoteActivity() {
        val note = taskPageViewModel.task.value.note
        NoteActivity.start(this, note, startNoteActivityForResult)
    }

}
