package com.calsazo.calsazo.feature.todo.view.detail

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.DateUtil.isOnOrBefore
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentFrequencyHabitSettingBinding
import com.calsazo.calsazo.feature.dream.view.select.SelectGoalActivity
import com.calsazo.calsazo.feature.note.view.NoteActivity
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel
import com.calsazo.calsazo.feature.todo.dialog.AlertFrequencyFreeUserBottomSheetDialog
import com.calsazo.calsazo.feature.todo.dialog.ColorSelectBottomSheet
import com.calsazo.calsazo.feature.todo.dialog.HabitFormWarnInputDialog
import com.calsazo.calsazo.feature.todo.view.ReminderListAdapter
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.TodoSettingsClickEvent
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.CalendarPickerBottomSheet
import com.calsazo.calsazo.global.dialog.EditTimePickerBottomSheet
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.KeyboardVisibilityUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalTime

@AndroidEntryPoint
class FrequencyHabitSettingFragment : Hilt_FrequencyHabitSettingFragment(R.layout.fragment_frequency_habit_setting) {

    /**
     * Scoped to the activity, so the same habit state is shared with the host activity;
     * reminderViewModel below is scoped to this fragment only.
     */
    internal val todoDetailViewModel: TodoDetailViewModel by activityViewModels()

    private val reminderViewModel: ReminderViewModel by viewModels()

    internal val binding by viewBinding(FragmentFrequencyHabitSettingBinding::bind)

    private lateinit var reminderListAdapter: ReminderListAdapter

    private lateinit var editNoteLauncher: ActivityResultLauncher<Intent>

    private lateinit var relatedDreamResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Assigned only inside setupViews when an activity is attached; clear() and hideKeyboardOnDone
     * read it without a check, so both must run after that setup.
     */
    private lateinit var inputMethodManager: InputMethodManager

    private var keyboardVisibilityUtils: KeyboardVisibilityUtils? = null

    /**
     * Adapter callbacks act on a single LocalTime value, so removing or replacing a reminder
     * depends on matching that exact time in the view model.
     */
    private fun getReminderListener(): ReminderListAdapter.ReminderListAdapterListener {
        return object : ReminderListAdapter.ReminderListAdapterListener {
            override fun onItemClick(time: LocalTime) {
                val hour = time.hour
                val minute = time.minute
                val color = todoDetailViewModel.color.value
                EditTimePickerBottomSheet.newInstance(
                    parentFragmentManager,
                    hour,
                    minute,
                    color,
                    object : EditTimePickerBottomSheet.OnButtonClickListener {
                        // Editing replaces the entry rather than changing it in place: the old
                        // time is removed first, then the picked time is added. For example,
                        // changing 08:00 to 09:30 removes 08:00 and adds 09:30.
                        override fun onTimeSelected(newHour: Int, newMinute: Int) {
                            todoDetailViewModel.removeReminderTime(time)
                            todoDetailViewModel.updateReminderTime(LocalTime.of(newHour, newMinute))
                        }

                        override fun onDeleteClicked() {
                            todoDetailViewModel.removeReminderTime(time)
                        }
                    })
            }

            override fun onDeleteClick(time: LocalTime) {
                todoDetailViewModel.removeReminderTime(time)
            }
        }
    }

    /**
     * Clears focus from the activity's focused view, then asks the input method manager to hide
     * the keyboard for whatever window token is current.
     */
    private fun clear() {
        activity?.currentFocus?.clearFocus()
        inputMethodManager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

    private fun setupViews() {
        // Top padding equal to the status bar height keeps the layout from sitting under the
        // status bar.
        binding.habitLayout.setPadding(0, CalsazoApplication.getStatusBarHeight(), 0, 0)
        activity?.let { activity ->
            inputMethodManager =
                activity.getSystemService(FragmentActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            // When the keyboard hides, the description field loses focus, and the focus listener
            // set below then runs clear().
            keyboardVisibilityUtils = KeyboardVisibilityUtils(
                activity = activity,
                onHideKeyboard = {
                    binding.habitPageDescriptionEdittext.clearFocus()
                }
            )
            activity.currentFocus?.clearFocus()

            // Returning false lets the editor's default handling of the action run after the
            // keyboard is hidden.
            binding.habitPageDescriptionEdittext.setOnEditorActionListener { _, actionId, _ ->
                hideKeyboardOnDone(activity, actionId)
                false
            }
        }
        binding.habitPageDescriptionEdittext.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) clear()
        }

        reminderListAdapter = ReminderListAdapter().apply {
            setListener(getReminderListener())
        }
        binding.habitPageReminderRecyclerView.adapter = reminderListAdapter
    }

