package com.calsazo.calsazo.feature.todo.view.detail

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.DateUtil.isOnOrBefore
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentDaysHabitSettingBinding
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
class DaysHabitSettingFragment : Hilt_DaysHabitSettingFragment(R.layout.fragment_days_habit_setting) {
    
    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * anything else in the same activity that uses activityViewModels.
     */
    internal val todoDetailViewModel: TodoDetailViewModel by activityViewModels()
    /**
     * Scoped to this fragment and used here only to schedule or cancel the habit's reminders.
     */
    private val reminderViewModel: ReminderViewModel by viewModels()
    
    /**
     * Assigned in onViewCreated only when an activity is present; both hideKeyboardOnDone and the
     * description field's focus listener read it.
     */
    private lateinit var inputMethodManager: InputMethodManager
    /**
     * Its hide callback clears focus from the description field, which in turn makes the focus
     * listener hide the soft input.
     */
    private var keyboardVisibilityUtils: KeyboardVisibilityUtils? = null
    private lateinit var reminderListAdapter: ReminderListAdapter

    private lateinit var relatedDreamResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var editNoteLauncher: ActivityResultLauncher<Intent>

    /**
     * Acts only on the Done IME action. Clearing focus first triggers the focus listener, which
     * hides the keyboard using the field's own token. It then hides again using the token of
     * whatever view holds focus after the clear.
     */
    private fun hideKeyboardOnDone(
        activity: FragmentActivity,
        actionId: Int,
    ) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.currentFocus?.clearFocus()
            inputMethodManager.hideSoftInputFromWindow(
                activity.currentFocus?.windowToken,
                0
            )
        }
    }
    
    private fun launchNoteEditor() {
        NoteActivity.start(
            activity,
            todoDetailViewModel.todo.value?.note ?: "",
            editNoteLauncher
        )
    }

    private suspend fun saveDaysHabit() {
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
    
    internal val binding by viewBinding(FragmentDaysHabitSettingBinding::bind)
    
    /**
     * Both launchers are registered here because the Activity Result API requires registration
     * before the fragment reaches STARTED; registering later would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        relatedDreamResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }
        
        editNoteLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.vm = todoDetailViewModel
        // A lifecycle owner lets the layout's binding expressions follow the view model's
        // observable values instead of reading them once.
        binding.lifecycleOwner = this
        
        activity?.let { fragmentActivity ->
            inputMethodManager = fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            keyboardVisibilityUtils = KeyboardVisibilityUtils(
                activity, onHideKeyboard = {
                    binding.habitPageDescriptionEdittext.clearFocus()
                }
            )

            // Drops any focus carried over from earlier, so the description field does not start
            // focused with the keyboard open.
            fragmentActivity.currentFocus?.clearFocus()
            
            // Returning false leaves the default editor action handling in place after the
            // keyboard is hidden.
            binding.habitPageDescriptionEdittext.setOnEditorActionListener { _, actionId, _ ->
                hideKeyboardOnDone(fragmentActivity, actionId)
                false
            }
        }

        // Runs for every focus loss, including the clearFocus calls in hideKeyboardOnDone and the
        // keyboard-hide callback.
        binding.habitPageDescriptionEdittext.setOnFocusChangeListener { editText, hasFocus ->
            if (!hasFocus) {
                inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
            }
        }

        reminderListAdapter = ReminderListAdapter().apply {
            setListener(object : ReminderListAdapter.ReminderListAdapterListener {
                override fun onDeleteClick(reminder: LocalTime) {
                    todoDetailViewModel.removeReminderTime(reminder)
                }

                // Opens a time picker preset to the tapped reminder's hour and minute and tinted
                // with the current color.
                override fun onItemClick(reminder: LocalTime) {
                    EditTimePickerBottomSheet.newInstance(
                        parentFragmentManager,
                        reminder.hour,
                        reminder.minute,
                        todoDetailViewModel.color.value,
                        object : EditTimePickerBottomSheet.OnButtonClickListener {
                            override fun onTimeSelected(reminderHour: Int, reminderMin: Int) {
                                // An edit is a remove followed by an add, and only when the time
                                // really changed. Picking 08:30 for an 08:30 reminder does
                                // nothing, while picking 09:00 removes 08:30 and adds 09:00.
                                if (reminder.hour != reminderHour || reminder.minute != reminderMin) {
                                    todoDetailViewModel.removeReminderTime(reminder)
                                    todoDetailViewModel.updateReminderTime(LocalTime.of(reminderHour, reminderMin))
                                }
                            }

                            override fun onDeleteClicked() {
                                todoDetailViewModel.removeReminderTime(reminder)
                            }
                        })
                }
            })
        }
        binding.habitPageReminderRecyclerView.adapter = reminderListAdapter

        
        // Collected on the view lifecycle so collection stops with the view and never touches the
        // adapter or binding after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            todoDetailViewModel.todo.collect { todo ->
                if (todo != null) {
                    // The adapter gets a deduplicated, ascending copy, so [09:00, 07:30, 09:00]
                    // shows as [07:30, 09:00]. The add button hides once the raw list reaches 12
                    // entries; the count is taken before distinct, so duplicates count toward that
                    // limit.
                    reminderListAdapter.submitList(todo.intervalReminderTimes.distinct().sorted())
                    BindingAdapters.setVisibilityFromBoolean(binding.addReminderButton, todo.intervalReminderTimes.size < 12)
                }
            }
        }
        
        // Each click event is dispatched by its type; the branches either open some UI or call the
        // view model directly.
        lifecycleScope.launch {
            todoDetailViewModel.settingsClickEvent.collect { event ->
                when (event) {
                    is TodoSettingsClickEvent.DreamButtonClick -> {
                        launchRelatedDreamSelection()
                    }
                    is TodoSettingsClickEvent.NoteButtonClick -> {
                        launchNoteEditor()
                    }
                    is TodoSettingsClickEvent.ReminderButtonClick -> {
                        // The picker opens at the next full hour after now, at minute zero. At
                        // 14:40 it opens at 15:00, and at 23:10 plusHours wraps the time to 00:00.
                        val now = LocalTime.now().plusHours(1)
                        BasicDialog.showTimePickerBottomSheet(
                            fragmentManager = parentFragmentManager,
                            onTimeSet = { hour, minute ->
                                context?.let { CalsazoApplication.requestNotificationPermission(it) }
                                todoDetailViewModel.updateReminderTime(LocalTime.of(hour, minute))
                                CalsazoEventManager.logEvent("click_add_habit_reminder", null)
                            },
                            hour = now.hour,
                            minute = 0,
                            colorResId = todoDetailViewModel.color.value
                        )
                    }
                    is TodoSettingsClickEvent.AccomplishButtonClick -> {
                        CalsazoApplication.vibrate()
                        // Checking the box asks for confirmation first. On confirm the habit is
                        // toggled, all its reminders are cancelled, the completion is logged and
                        // the screen finishes. Unchecking toggles and finishes without touching
                        // reminders.
                        if (event.isChecked) {
                            HabitFormWarnInputDialog.show(parentFragmentManager) {
                                CalsazoApplication.vibratePattern()
                                lifecycleScope.launch {
                                    todoDetailViewModel.toggleIsAccomplished()
                                    todoDetailViewModel.todo.value?.let { habit ->
                                        context?.let { 
                                            reminderViewModel.cancelHabitAllReminders(habit, it)
                                        }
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
                    TodoSettingsClickEvent.SaveButtonClick -> {
                        // saveDaysHabit suspends, so this collector handles no further click
                        // events until the save finishes.
                        saveDaysHabit()
                    }
                    TodoSettingsClickEvent.FrequencyPerDayButtonClick -> {
                        // The number chosen in the picker is passed unchanged to
                        // onFrequencyDayClick.
                        BasicDialog.showNumberPickerDialog(this@DaysHabitSettingFragment,
                            R.string.frequency_per_day_title,
                            R.string.frequency_per_day_confirm,
                            R.string.frequency_per_day_cancel,
                            { frequencyPerDay ->
                                todoDetailViewModel.onFrequencyDayClick(frequencyPerDay)
                            },
                        )
                    }
                    is TodoSettingsClickEvent.FreeUserNoPermissionFrequencyPerDay -> {
                        AlertFrequencyFreeUserBottomSheetDialog.show(parentFragmentManager) {
                        }
                    }
                    TodoSettingsClickEvent.DeleteButtonClick -> {
                        BasicDialog.showAlertDialog(this@DaysHabitSettingFragment,
                            R.string.habit_delete_dialog_title,
                            R.string.habit_delete_dialog_subtitle,
                            R.string.delete_dialog_confirm,
                            null,
                            R.string.delete_dialog_cancel,
                            onPositiveClick = {
                                CalsazoApplication.vibrate()
                                todoDetailViewModel.todo.value?.let { habit ->
                                    CalsazoEvents.logDeleteHabit(habit)
                                    lifecycleScope.launch {
                                        todoDetailViewModel.deleteTodo()
                                        context?.let { 
                                            reminderViewModel.cancelHabitAllReminders(habit, it)
                                        }
                                        todoDetailViewModel.finish()
                                    }
                                }
                            },
                            onNegativeClick = null)
                    }
                    is TodoSettingsClickEvent.FreeUserNoPermissionMultiReminder -> {
                        CalsazoEventManager.logEvent("view_premiumlimit_addReminder", null)
                        // The fragment's context is cast to ContextWrapper, which an activity
                        // context satisfies.
                        CalsazoApplication.showCannotFreeUserDialog(context as ContextWrapper,
                            parentFragmentManager,
                            getString(R.string.premium_message_reminder)
                        )
                    }
                    is TodoSettingsClickEvent.EndDateClick -> {
                        // A missing end date also opens the calendar three months from today, the
                        // same as a past or current one.
                        val now = LocalDate.now()
                        var completionEndDate = todoDetailViewModel.todo.value?.completionEndDate
                            ?: now.plusMonths(3)
                        // An end date that is not after today falls back to three months ahead
                        if (completionEndDate.isOnOrBefore(now)) {
                            completionEndDate = now.plusMonths(3)
                        }
                        CalendarPickerBottomSheet.show(
                            fragmentManager = parentFragmentManager,
                            currentSelectedDate = completionEndDate,
                            color = todoDetailViewModel.color.value,
                            title = getString(R.string.select_end_date),
                            listener = object : CalendarPickerBottomSheet.OnButtonClickListener {
                                override fun onDateSelected(selectedDate: LocalDate) {
                                    // The pick is checked against the date at selection time.
                                    // Today or earlier only shows a toast and leaves the end date
                                    // unchanged, so only dates strictly after today reach
                                    // updateEndDate.
                                    if (selectedDate.isOnOrBefore(LocalDate.now())) {
                                        CalsazoApplication.showToast(context, "Please select a date after today")
                                        return
                                    }
                                    todoDetailViewModel.updateEndDate(selectedDate)
                                }
                            })
                    }
                    TodoSettingsClickEvent.ColorButtonClick -> {
                        ColorSelectBottomSheet.show(
                            parentFragmentManager,
                            todoDetailViewModel.todo.value?.colorHexString.orEmpty()
                        ) { selectedColor ->
                            todoDetailViewModel.updateColor(selectedColor)
                        }
                    }
                    // Due date clicks take no action on this screen.
                    TodoSettingsClickEvent.DueDateButtonClick -> {}
                }
            }
        }

    }
    
    private fun launchRelatedDreamSelection() {
        SelectGoalActivity.start(
            activity = requireActivity(),
            selectedDreamId = todoDetailViewModel.todo.value?.parentGoalInfo?.parentGoalId,
            launcher = relatedDreamResultLauncher
        )
    }
    
}
