/*
 * Shows a bottom sheet where one description field creates either a habit or a task, chosen by the
 * repeat switch. The switch writes the quest type into AddQuestViewModel. A collector on that type
 * swaps the hint, the layout, the fades and the save-button color. Reminder and due-date buttons
 * open BasicDialog pickers whose callbacks write back into the same view model. On save, the
 * current habit or task value is read from the view model and handed to the listener, and then the
 * sheet dismisses. Callers open it through the companion show, which sets the listener and passes
 * the selected date as a string argument.
 */
package com.calsazo.calsazo.global

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.databinding.TodayCreateQuestBottomSheetBinding
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * A bottom sheet for entering one new quest, whose form state lives in AddQuestViewModel rather
 * than in the fragment.
 */
@AndroidEntryPoint
class TodayCreateQuestBottomSheet : Hilt_TodayCreateQuestBottomSheet(R.layout.today_create_quest_bottom_sheet) {

    /**
     * onSaveClicked calls exactly one of these per save, picked by the quest type at click time,
     * and passes the view model's current value.
     */
    interface OnButtonClickListener {
        fun onHabitSaved(newHabit: Habit)
        fun onTaskSaved(newTask: Task)
    }

    /**
     * Assigned in onCreateView; onViewCreated copies it to a local and skips all wiring when it is
     * null.
     */
    private var _binding: TodayCreateQuestBottomSheetBinding? = null

    /**
     * When null, saving still dismisses the sheet but delivers nothing.
     */
    var buttonClickListener: OnButtonClickListener? = null

    private val todayCreateViewModel: AddQuestViewModel by viewModels()

    /**
     * Resolved from the application context when the instance is constructed, so these colors
     * exist before the fragment attaches. Habit and task colors are the active save-button
     * backgrounds.
     */
    private val habitColor = ContextCompat.getColor(CalsazoApplication.getAppContext(), R.color.secondary500)
    private val taskColor = ContextCompat.getColor(CalsazoApplication.getAppContext(), R.color.tertiary500)
    private val buttonActiveTextColor = ContextCompat.getColor(CalsazoApplication.getAppContext(), R.color.primaryContainer)
    /**
     * These two are applied while the description is blank.
     */
    private val buttonInactiveTextColor = ContextCompat.getColor(CalsazoApplication.getAppContext(), R.color.bgDefault)
    private val buttonInactiveBackgroundColor = ContextCompat.getColor(CalsazoApplication.getAppContext(), R.color.textInactive)

    /**
     * Parsed on first access in onViewCreated. It is null when no argument is set or when show was
     * given a null date; show writes the string as yyyy-MM-dd.
     */
    private val currentSelectedDate by lazy {
        arguments?.getString("currentSelectedDate")?.let {
            DateUtil.parseDate(it)
        }
    }