    /**
     * Acts only for the Done action; other IME actions leave the focus and the keyboard as they
     * are.
     */
    private fun hideKeyboardOnDone(activity: FragmentActivity, actionId: Int) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.currentFocus?.clearFocus()
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        }
    }

    private fun setupLaunchers() {
        // The dream picker returns a serialized Goal under "selected_dream". A missing extra or
        // one of another type leaves the parent dream unchanged, but focus is cleared in every
        // case.
        relatedDreamResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            clear()
            (result.data?.getSerializableExtra("selected_dream") as? Goal)?.let { goal ->
                todoDetailViewModel.updateParentDream(goal.goalId, goal.description)
            }
        }

        // A cancelled or empty result has no NOTE extra, so the description stays as it was; only
        // a returned string replaces it.
        editNoteLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val note: String? = result.data?.getStringExtra(NoteActivity.NOTE)
            if (note != null) todoDetailViewModel.updateDescription(note)
            clear()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers are registered here because registerForActivityResult has to be called before
        // the fragment reaches the started state.
        setupLaunchers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Layout expressions read the shared view model, and LiveData bindings follow this
            // fragment's lifecycle.
            vm = todoDetailViewModel
            lifecycleOwner = this@FrequencyHabitSettingFragment
        }

        setupViews()

        viewLifecycleOwner.lifecycleScope.launch {
            todoDetailViewModel.todo.collect { todo ->
                todo ?: return@collect

                // Show each reminder time once, in ascending order
                reminderListAdapter.submitList(todo.intervalReminderTimes.toSet().sorted())
                // The button is judged by the size of the raw list, not the de-duplicated one.
                // With 11 stored times it stays visible, and at 12 it is hidden.
                BindingAdapters.setVisibilityFromBoolean(
                    binding.addReminderButton,
                    todo.intervalReminderTimes.size < 12
                )
            }
        }

        // Collected in the fragment's own lifecycleScope, not the view's, so click events are
        // handled for as long as the fragment's lifecycle runs.
        lifecycleScope.launch {
            todoDetailViewModel.settingsClickEvent.collect { event ->
                when (event) {
                    is TodoSettingsClickEvent.DueDateButtonClick -> {
                        // This screen does not offer a due date; reaching this branch throws and
                        // ends this event collection.
                        throw IllegalStateException("Due date button is not supported in FrequencyHabitActivity")
                    }

                    is TodoSettingsClickEvent.AccomplishButtonClick -> {
                        CalsazoApplication.vibratePattern()
                        // Marking the habit complete first needs confirmation in a dialog. Once
                        // confirmed, the flag is toggled, all reminders for the habit are
                        // cancelled, the completion is logged, and the screen finishes. Unchecking
                        // skips the dialog and leaves reminders alone.
                        if (event.isChecked) {
                            HabitFormWarnInputDialog.show(parentFragmentManager) {
                                CalsazoApplication.vibratePattern()
                                lifecycleScope.launch {
                                    todoDetailViewModel.toggleIsAccomplished()
                                    todoDetailViewModel.todo.value?.let { habit ->
                                        context?.let { reminderViewModel.cancelHabitAllReminders(habit, it) }
                                        CalsazoEvents.logCompleteFormHabit(habit)
                                    }
                                    todoDetailViewModel.finish()
                                }
                            }
                        } else {
                            lifecycleScope.launch {
                                todoDetailViewModel.toggleIsAccomplished()
                                todoDetailViewModel.finish()
                            }
                        }
                    }

                    is TodoSettingsClickEvent.ColorButtonClick -> {
                        ColorSelectBottomSheet.show(
                            parentFragmentManager,
                            todoDetailViewModel.todo.value?.colorHexString.orEmpty()
                        ) { color -> todoDetailViewModel.updateColor(color) }
                    }

                    is TodoSettingsClickEvent.DreamButtonClick -> {
                        openSelectGoal()
                    }

                    is TodoSettingsClickEvent.NoteButtonClick -> {
                        openNoteActivity()
                    }

                    is TodoSettingsClickEvent.DeleteButtonClick -> {
                        BasicDialog.showAlertDialog(
                            this@FrequencyHabitSettingFragment,
                            R.string.habit_delete_dialog_title,
                            R.string.habit_delete_dialog_subtitle,
                            R.string.delete_dialog_confirm,
                            null,
                            R.string.delete_dialog_cancel,
                            onPositiveClick = {
                                CalsazoApplication.vibrate()
                                todoDetailViewModel.todo.value?.let { habit ->
                                    CalsazoEvents.logDeleteTask(habit)
                                    lifecycleScope.launch {
                                        todoDetailViewModel.deleteTodo()
                                        context?.let {
                                            reminderViewModel.cancelHabitAllReminders(habit, it)
                                        }
                                        todoDetailViewModel.finish()
                                    }
                                }
                            },
                            onNegativeClick = null,
                        )
                    }

                    is TodoSettingsClickEvent.ReminderButtonClick -> {
                        // LocalTime wraps past midnight, so at 23:40 the default hour becomes 0,
                        // not 24. Minutes always start at 0.
                        val defaultHour = LocalTime.now().plusHours(1).hour
                        BasicDialog.showTimePickerBottomSheet(
                            parentFragmentManager,
                            { hour, minute ->
                                context?.let { CalsazoApplication.requestNotificationPermission(it) }
                                todoDetailViewModel.updateReminderTime(
                                    LocalTime.of(
                                        hour,
                                        minute
                                    )
                                )
                                CalsazoEventManager.logEvent(
                                    "click_add_habit_reminder",
                                    null
                                )
                            },
                            defaultHour,
                            0,
                            todoDetailViewModel.color.value,
                        )
                    }

                    is TodoSettingsClickEvent.FrequencyPerDayButtonClick -> {
                        // The number chosen in the picker is passed as-is to
                        // onHabitRoutineDayClick.
                        BasicDialog.showNumberPickerDialog(
                            this@FrequencyHabitSettingFragment,
                            R.string.frequency_per_day_title,
                            R.string.frequency_per_day_confirm,
                            R.string.frequency_per_day_cancel,
                            { day ->
                                todoDetailViewModel.onHabitRoutineDayClick(day)
                            }
                        )
                    }

                    is TodoSettingsClickEvent.FreeUserNoPermissionFrequencyPerDay -> {
                        // The dialog gets an empty callback, so closing it triggers no further
                        // action here.
                        AlertFrequencyFreeUserBottomSheetDialog.show(
                            parentFragmentManager
                        ) { }
                    }

                    is TodoSettingsClickEvent.EndDateClick -> {
                        val today = LocalDate.now()
                        // Picks the date the calendar opens on. A missing end date, or one that is
                        // today or earlier, opens at today plus three months; a future end date
                        // opens on itself. For example, a stored end date of yesterday opens three
                        // months from today.
                        val currentEndDate =
                            todoDetailViewModel.todo.value?.completionEndDate ?: today.plusMonths(3)
                        val initialDate = if (currentEndDate.isOnOrBefore(today)) {
                            today.plusMonths(3)
                        } else {
                            currentEndDate
                        }

                        CalendarPickerBottomSheet.show(
                            parentFragmentManager,
                            initialDate,
                            todoDetailViewModel.color.value,
                            getString(R.string.select_end_date),
                            listener = object :
                                CalendarPickerBottomSheet.OnButtonClickListener {
                                // Today and earlier dates are rejected with a toast and the end
                                // date is not changed. Only a strictly later date reaches
                                // updateEndDate.
                                override fun onDateSelected(selectedDate: LocalDate) {
                                    val currentDate = LocalDate.now()
                                    if (selectedDate.isOnOrBefore(
                                            currentDate
                                        )
                                    ) {
                                        CalsazoApplication.showToast(
                                            context,
                                            "Please select a date after today"
                                        )
                                        return
                                    }
                                    todoDetailViewModel.updateEndDate(selectedDate)
                                }
                            }
                        )
                    }

                    is TodoSettingsClickEvent.FreeUserNoPermissionMultiReminder -> {
                        // The limit view is logged before the premium dialog appears.
                        CalsazoEventManager.logEvent(
                            "view_premiumlimit_addReminder",
                            null
                        )
                        val message = getString(R.string.premium_message_reminder)
                        CalsazoApplication.showCannotFreeUserDialog(
                            context as ContextWrapper,
                            parentFragmentManager,
                            message
                        )
                    }

                    is TodoSettingsClickEvent.SaveButtonClick -> {
                        CalsazoApplication.vibrate()
                        CalsazoApplication.showLoadingDialog(parentFragmentManager)
                        todoDetailViewModel.saveTodo()
                        todoDetailViewModel.todo.value?.let { habit ->
                            context?.let {
                                reminderViewModel.setHabitReminder(habit, it)
                            }
                        }
                        CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
                        todoDetailViewModel.finish()
                    }
                }
            }
        }
    }

    /**
     * The current parent goal id, which may be null, is passed along with the launcher, so the
     * result comes back to relatedDreamResultLauncher.
     */
    private fun openSelectGoal() {
        SelectGoalActivity.start(
            requireActivity(),
            todoDetailViewModel.todo.value?.parentGoalInfo?.parentGoalId,
            relatedDreamResultLauncher
        )
    }

    private fun openNoteActivity() {
        NoteActivity.start(
            activity,
            note = todoDetailViewModel.todo.value?.note ?: "",
            editNoteLauncher
        )
    }
}
