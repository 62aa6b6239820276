/*
 * Shows and edits a single habit: its description, note, repeat days, reminder time, related dream
 * and accomplished state. The habit comes either as a serialized intent extra or, from a deep
 * link, is loaded by id, and is then held in HabitPageViewModel. Edits go through that view
 * model's setters, and every reminder change is also passed to ReminderViewModel with the updated
 * habit. The note editor and dream picker return through result launchers registered in onCreate.
 * Back returns the edited habit with RESULT_OK, while delete finishes with RESULT_CANCELED.
 */
package com.calsazo.calsazo.feature.habit.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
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
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.databinding.ActivityHabitBinding
import com.calsazo.calsazo.feature.feed.view.relateddream.SelectRelatedDreamActivity
import com.calsazo.calsazo.feature.habit.viewmodel.HabitPageViewModel
import com.calsazo.calsazo.TodayAppWidgetProvider
import com.calsazo.calsazo.feature.note.view.NoteActivity
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.util.KeyboardVisibilityUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.time.DayOfWeek
import java.time.LocalTime

/**
 * Hilt entry point, so Hilt can supply this activity's dependencies, including those behind the
 * viewModels() delegates.
 */
@AndroidEntryPoint
class HabitActivity : Hilt_HabitActivity() {

    /**
     * Assigned in onCreate; any method that reads it earlier would throw because it is lateinit.
     */
    private lateinit var binding: ActivityHabitBinding
    /**
     * Holds the habit being edited; the activity reads habit.value at the moment of each action
     * instead of observing it.
     */
    val habitViewModel: HabitPageViewModel by viewModels()
    /**
     * Schedules and cancels reminders, always given habitViewModel's habit after that habit has
     * been updated.
     */
    val reminderViewModel: ReminderViewModel by viewModels()
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils
    /**
     * Both launchers are registered in onCreate, which they must be before the activity starts.
     */
    private lateinit var startNoteActivityForResult: ActivityResultLauncher<Intent>
    private lateinit var relatedDreamResultLauncher : ActivityResultLauncher<Intent>

