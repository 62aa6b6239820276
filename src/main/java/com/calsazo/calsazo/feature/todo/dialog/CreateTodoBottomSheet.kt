package com.calsazo.calsazo.feature.todo.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.DateUtil.isOnOrBefore
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.CreateTodoBottomSheetBinding
import com.calsazo.calsazo.feature.dream.view.select.SelectGoalActivity
import com.calsazo.calsazo.feature.note.view.NoteActivity
import com.calsazo.calsazo.feature.pet.dialog.PetDialogArguments
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoBottomSheetClickEvent
import com.calsazo.calsazo.feature.todo.viewmodel.CreateTodoViewModel
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.CalendarPickerBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalDateTime

@AndroidEntryPoint
class CreateTodoBottomSheet: Hilt_CreateTodoBottomSheet(R.layout.create_todo_bottom_sheet) {

    internal val viewModel: CreateTodoViewModel by activityViewModels()
    /**
     * Scoped to this fragment alone and used only in saveTodo to schedule reminders.
     */
    private val reminderViewModel: ReminderViewModel by viewModels()
    /**
     * Set in onCreateView; reading binding before that throws a NullPointerException.
     */
    private var _binding: CreateTodoBottomSheetBinding? = null
    private val binding: CreateTodoBottomSheetBinding get() = _binding!!

    /** Called when todo is saved */
    var listener: (Todo) -> Unit = {}

    /**
     * Both launchers are registered in onCreate, because registerForActivityResult must be called
     * before the fragment reaches the started state.
     */
    private lateinit var relatedDreamResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var editNoteLauncher: ActivityResultLauncher<Intent>

