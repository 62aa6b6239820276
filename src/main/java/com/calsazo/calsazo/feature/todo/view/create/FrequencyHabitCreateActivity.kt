package com.calsazo.calsazo.feature.todo.view.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityFrequencyHabitCreateBinding
import com.calsazo.calsazo.feature.dream.view.select.SelectGoalActivity
import com.calsazo.calsazo.feature.note.view.NoteActivity
import com.calsazo.calsazo.feature.todo.dialog.AlertFrequencyFreeUserBottomSheetDialog
import com.calsazo.calsazo.feature.todo.dialog.ColorSelectBottomSheet
import com.calsazo.calsazo.feature.todo.view.ReminderListAdapter
import com.calsazo.calsazo.feature.todo.viewmodel.TodoCreateClickEvent
import com.calsazo.calsazo.feature.todo.viewmodel.TodoCreateViewModel
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.EditTimePickerBottomSheet
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.util.KeyboardVisibilityUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.time.LocalTime

@AndroidEntryPoint
class FrequencyHabitCreateActivity : Hilt_FrequencyHabitCreateActivity() {

    /**
     * Assigned first in onCreate; the companion helpers also read it, so they are only usable
     * after onCreate has run.
     */
    private lateinit var binding: ActivityFrequencyHabitCreateBinding
    internal val viewModel: TodoCreateViewModel by viewModels()

    /**
     * Enabled from the start. System back and the BackButtonClick event both reach this finish()
     * without setResult, so the caller receives RESULT_CANCELED and unsaved edits are dropped.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Both launchers are lateinit because registerForActivityResult must be called during
     * onCreate, before the activity starts, and not at construction.
     */
    private lateinit var relatedDreamResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var editNoteLauncher: ActivityResultLauncher<Intent>
    private lateinit var inputMethodManager: InputMethodManager
    /**
     * Kept as a field so the helper stays referenced for the activity's lifetime; the callback it
     * is given clears the description field's focus.
     */
    private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFrequencyHabitCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        CalsazoApplication.setStatusBarTransparent(this)
        // Setting lifecycleOwner lets the layout's binding expressions observe the ViewModel's
        // observable values and refresh while the activity is active.
        binding.vm = viewModel
        binding.lifecycleOwner = this

        // API 33 adds the typed overload; older versions use the untyped call with a safe cast, so
        // on either path a missing or wrong-typed extra gives null.
        val creatingTodo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(CREATING_TODO, Todo::class.java)
            } else {
                intent.getSerializableExtra(CREATING_TODO) as? Todo
            }
        creatingTodo?.let { viewModel.setTodo(it) }

        bindHabitReminders(viewModel, binding.habitPageReminderRecyclerView)
        relatedDreamResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                if (result.resultCode == RESULT_OK) {
                    // A RESULT_OK with no data intent changes nothing. If the data lacks a Goal
                    // under "selected_dream", goalId is null and the parent dream is removed.
                    result.data?.let {
                        val goalId = (it.getSerializableExtra("selected_dream") as? Goal)?.goalId
                        val goalTitle = (it.getSerializableExtra("selected_dream") as? Goal)?.description
                        val colorHexString = (it.getSerializableExtra("selected_dream") as? Goal)?.backgroundColor
                        // Example: a Goal with goalId set and a null description leads to
                        // updateParentDream(goalId, "").
                        if (goalId != null) viewModel.updateParentDream(goalId, goalTitle.orEmpty()) else viewModel.removeParentDream()
                    }
                }
            }
        )

        editNoteLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                if (result.resultCode == RESULT_OK) {
                    result.data?.let {
                        // A result without a note extra is stored as an empty note, so updateNote
                        // always receives a non-null string.
                        val note = it.getStringExtra(NoteActivity.NOTE) ?: ""
                        viewModel.updateNote(note)
                    }
                }
            }
        )

        // The top padding equals the status bar height, so the content starts below the status bar
        // that was made transparent above.
        binding.habitLayout.setPadding(0, CalsazoApplication.getStatusBarHeight(), 0, 0)

        inputMethodManager =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboardVisibilityUtils =
            KeyboardVisibilityUtils(this) { binding.habitPageDescriptionEdittext.clearFocus() }

        // Drops any focus the window has at startup, so the description underline begins in its
        // unfocused colour.
        currentFocus?.clearFocus()

        // Returning false leaves the action unconsumed, so the IME's default handling still runs
        // after focus is cleared and the keyboard is hidden.
        binding.habitPageDescriptionEdittext.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentFocus?.clearFocus()
                inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            }
            false
        }

        // The underline shows focus: primary500 while the description has focus, lineThin
        // otherwise, resolved with no theme.
        binding.habitPageDescriptionEdittext.onFocusChangeListener =
            OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    binding.habitPageDescriptionUnderline.setBackgroundColor(
                        this.resources.getColor(
                            R.color.primary500, null
                        )
                    )
                } else {
                    binding.habitPageDescriptionUnderline.setBackgroundColor(
                        this.resources.getColor(
                            R.color.lineThin, null
                        )
                    )
                }
            }
        // This call comes last because the collector passes both launchers, which were assigned
        // above, to SelectGoalActivity and NoteActivity.
        collectHabitCreateClicks(viewModel, onBackPressedCallback, relatedDreamResultLauncher, editNoteLauncher)
    }


    companion object {
        private const val CREATING_TODO = "creating_todo"

        /** EditorActionHandler's entry: IME done on the description drops focus and hides the keyboard. */
        @JvmStatic
        fun onEditorAction(activity: FrequencyHabitCreateActivity, actionId: Int) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                activity.currentFocus?.clearFocus()
                // This reads the lateinit inputMethodManager, so calling it before onCreate throws
                // UninitializedPropertyAccessException.
                activity.inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
            }
        }

        /** AiFocusChangeListener's entry: the underline is primary500 while focused, lineThin otherwise. */
        @JvmStatic
        fun onDescriptionFocusChanged(activity: FrequencyHabitCreateActivity, hasFocus: Boolean) {
            activity.binding.habitPageDescriptionUnderline.setBackgroundColor(
                activity.resources.getColor(if (hasFocus) R.color.primary500 else R.color.lineThin, null)
            )
        }
    }

}