    /**
     * Enabled from creation, so it handles every back press, including the on-screen back button,
     * which goes through the same dispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Writes the current habit into this activity's own intent, under the same key it was
            // read from, so the caller receives the edits.
            this@HabitActivity.intent.putExtra(HABIT_DATA, habitViewModel.habit.value)
            setResult(Activity.RESULT_OK, this@HabitActivity.intent)
            finish()
            ActivityTransition.finishWithTransition(this@HabitActivity)
        }
    }

    /**
     * Wired to the description field's focus listener: primary500 while focused, lineThin
     * otherwise.
     */
    fun onDescriptionUnderlineFocus(hasFocus: Boolean) {
        if (hasFocus) {
            binding.habitPageDescriptionUnderline.setBackgroundColor(resources.getColor(R.color.primary500, null))
        } else {
            binding.habitPageDescriptionUnderline.setBackgroundColor(resources.getColor(R.color.lineThin, null))
        }

    }
    /**
     * On Done, the field loses focus and the keyboard is hidden.
     */
    fun onDescriptionEditorAction(actionId: Int) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            currentFocus?.clearFocus()
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }
    /**
     * A missing "note" extra becomes an empty string, so the note is never set to null; the text
     * view is updated directly as well as the view model.
     */
    fun onNoteResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val note = activityResult.data?.getStringExtra("note") ?: ""
            habitViewModel.setNote(note)
            binding.habitPageNoteTextview.text = note
        }
    }
    /**
     * Taps are ignored unless the habit is active and not yet accomplished.
     */
    private fun startNoteActivity() {
        if (!habitViewModel.habit.value.isAccomplished && habitViewModel.habit.value.isActive) {
            val note = habitViewModel.habit.value.note
            NoteActivity.start(this, note, startNoteActivityForResult)
        }
    }

    /**
     * Uses the same active-and-not-accomplished guard. The day change is always stored, but the
     * reminder is rescheduled with the new days only when a reminder time exists.
     */
    fun onRepeatDaysSelected(dayOfWeek: DayOfWeek) {
        if (!habitViewModel.habit.value.isAccomplished && habitViewModel.habit.value.isActive) {
            habitViewModel.changeDayOfWeek(dayOfWeek)
            // Logged before the null check, so a missing reminder time is logged too.
            CalsazoApplication.getLogRepository().log("onHabitRepeatDaysClickListener: ${habitViewModel.habit.value.reminderTime}", "df_nf")
            val time = habitViewModel.habit.value.reminderTime
            if (time == null) {
                return
            }
            reminderViewModel.setReminder(habitViewModel.habit.value, this, habitViewModel.habit.value.reminderTime)
        }
    }

    /**
     * A touch that lands outside the focused EditText's visible rect clears its focus and hides
     * the keyboard. The event is still passed to super, so the tapped view gets it as well.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHabitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        enableEdgeToEdge()

        // Maps the picker's answer. NONE stores an empty id. UNASSIGNED or a missing extra stores
        // null and then moves the habit to unassigned. Any other value is used as the dream id.
        relatedDreamResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val extractedId = result.data?.getStringExtra(SelectRelatedDreamActivity.EXTRACTED_ID)
                val relatedDreamId : String? = when (extractedId) {
                    SelectRelatedDreamActivity.NONE -> ""
                    SelectRelatedDreamActivity.UNASSIGNED -> null
                    null -> null
                    else -> extractedId
                }
                habitViewModel.setRelatedDream(relatedDreamId)
                if (relatedDreamId == null) {
                    habitViewModel.moveToUnassigned()
                }
            }
        }


        // Gives the layout the view model and this activity for data binding, with this activity
        // as lifecycle owner. Top padding equal to the status bar height keeps content below it
        // under edge-to-edge.
        binding.run {
            viewModel = habitViewModel
            activity = this@HabitActivity
            lifecycleOwner = this@HabitActivity
            habitLayout.setPadding(0, CalsazoApplication.getStatusBarHeight(), 0, 0)
        }

        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When the keyboard hides, the description loses focus, so its underline returns to
        // lineThin.
        keyboardVisibilityUtils = KeyboardVisibilityUtils(
            this,
            onShowKeyboard = {},
            onHideKeyboard = { binding.habitPageDescriptionEdittext.clearFocus() }
        )

        startNoteActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            onNoteResult(activityResult)
        }

        // On API 33 and later, the typed overload is used; on older versions a safe cast turns a
        // wrong type into null.
        val intentHabit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(HABIT_DATA, Habit::class.java)
        } else {
            intent.getSerializableExtra(HABIT_DATA) as? Habit
        }
        // With no habit extra, a missing id parameter becomes an empty string passed to
        // getHabitByHabitId.
        if (intentHabit == null) {
            // Opened from a deep link: load the habit by its id
            val habitId = intent.getStringExtra(getString(R.string.deeplink_param_habit)) ?: ""
            // The load is asynchronous. The overlay check after this block therefore reads the
            // view model's habit before loading ends, so the loaded habit's overlay is handled
            // here. On failure nothing is set or bound.
            lifecycleScope.launch {
                habitViewModel.getHabitByHabitId(habitId).onSuccess { habit ->
                    habitViewModel.setHabit(habit)
                    bindHabitToViews()
                    if (habit.isAccomplished) {
                        showAccomplishedOverlay()
                    }
                }
            }
        } else {
            habitViewModel.setHabit(intentHabit)
            bindHabitToViews()
        }

        // On the intent path, this reflects the habit just set.
        if (habitViewModel.habit.value.isAccomplished) {
            showAccomplishedOverlay()
        } else {
            hideAccomplishedOverlay()
        }

        binding.run {
            habitPageBackButton.setOnThrottleClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            // On confirm, the delete is tracked first, while the habit is still present. The
            // result is set to RESULT_CANCELED, then the habit is deleted and its reminder
            // cancelled. Finishing here bypasses the back callback, so no habit is returned.
            habitPageDeleteButton.setOnThrottleClickListener {
                BasicDialog.showAlertDialogFromActivity(this@HabitActivity, R.string.habit_delete_dialog_title, R.string.habit_delete_dialog_subtitle, R.string.delete_dialog_confirm, null, R.string.delete_dialog_cancel, {
                    CalsazoEvents.trackHabitDelete(habitViewModel.habit.value)
                    setResult(Activity.RESULT_CANCELED, intent)
                    habitViewModel.deleteHabit()
                    reminderViewModel.deleteReminder(habitViewModel.habit.value, this@HabitActivity)
                    CalsazoApplication.notifyHabitChanged()
                    finish()
                }, null)
            }

            // Limits the description to 300 characters and writes each change to the view model.
            EditTextKeyboardCustom.addTextChangedListenerWithMaxLength(habitPageDescriptionEdittext, 300) {
                habitViewModel.setDescription(it)
            }

            habitPageNoteCardview.setOnThrottleClickListener { startNoteActivity() }
            habitPageNoteTextview.setOnThrottleClickListener { startNoteActivity() }


            // The picker opens at the saved time, or else at the next hour on the hour. For
            // example, 14:35 gives 15:00; 23:10 wraps to 00:00 because LocalTime arithmetic wraps
            // at midnight.
            habitPageReminderButtonCardview.setOnThrottleClickListener {
                val habit = habitViewModel.habit.value
                val now = LocalTime.now()
                val habitReminderTime = habit.reminderTime
                val initialHour: Int
                val initialMinute: Int

                if (habitReminderTime != null) {
                    initialHour = habitReminderTime.hour
                    initialMinute = habitReminderTime.minute
                } else {
                    initialHour = now.plusHours(1).hour
                    initialMinute = 0
                }

                BasicDialog.showReminderTimePicker(
                    supportFragmentManager, { hour, minute ->
                        EditTextKeyboardCustom.hideKeyboard(binding.habitPageDescriptionEdittext)
                        // The same time is stored in the habit and used to schedule the system
                        // reminder.
                        val reminderTime = LocalTime.of(hour, minute)
                        habitViewModel.setReminder(reminderTime)
                        reminderViewModel.setReminder(habitViewModel.habit.value, this@HabitActivity, reminderTime)
                        CalsazoEvents.trackReminderSet()
                    }, initialHour, initialMinute)
            }

            // Clears the time in the habit and cancels the scheduled reminder.
            habitPageReminderDeleteImageview.setOnThrottleClickListener {
                habitViewModel.setReminder(null)
                reminderViewModel.deleteReminder(habitViewModel.habit.value, this@HabitActivity)
            }

            // Un-completing happens at once with no dialog; completing needs confirmation. On
            // confirm, the overlay is shown, the habit is marked accomplished, its reminder is
            // cleared and cancelled, and the description is logged as the habit name.
            habitFormButton.setOnThrottleClickListener {
                if (habitViewModel.habit.value.isAccomplished) {
                    habitViewModel.changeAccomplished()
                    CalsazoApplication.notifyHabitChanged()
                    hideAccomplishedOverlay()
                } else {
                    BasicDialog.showAlertDialogFromActivity(this@HabitActivity, R.string.habit_form_check_title, R.string.habit_form_check_subtitle, R.string.habit_form_check_confirm, R.color.secondary500, R.string.habit_form_check_cancel, {
                        CalsazoApplication.logHabitAccomplished()
                        showAccomplishedOverlay()
                        habitViewModel.changeAccomplished()
                        habitViewModel.setReminder(null)
                        reminderViewModel.deleteReminder(habitViewModel.habit.value, this@HabitActivity)
                        val habit = habitViewModel.habit.value
                        val bundle = Bundle()
                        bundle.putString("habit_name", habit.description)
                        CalsazoEventManager.logEvent("complete_form_habit", bundle)
                    }, null)
                }
            }

            // Passes the current parent dream id so the picker can preselect it.
            habitPageDreamButtonCardview.setOnThrottleClickListener {
                val paramMap = mapOf(
                    "title" to "Select a dream",
                    "selected_dream_id" to habitViewModel.habit.value.parentDreamId
                )
                ActivityTransition.launchWithExtras(this@HabitActivity, SelectRelatedDreamActivity::class.java, paramMap, relatedDreamResultLauncher)
            }

            // Removing the dream moves the habit to unassigned, the same as picking UNASSIGNED.
            habitDreamDeleteImageview.setOnThrottleClickListener {
                habitViewModel.moveToUnassigned()
            }

            EditTextKeyboardCustom.configureMultiLineInput(habitPageDescriptionEdittext)
            // Clears any focus the layout set at start-up, so the keyboard does not open on entry.
            currentFocus?.clearFocus()
            habitPageDescriptionEdittext.setOnEditorActionListener { _, actionId, _ ->
                onDescriptionEditorAction(actionId)
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs.
                false
            }
            habitPageDescriptionEdittext.setOnFocusChangeListener { _, hasFocus ->
                onDescriptionUnderlineFocus(hasFocus)
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // Refreshes the home-screen widget each time the screen leaves the foreground, so it
        // reflects the edits.
        TodayAppWidgetProvider.sendAutoUpdateBroadcast(this)
    }

    fun hideAccomplishedOverlay() {
        binding.habitPageAccomplishedOverlay.visibility = View.GONE
        // Resets alpha to 0 so the next show fades in from fully transparent.
        binding.habitPageAccomplishedOverlay.alpha = 0f
        binding.habitPageAccomplishedLottie.cancelAnimation()
        binding.habitPageAccomplishedLottie.visibility = View.GONE
    }

    fun showAccomplishedOverlay() {
        binding.habitPageAccomplishedOverlay.visibility = View.VISIBLE
        // Fades the overlay in over 500 ms while the Lottie animation plays.
        binding.habitPageAccomplishedOverlay.animate().alpha(1f).setDuration(500).start()
        binding.habitPageAccomplishedLottie.visibility = View.VISIBLE
        binding.habitPageAccomplishedLottie.playAnimation()
    }

    /**
     * Pushes only the description and the note into their views; it is called after the habit is
     * set on both load paths.
     */
    fun bindHabitToViews() {
        val habit = habitViewModel.habit.value
        binding.habitPageDescriptionEdittext.setText(habit.description)
        binding.habitPageNoteTextview.text = habit.note
    }

    companion object {
        /**
         * The same key is used to receive the habit and to return it in the back-press result.
         */
        const val HABIT_DATA = "habit_data"
    }
}