    /**
     * Keys for the arguments Bundle written by show and read back in onViewCreated.
     */
    companion object {
        private const val IS_SELECT_GOAL_VISIBLE = "isSelectGoalVisible"
        private const val GOAL_ID = "goalId"
        private const val IS_CREATE_MODE = "isCreateMode"
        private const val CURRENT_SELECTED_DATE = "currentSelectedDate"

        // The same tag is used to add the sheet and to find an existing one, which lets show
        // detect an open sheet.
        private const val bottomSheetName = "CreateTodoBottomSheet"

        // Does nothing if a sheet with this tag is already in fm, so repeated taps open only one
        // sheet.
        fun show(
            fm: FragmentManager,
            currentSelectedDate: LocalDate,
            goalId: String?,
            isSelectGoalVisible: Boolean,
            isCreateMode: Boolean,
            listener: (Todo) -> Unit
        ) {
            val fragmentByTag = fm.findFragmentByTag(bottomSheetName)
            if (fragmentByTag != null)
                return

            fm.beginTransaction().apply {
                val dialog = CreateTodoBottomSheet()
                val args = Bundle().apply {
                    putSerializable(CURRENT_SELECTED_DATE, currentSelectedDate)
                    putString(GOAL_ID, goalId)
                    putBoolean(IS_SELECT_GOAL_VISIBLE, isSelectGoalVisible)
                    putBoolean(IS_CREATE_MODE, isCreateMode)
                }
                dialog.arguments = args
                // The listener is set as a property of the instance and is not stored in the
                // Bundle.
                dialog.listener = listener
                add(dialog, bottomSheetName)
                // Allows the commit even after the host has saved its state.
                commitAllowingStateLoss()
            }
        }

        fun show(fm: FragmentManager, date: LocalDate) {
            show(fm, date, null, true, false) {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, which builds the dialog from this.theme.
        setStyle(STYLE_NORMAL, R.style.EditCommentDialogStyle)

        relatedDreamResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onRelatedDreamResult(result)
        }
        editNoteLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onEditNoteResult(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CreateTodoBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's data bindings read the view model and observe its values with the
        // view's lifecycle.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val goalId = arguments?.getString(GOAL_ID)
        viewModel.updateGoalId(goalId)

        // getBoolean already returns false when the key is missing, so the true fallback applies
        // only when arguments itself is null.
        val isSelectGoalVisible = arguments?.getBoolean(IS_SELECT_GOAL_VISIBLE) ?: true
        viewModel.setSelectGoalButtonVisible(isSelectGoalVisible)

        // On Android 13 and later the date is read through
        // PetDialogArguments.getCurrentSelectedDate, and on older versions through
        // getSerializable. In both cases the safe cast gives null if the value is not a LocalDate,
        // and that null is passed on.
        val currentSelectedDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.let { PetDialogArguments.getCurrentSelectedDate(it) as? LocalDate }
        else
            arguments?.getSerializable(CURRENT_SELECTED_DATE) as? LocalDate
        viewModel.onRoutineDateSelected(currentSelectedDate)

        // As above, false is returned both for a missing key and for null arguments.
        val isCreateMode = arguments?.getBoolean(IS_CREATE_MODE) ?: false
        viewModel.setCreateMode(isCreateMode)

        // Runs on the fragment's lifecycleScope, so events are handled on the main thread until
        // the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.clickEvent.collect {
                when (it) {
                    is CreateTodoBottomSheetClickEvent.SaveClick -> saveTodo()
                    is CreateTodoBottomSheetClickEvent.CancelClick -> { dismiss() }
                    is CreateTodoBottomSheetClickEvent.SelectDreamClick -> {
                        val id = viewModel.todo.value.parentGoalInfo?.parentGoalId
                        SelectGoalActivity.start(requireActivity(), id, relatedDreamResultLauncher)
                    }
                    is CreateTodoBottomSheetClickEvent.NoteClick -> {
                        val note = viewModel.todo.value.note
                        // activity is nullable here, unlike the requireActivity call used for the
                        // goal picker.
                        NoteActivity.start(activity, note, editNoteLauncher)
                    }
                    is CreateTodoBottomSheetClickEvent.EndDateClick -> {
                        // The picker opens on the stored end date, or on a date three months from
                        // today. A stored end date of today or earlier is replaced by that
                        // default, so the picker never opens on a date the listener below would
                        // reject.
                        val today = LocalDate.now()
                        val defaultEndDate = today.plusMonths(3)
                        var date = viewModel.todo.value.completionEndDate ?: defaultEndDate
                        if (date.isOnOrBefore(today)) {
                            date = defaultEndDate
                        }

                        CalendarPickerBottomSheet.show(parentFragmentManager, date, viewModel.color.value,
                            getString(R.string.select_end_date),
                            object : CalendarPickerBottomSheet.OnButtonClickListener {
                                override fun onDateSelected(selectedDate: LocalDate) {
                                    // Today is read again at selection time, not when the picker
                                    // opened. A date on or before it only shows a toast and never
                                    // reaches the view model.
                                    val todayCheck = LocalDate.now()
                                    if (selectedDate.isOnOrBefore(todayCheck)) {
                                        CalsazoApplication.showToast(
                                            context,
                                            "Please select a date after today"
                                        )
                                        return
                                    }
                                    viewModel.onSelectedDateChanged(selectedDate = selectedDate)
                                }
                            })
                    }
                    is CreateTodoBottomSheetClickEvent.TaskReminderClick -> {
                        // The picker cannot go earlier than now. The default hour is the next
                        // hour, wrapped by % 24, so at 23:40 it defaults to 0:00. onReminderTime
                        // is curried and returns a function of hour and minute. The month is
                        // shifted by one because LocalDateTime.of expects 1 to 12; a picker month
                        // of 0 becomes January.
                        val now = LocalDateTime.now()
                        BasicDialog.showDatePickerWithTimePicker(
                            parentFragmentManager,
                            dateTime = now,
                            onReminderTime = { year, month, dayOfMonth ->
                                { hour: Int, minute: Int ->
                                    viewModel.onDateTimeSelected(
                                        LocalDateTime.of(year, month + 1, dayOfMonth, hour, minute)
                                    )
                                }
                            },
                            minDateTime = now,
                            defaultHour = (now.hour + 1) % 24,
                            defaultMinute = 0,
                            colorResId = viewModel.color.value
                        )
                    }
                    is CreateTodoBottomSheetClickEvent.HabitReminderClick -> {
                        // Same one-instance guard as show. return@collect only skips this event,
                        // and the collection keeps running.
                        val fragmentByTag = parentFragmentManager.findFragmentByTag(
                            "RemindersBottomSheetDialog")
                        if (fragmentByTag != null)
                            return@collect
                        parentFragmentManager.beginTransaction()
                            .apply {
                                add(0, RemindersBottomSheetDialog(), "RemindersBottomSheetDialog")
                                commitAllowingStateLoss()
                            }
                    }
                    is CreateTodoBottomSheetClickEvent.EditTaskDueDateClick -> {
                        // Same guard as above, for the task due-date sheet.
                        val fragmentByTag = parentFragmentManager.findFragmentByTag(
                            "CreateTodoEditTaskBottomSheet")
                        if (fragmentByTag != null)
                            return@collect
                        parentFragmentManager.beginTransaction()
                            .apply {
                                add(0, CreateTodoEditTaskDueDateBottomSheet(), "CreateTodoEditTaskBottomSheet")
                                commitAllowingStateLoss()
                            }
                    }
                    is CreateTodoBottomSheetClickEvent.EditHabitRepeatClick -> {
                        // Same guard as above, for the habit repeat sheet.
                        val fragmentByTag = parentFragmentManager.findFragmentByTag(
                            "CreateTodoEditHabitRepeatBottomSheet")
                        if (fragmentByTag != null)
                            return@collect
                        parentFragmentManager.beginTransaction()
                            .apply {
                                add(0, CreateTodoEditHabitRepeatBottomSheet(), "CreateTodoEditHabitRepeatBottomSheet")
                                commitAllowingStateLoss()
                            }
                    }
                    is CreateTodoBottomSheetClickEvent.ColorClick -> {
                        ColorSelectBottomSheet.show(
                            parentFragmentManager,
                            viewModel.todo.value.colorHexString) {
                            newColor -> viewModel.onColorSelected(newColor)
                        }
                    }
                    is CreateTodoBottomSheetClickEvent.FreeUserNoPermissionFrequency -> {
                        // Same upgrade sheet that saveTodo shows when a free user saves a
                        // frequency routine.
                        AlertFrequencyFreeUserBottomSheetDialog.show(parentFragmentManager,
                            object : AlertFrequencyFreeUserBottomSheetDialog.AlertFrequencyFreeUserBottomSheetDialogListener {
                                override fun onUpgradeButtonClick() {
                                    FrequencyComingSoonDialog().show(parentFragmentManager)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * A FREQUENCY routine by a non-premium user stops here, before the loading dialog, so nothing
     * is saved or dismissed.
     */
    private suspend fun saveTodo() {
        if (viewModel.todo.value.routineType == RoutineType.FREQUENCY
            && !CalsazoApplication.isPremiumUser.value) {
            AlertFrequencyFreeUserBottomSheetDialog.show(parentFragmentManager,
                object : AlertFrequencyFreeUserBottomSheetDialog.AlertFrequencyFreeUserBottomSheetDialogListener {
                    override fun onUpgradeButtonClick() {
                        FrequencyComingSoonDialog().show(parentFragmentManager)
                    }
                }
            )
            return
        }
        CalsazoApplication.showLoadingDialog(parentFragmentManager)

        // Outside create mode the todo is stored and its reminders are scheduled here
        if (!viewModel.isCreateMode()) {
            viewModel.insertTodo()
            val context = context
            if (context != null) {

                when (viewModel.todo.value.routineType) {
                    // A TASK gets a reminder only when oneTimeReminderAt is set. DAYS and
                    // FREQUENCY always go through setHabitReminder.
                    RoutineType.TASK -> viewModel.todo.value.oneTimeReminderAt?.let {
                        reminderViewModel.setTaskReminder(viewModel.todo.value, context, it)
                    }
                    RoutineType.DAYS, RoutineType.FREQUENCY -> reminderViewModel.setHabitReminder(viewModel.todo.value, context)
                }
            }
        }

        listener(viewModel.todo.value)
        viewModel.resetTodo()
        CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the theme set by setStyle in onCreate.
        val dialog = BottomSheetDialog(requireContext(), this.theme)
        dialog.behavior.apply {
            // Opens fully expanded rather than peeking.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true // 내리기로 화면 dismiss 켜기
        }
        return dialog
    }

}