    /**
     * The style must be set before the dialog is built, because onCreateDialog passes the
     * resulting theme to BottomSheetDialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the root itself.
        _binding = TodayCreateQuestBottomSheetBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the binding is missing, the elvis return leaves every listener and collector
        // unregistered.
        val binding = try {
            _binding
        } catch (e: Exception) {
            CalsazoApplication.getLogRepository().logError("TodayCreateQuestBottomSheetBinding is null.", e)
            null
        } ?: return
        binding.viewModel = todayCreateViewModel
        binding.lifecycleOwner = this

        // Seeds the task due date with the date the caller selected, which may be null.
        todayCreateViewModel.setTaskDueDate(currentSelectedDate)

        binding.descriptionEdittext.apply {
            EditTextKeyboardCustom.configureMultiLineInput(this)
            // Caps input at 300 characters and writes the text into both the habit and the task,
            // so switching type keeps what was typed.
            EditTextKeyboardCustom.addTextChangedListenerWithMaxLength(this, 300) { text ->
                todayCreateViewModel.setHabitDescription(text)
                todayCreateViewModel.setTaskDescription(text)
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // Text made only of spaces counts as blank, so it leaves the button disabled
                    // with the inactive colors.
                    binding.questCreateBottomsheetSaveButton.isEnabled = !binding.descriptionEdittext.text.isNullOrBlank()

                    if (!binding.descriptionEdittext.text.isNullOrBlank()) {
                        binding.questCreateBottomsheetSaveButtonTextView.setTextColor(buttonActiveTextColor)
                        // The active background follows the quest type current at the moment of
                        // typing.
                        binding.questCreateBottomsheetSaveButton.setBackgroundColor(if (todayCreateViewModel.questType().value == QuestType.HABIT) habitColor else taskColor)
                    } else {
                        binding.questCreateBottomsheetSaveButtonTextView.setTextColor(buttonInactiveTextColor)
                        binding.questCreateBottomsheetSaveButton.setBackgroundColor(buttonInactiveBackgroundColor)
                    }
                }
            })
        }

        // question type switch
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, and collectLatest drops an unfinished handler body
            // when a newer type arrives.
            todayCreateViewModel.questType().collectLatest {
                binding.descriptionEdittext.hint =
                    if (it == QuestType.HABIT) getString(R.string.create_quest_edittext_hint_habit)
                    else getString(R.string.create_quest_edittext_hint_task)
                // Visibility switches at once; the alpha animations below then fade the two
                // layouts.
                BindingAdapters.setVisible(binding.questCreateBottomsheetHabitLayout, it == QuestType.HABIT)
                BindingAdapters.setVisible(binding.questCreateBottomsheetTaskLayout, it == QuestType.TASK)

                if (it == QuestType.HABIT) {
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(
                        ObjectAnimator.ofFloat(binding.questCreateBottomsheetHabitLayout, "alpha", 1f),
                        ObjectAnimator.ofFloat(binding.questCreateBottomsheetTaskLayout, "alpha", 0f)
                    )
                    animatorSet.start()
                } else {
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(
                        ObjectAnimator.ofFloat(binding.questCreateBottomsheetHabitLayout, "alpha", 0f),
                        ObjectAnimator.ofFloat(binding.questCreateBottomsheetTaskLayout, "alpha", 1f)
                    )
                    animatorSet.start()
                }

                // The color fade only runs when the button is already active. It goes from the
                // other type's color to this type's color over 400 ms, so a blank description
                // keeps the grey background.
                if (!binding.descriptionEdittext.text.isNullOrBlank()) {
                    val fromColor = if (it == QuestType.HABIT) taskColor else habitColor
                    val toColor = if (it == QuestType.HABIT) habitColor else taskColor
                    val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)
                    colorAnimator.duration = 400
                    colorAnimator.addUpdateListener { animator ->
                        val animatedValue = animator.animatedValue as Int
                        binding.questCreateBottomsheetSaveButton.setBackgroundColor(animatedValue)
                    }
                    colorAnimator.start()
                }
            }
        }

        // Checked means a repeating habit; unchecked means a one-off task.
        binding.questCreateBottomsheetRepeatSwitch.setOnCheckedChangeListener { _, isChecked ->
            todayCreateViewModel.setQuestType(if (isChecked) QuestType.HABIT else QuestType.TASK)
        }

        binding.habitRepeatSettingReminderButton.setOnThrottleClickListener {
            // The picker opens at the next full hour, wrapping past midnight: at 23:40 it starts
            // at 0:00.
            val start = (LocalDateTime.now().hour + 1) % 24
            BasicDialog.showReminderTimePicker(
                parentFragmentManager,
                { hour: Int, minute: Int ->
                    todayCreateViewModel.setHabitTime(LocalTime.of(hour, minute))
                },
                start,
                0
            )
        }

        // Passing null clears the habit reminder time.
        binding.habitRepeatSettingReminderDeleteImageView.setOnThrottleClickListener {
            todayCreateViewModel.setHabitTime(null)
        }

        binding.taskSettingReminderButton.setOnThrottleClickListener {
            val dueDate = LocalDateTime.now()
            val start = (dueDate.hour + 1) % 24
            // The date callback returns the time callback, so the reminder is built only after
            // both are picked. The month gets +1 because LocalDateTime.of needs 1 to 12: a picked
            // month of 0 becomes January.
            BasicDialog.showDatePickerWithTimePicker(
                parentFragmentManager,
                dueDate,
                { year: Int, month: Int, day: Int ->
                    { hour: Int, minute: Int ->
                        val reminderDate = LocalDateTime.of(year, month + 1, day, hour, minute)
                        todayCreateViewModel.setTaskReminder(reminderDate)
                    }
                },
                dueDate,
                start,
                0
            )
        }

        // Passing null removes the task reminder.
        binding.taskReminderDeleteImageView.setOnThrottleClickListener {
            todayCreateViewModel.setTaskReminder(null)
        }

        binding.taskSettingDueButton.setOnThrottleClickListener {
            // Falls back to today when the task has no due date yet.
            val currentDate = todayCreateViewModel.task().value.dueDate ?: LocalDate.now()
            // As with the reminder, the picked month is shifted by one before LocalDate.of.
            BasicDialog.showDueDatePicker(
                parentFragmentManager,
                currentDate,
                { year: Int, month: Int, day: Int ->
                    todayCreateViewModel.setTaskDueDate(LocalDate.of(year, month + 1, day))
                }
            )
        }

        // Clearing makes the next due-date picker open on today, via the fallback above.
        binding.taskDueDeleteImageView.setOnThrottleClickListener {
            todayCreateViewModel.setTaskDueDate(null)
        }

        binding.closeButton.setOnThrottleClickListener {
            dismiss()
        }

        // The save button is disabled while the description is blank, so this normally fires only
        // with text present.
        binding.questCreateBottomsheetSaveButton.setOnThrottleClickListener {
            onSaveClicked(binding)
        }
    }

    /**
     * The analytics event is logged on every invocation, even when the blank check below returns.
     */
    private fun onSaveClicked(binding: TodayCreateQuestBottomSheetBinding) {
        CalsazoEventManager.logEvent("click_save_simpleAdd", null)

        // Repeats the blank check from the text watcher, so a blank description never reaches the
        // listener.
        if (binding.descriptionEdittext.text.isNullOrBlank()) return
        // The view model values are read at click time, so they hold every edit made in the
        // pickers and the text field.
        if (todayCreateViewModel.questType().value == QuestType.HABIT) {
            val newHabit = todayCreateViewModel.habit().value
            buttonClickListener?.onHabitSaved(newHabit)
        } else {
            val newTask = todayCreateViewModel.task().value
            buttonClickListener?.onTaskSaved(newTask)
        }
        // Dismisses after the callback, so the listener receives the value while the sheet still
        // exists.
        dismiss()
    }