/** The reminder list of a habit being created; DaysHabitCreateActivity shares it. */
internal fun AppCompatActivity.bindHabitReminders(viewModel: TodoCreateViewModel, recyclerView: RecyclerView) {
    // Each call builds a new adapter, so every activity that uses this gets its own listener bound
    // to its own ViewModel.
    val reminderListAdapter = ReminderListAdapter().apply {
        setListener(object : ReminderListAdapter.ReminderListAdapterListener {
            override fun onDeleteClick(time: LocalTime) {
                // Deleting from the list and deleting from the time sheet both pass the
                // existing time to removeReminderTime.
                viewModel.removeReminderTime(time)
            }

            // The sheet opens on the tapped reminder's hour and minute, in the ViewModel's current
            // colour. The tapped time is captured, so both callbacks know which entry they act on.
            override fun onItemClick(time: LocalTime) {
                EditTimePickerBottomSheet.newInstance(
                    supportFragmentManager,
                    time.hour,
                    time.minute,
                    viewModel.color.value,
                    object : EditTimePickerBottomSheet.OnButtonClickListener {
                        override fun onTimeSelected(picked_hour: Int, picked_minute: Int) {
                            // Example: tapping 08:30 and picking 9 and 15 calls
                            // changeReminderTime(08:30, 09:15), which replaces that entry.
                            viewModel.changeReminderTime(time, LocalTime.of(picked_hour, picked_minute))
                        }

                        override fun onDeleteClicked() {
                            viewModel.removeReminderTime(time)
                        }
                    })
            }
        })
    }
    recyclerView.adapter = reminderListAdapter
    lifecycleScope.launch {
        viewModel.todo.collect { todo ->
            todo?.let {
                // The reminders are sorted by LocalTime, so {21:00, 07:30} is shown as [07:30,
                // 21:00].
                reminderListAdapter.submitList(it.intervalReminderTimes.sorted().toList())
            }
        }
    }
}

