/*
 * Edits one habit passed in through the launching intent and hands the edited copy back to the
 * caller. The intent's Habit, or a fresh Habit when none is present, is loaded into
 * TempHabitPageViewModel. Every edit goes through the view model: description text, days, reminder
 * time and the note returned from NoteActivity. The back handler returns that view model's current
 * habit. Back finishes with RESULT_OK plus habit_data and habit_position, while a confirmed delete
 * finishes with RESULT_CANCELED, so the caller tells the two apart by result code.
 */
package com.calsazo.calsazo.feature.habit.view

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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.databinding.ActivityHabitTempBinding
import com.calsazo.calsazo.feature.habit.viewmodel.TempHabitPageViewModel
import com.calsazo.calsazo.feature.note.view.NoteActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.util.KeyboardVisibilityUtils
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalTime
import kotlin.properties.Delegates

@AndroidEntryPoint
class TempHabitActivity : Hilt_TempHabitActivity() {

    private lateinit var binding: ActivityHabitTempBinding
    private lateinit var habitIntentData: Habit
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils
    private lateinit var startNoteActivityForResult: ActivityResultLauncher<Intent>
    /**
     * Read from the habit_position extra, which defaults to -1 when the extra is missing, and
     * echoed back unchanged on both back and delete. Delegates.notNull throws if this is read
     * before onCreate assigns it.
     */
    var position by Delegates.notNull<Int>()

    val habitViewModel: TempHabitPageViewModel by viewModels()

    /**
     * Enabled from construction, so every back press, including the back button's, lands here. It
     * writes the view model's current habit into the launching intent and returns that intent.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            intent.putExtra("habit_data", habitViewModel.habit.value)
            intent.putExtra("habit_position", position)
            setResult(RESULT_OK, intent)
            finish()
            ActivityTransition.finishWithTransition(this@TempHabitActivity)
        }
    }

    /**
     * Passes the current note so NoteActivity opens with it; the edited note comes back through
     * handleNoteActivityResult.
     */
    private fun openNoteActivity() {
        val habit = habitViewModel.habit.value
        NoteActivity.start(this, habit.note, startNoteActivityForResult)
    }