    /**
     * Opening expanded with skipCollapsed means a downward drag dismisses the sheet instead of
     * leaving it half-open.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    companion object {
        /**
         * The fragment tag, also used to detect a sheet that is already showing.
         */
        private const val bottomSheetName = "QuestCreateBottomSheet"

        fun show(
            fragmentManager: FragmentManager,
            listener: OnButtonClickListener,
            currentSelectedDate: LocalDate?
        ) {
            // A second call while a sheet with this tag exists does nothing, for example on a
            // rapid double tap.
            if (fragmentManager.findFragmentByTag(bottomSheetName) != null) {
                return
            }

            fragmentManager.beginTransaction().apply {
                val bottomSheet =
                    TodayCreateQuestBottomSheet().apply {
                        buttonClickListener = listener

                        val bundle = Bundle()
                        val currentSelectedDateString =
                            if (currentSelectedDate != null) DateUtil.formatDate(currentSelectedDate, "yyyy-MM-dd") else null
                        bundle.putString("currentSelectedDate", currentSelectedDateString)
                        arguments = bundle
                    }

                add(bottomSheet, bottomSheetName)
                // Allows the commit even after the manager has saved its state, in which case the
                // sheet can be missing after a restore.
                commitAllowingStateLoss()
            }
        }
    }
}