/** The click events of a habit being created; DaysHabitCreateActivity shares them. */
internal fun AppCompatActivity.collectHabitCreateClicks(
    viewModel: TodoCreateViewModel,
    onBackPressedCallback: OnBackPressedCallback,
    relatedDreamResultLauncher: ActivityResultLauncher<Intent>,
    editNoteLauncher: ActivityResultLauncher<Intent>,
) {
    // Collects every click event for the activity's lifetime. Each event type handled below maps
    // to one action, and unlisted types are ignored.
    lifecycleScope.launch {
        viewModel.clickEvent.collect {
            when (it) {
                TodoCreateClickEvent.BackButtonClick -> {
                    // Sends the on-screen back button through the same callback as system back, so
                    // both behave the same way.
                    onBackPressedCallback.handleOnBackPressed()
                }

                TodoCreateClickEvent.DeleteButtonClick -> {
                    BasicDialog.showAlertDialogFromActivity(
                        this@collectHabitCreateClicks,
                        titleResId = R.string.habit_delete_dialog_title,
                        messageResId = R.string.habit_delete_dialog_subtitle,
                        positiveButtonResId = R.string.delete_dialog_confirm,
                        onPositiveClick = {
                            CalsazoApplication.vibrate()
                            val resultIntent = Intent()
                            resultIntent.putExtra(
                                "deleted_creating_todo",
                                viewModel.todo.value
                            )
                            setResult(2, resultIntent)
                            finish()
                        },
                        negativeButtonResId = R.string.delete_dialog_cancel,
                        onNegativeClick = null,
                    )
                }

                TodoCreateClickEvent.SaveButtonClick -> {
                    CalsazoApplication.vibrate()
                    val resultIntent = Intent()
                    resultIntent.putExtra(
                        "updated_creating_todo",
                        viewModel.todo.value
                    )
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }

                is TodoCreateClickEvent.AccomplishButtonClick -> {}

                TodoCreateClickEvent.DreamButtonClick -> {
                    // The picker receives the current parent goal id, which is null when there is
                    // none. Its answer comes back through relatedDreamResultLauncher.
                    SelectGoalActivity.start(this@collectHabitCreateClicks, viewModel.todo.value?.parentGoalInfo?.parentGoalId, relatedDreamResultLauncher)
                }

                TodoCreateClickEvent.DueDateButtonClick -> {
                    // On this screen a due-date click counts as an illegal state and throws with
                    // the activity's class name.
                    throw IllegalStateException("Due date button is not supported in ${this@collectHabitCreateClicks.javaClass.simpleName}")
                }

                TodoCreateClickEvent.NoteButtonClick -> {
                    // The note editor opens with the current note, or an empty string when there
                    // is none. Its result comes back through editNoteLauncher.
                    NoteActivity.start(this@collectHabitCreateClicks, viewModel.todo.value?.note ?: "", editNoteLauncher)
                }

                TodoCreateClickEvent.ReminderButtonClick -> {
                    // The reminder button and the add-reminder button (below) both open the same
                    // time picker.
                    showHabitReminderDialog(viewModel)
                }

                TodoCreateClickEvent.FrequencyPerDayButtonClick -> {
                    // The number confirmed in the picker is passed straight to onHabitDayClick.
                    BasicDialog.showNumberPickerDialogFromActivity(
                        activity = this@collectHabitCreateClicks,
                        titleResId = R.string.frequency_per_day_title,
                        messageResId = R.string.frequency_per_day_confirm,
                        propertyResId = R.string.frequency_per_day_cancel,
                        onConfirm = { viewModel.onHabitDayClick(it) }
                    )
                }

                TodoCreateClickEvent.FreeUserNoPermissionFrequencyPerDay -> {
                    // The free-user sheet gets an empty callback, so nothing follows its
                    // dismissal.
                    AlertFrequencyFreeUserBottomSheetDialog.show(
                        supportFragmentManager,
                        {}
                    )
                }

                TodoCreateClickEvent.AddReminderButtonClick -> {
                    showHabitReminderDialog(viewModel)
                }

                TodoCreateClickEvent.FreeUserNoPermissionMultiReminder -> {
                    // The premium-limit event is logged before the free-user dialog is shown.
                    CalsazoEventManager.logEvent(
                        "view_premiumlimit_addReminder",
                        null
                    )
                    CalsazoApplication.showCannotFreeUserDialog(
                        this@collectHabitCreateClicks,
                        supportFragmentManager,
                        getString(R.string.premium_message_reminder)
                    )
                }

                TodoCreateClickEvent.ColorButtonClick -> {
                    val selectedColorHexString = viewModel.todo.value?.colorHexString
                    ColorSelectBottomSheet.show(
                        supportFragmentManager,
                        selectedColorHexString.orEmpty(),
                        { selected -> viewModel.updateColor(selected) }
                    )
                }

                else -> {}
            }
        }
    }
}

private fun AppCompatActivity.showHabitReminderDialog(viewModel: TodoCreateViewModel) {
    // The picker opens at the hour one hour from now, with minute 0. At 22:40 it shows 23:00. At
    // 23:40 plusHours wraps past midnight to 00:40, so it shows 0:00.
    val initialTime = LocalTime.now().plusHours(1)
    val hour = initialTime.hour
    val fragmentManager = supportFragmentManager
    BasicDialog.showTimePickerBottomSheet(
        fragmentManager,
        { hour, minute ->
            CalsazoApplication.requestNotificationPermission(this)
            // Here hour and minute are the picked values, because the lambda parameter shadows the
            // initial hour. Notification permission is requested on each confirmed pick, before
            // the reminder is added.
            viewModel.addReminderTime(LocalTime.of(hour, minute))
        },
        hour,
        0,
        viewModel.color.value
    )
}