    /**
     * Any result code other than RESULT_OK leaves the note untouched. A RESULT_OK without a "note"
     * extra becomes an empty string through orEmpty and so clears the note. The text view is set
     * by hand because onCreate filled it only once.
     */
    private fun handleNoteActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val noteFromNoteActivity = result.data?.getStringExtra("note")
                .orEmpty()
            habitViewModel.setNote(noteFromNoteActivity)
            binding.habitPageNoteTextview.setText(noteFromNoteActivity)
        }
    }

    /**
     * Acts only on the Done key: drops focus and hides the keyboard. Other actions fall through
     * untouched.
     */
    private fun handleEditorAction(actionId: Int) {
        if (actionId != EditorInfo.IME_ACTION_DONE) return
        currentFocus?.clearFocus()
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * The underline turns primary while the description has focus and thin otherwise.
     */
    private fun onDescriptionFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            binding.habitPageDescriptionUnderline.setBackgroundColor(
                resources.getColor(R.color.primary500, null)
            )
        } else {
            binding.habitPageDescriptionUnderline.setBackgroundColor(
                resources.getColor(R.color.lineThin, null)
            )
        }
    }

    /**
     * On each touch-down that lands outside the focused EditText's global visible rect, focus is
     * dropped and the keyboard hidden. Raw coordinates are used to match that rect. The event is
     * still passed to super, so the tapped view receives it as usual.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val focusedView = currentFocus
            if (focusedView is EditText) {
                val outRect = Rect()
                focusedView.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    focusedView.clearFocus()
                    inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_habit_temp, null, false)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        enableEdgeToEdge()

        binding.viewModel = habitViewModel
        binding.activity = this // for databinding onclick method
        binding.lifecycleOwner = this

        // Edge-to-edge draws under the status bar, so the layout is pushed down by its height.
        val statusBarHeight = CalsazoApplication.getStatusBarHeight()
        binding.habitLayout.setPadding(0, statusBarHeight, 0, 0)

        inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding the keyboard clears description focus, which in turn resets the underline through
        // the focus listener.
        keyboardVisibilityUtils =
            KeyboardVisibilityUtils(
                this,
                onShowKeyboard = {},
                onHideKeyboard = {
                    binding.habitPageDescriptionEdittext.clearFocus()
                }
            )

        // Registered here in onCreate because the Activity Result API requires registration before
        // the activity reaches STARTED.
        startNoteActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleNoteActivityResult(result)
        }

        // API 33 and up uses the typed overload, while older versions use the deprecated call with
        // a safe cast. A missing or wrongly typed extra falls back to Habit().
        habitIntentData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "habit_data",
                Habit::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("habit_data") as? Habit
        } ?: Habit()
        position = intent.getIntExtra("habit_position", -1)

        // Must come before the habit.value reads below, which would otherwise see the view model's
        // initial habit.
        habitViewModel.setHabit(habitIntentData)

        // Passing true still hides the time and delete icon when the loaded habit has no reminder.
        updateReminderUi(true)

        val habit = habitViewModel.habit.value
        binding.habitPageDescriptionEdittext.setText(habit.description)
        binding.habitPageNoteTextview.setText(habit.note)

        binding.habitPageBackButton.setOnThrottleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Delete returns RESULT_CANCELED with the position. The intent still carries the
        // habit_data extra it was launched with.
        binding.habitPageDeleteButton.setOnThrottleClickListener {
            BasicDialog.showAlertDialogFromActivity(
                this,
                R.string.habit_delete_dialog_title,
                R.string.habit_delete_dialog_subtitle,
                R.string.delete_dialog_confirm,
                onPositiveButtonClick = {
                    intent.putExtra("habit_position", position)
                    setResult(RESULT_CANCELED, intent)
                    finish()
                },
                negativeButton = R.string.delete_dialog_cancel
            )
        }

        val descriptionEditText = binding.habitPageDescriptionEdittext
        // Caps the description at 300 characters, and each accepted change is pushed into the view
        // model.
        EditTextKeyboardCustom.addTextChangedListenerWithMaxLength(
            descriptionEditText,
            300, { habitViewModel.setDescription(it) }
        )

        // The picker opens at the existing reminder or else at the top of the next hour. For
        // example, at 14:37 it opens at 15:00, and at 23:20 plusHours wraps to hour 0, so it opens
        // at 00:00.
        binding.habitPageReminderButtonCardview.setOnThrottleClickListener {
            val now = LocalTime.now()
            val reminderTime = habitViewModel.habit.value.reminderTime
            val hour: Int
            val minute: Int
            if (reminderTime != null) {
                hour = reminderTime.hour
                minute = reminderTime.minute
            } else {
                hour = now.plusHours(1L).hour
                minute = 0
            }
            // The onTimeSet lambda's hour and minute are the picked values and shadow the initial
            // ones computed above.
            BasicDialog.showReminderTimePicker(
                supportFragmentManager,
                onTimeSet = { hour, minute ->
                    EditTextKeyboardCustom.hideKeyboard(binding.habitPageDescriptionEdittext)
                    habitViewModel.setReminderTime(LocalTime.of(hour, minute))
                    updateReminderUi(true)
                },
                hour = hour,
                minute = minute
            )
        }

        // Clears the reminder in the view model and hides its views without reading the habit
        // back.
        binding.habitPageReminderDeleteImageview.setOnThrottleClickListener {
            habitViewModel.setReminderTime(null)
            updateReminderUi(false)
        }

        binding.habitPageNoteCardview.setOnThrottleClickListener {
            openNoteActivity()
        }

        binding.habitPageNoteTextview.setOnThrottleClickListener {
            openNoteActivity()
        }

        EditTextKeyboardCustom.configureMultiLineInput(descriptionEditText)

        // Clears any initial focus so the screen opens without the description focused.
        currentFocus?.clearFocus()

        // Returning false lets the EditText's default Done handling run after handleEditorAction.
        binding.habitPageDescriptionEdittext.setOnEditorActionListener { _, actionId, _ ->
            handleEditorAction(actionId)
            false
        }

        binding.habitPageDescriptionEdittext.setOnFocusChangeListener { _, hasFocus ->
            onDescriptionFocusChanged(hasFocus)
        }
    }

    /**
     * Public because the layout calls it through binding.activity.
     */
    fun selectDayOfWeek(dayOfWeek: DayOfWeek) {
        habitViewModel.toggleDay(dayOfWeek)
    }

    /**
     * With true, the views mirror the view model's reminder: text set and both views visible only
     * when it is non-null. With false, they are cleared and hidden without consulting the view
     * model.
     */
    fun updateReminderUi(showReminder: Boolean) {
        if (showReminder) {
            val reminderTime = habitViewModel.habit.value.reminderTime
            BindingAdapters.setReminderTimeText(
                binding.habitPageReminderTimeTextview,
                reminderTime
            )

            BindingAdapters.setVisible(binding.habitPageReminderTimeTextview, reminderTime !== null)
            BindingAdapters.setVisible(
                binding.habitPageReminderDeleteImageview,
                reminderTime !== null
            )
        } else {
            binding.habitPageReminderTimeTextview.setText("")
            BindingAdapters.setVisible(binding.habitPageReminderTimeTextview, visible = false)
            BindingAdapters.setVisible(binding.habitPageReminderDeleteImageview, visible = false)
        }
    }
}
