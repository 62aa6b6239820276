/*
 * Hosts the screen where a new goal is drafted before it is saved. The view model holds the draft
 * in tempGoal and exposes its habits, tasks and click events as flows. onCreate wires the binding,
 * the result launchers and three collectors, and the click collector sends each event to a dialog,
 * another screen or a view model call. Saving checks the dream, habit and task limits against all
 * stored goals, sets reminders and persists the goal in parallel, and then finishes with
 * RESULT_OK.
 */
package com.calsazo.calsazo.feature.dream.view.create

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityGoalCreateBinding
import com.calsazo.calsazo.feature.dream.view.detail.HabitListAdapter
import com.calsazo.calsazo.feature.dream.view.detail.TaskListAdapter
import com.calsazo.calsazo.feature.dream.viewmodel.GoalCreateClickEvent
import com.calsazo.calsazo.feature.dream.viewmodel.GoalCreateViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.note.view.NoteActivity
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel
import com.calsazo.calsazo.feature.todo.view.create.DaysHabitCreateActivity
import com.calsazo.calsazo.feature.todo.view.create.FrequencyHabitCreateActivity
import com.calsazo.calsazo.feature.todo.view.create.TaskCreateActivity
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.OptionItem
import com.calsazo.calsazo.global.dialog.OptionItems
import com.calsazo.calsazo.global.util.ImageUtil
import com.calsazo.calsazo.global.util.LimitCheckUtil
import com.calsazo.calsazo.global.viewmodel.GlobalViewModel
import com.calsazo.calsazo.feature.discover.view.SelectGoalImageActivity
import com.calsazo.calsazo.feature.todo.dialog.CreateTodoBottomSheet
import com.calsazo.calsazo.feature.todo.view.sort.SortTodoInTempGoalActivity
import com.calsazo.calsazo.feature.dream.dialog.GoalCreateEditBottomSheet
import com.calsazo.calsazo.global.ActivityTransition
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * Hilt injects this activity, so each viewModels() delegate below gets its view model from the
 * Hilt factory, scoped to this activity.
 */
@AndroidEntryPoint
class GoalCreateActivity : Hilt_GoalCreateActivity() {
    val viewModel: GoalCreateViewModel by viewModels()
    private val globalViewModel: GlobalViewModel by viewModels()
    private val reminderViewModel: ReminderViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    private lateinit var binding: ActivityGoalCreateBinding
    private lateinit var sortTodoResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var selectImageLauncher: ActivityResultLauncher<Intent>
    private lateinit var editNoteLauncher: ActivityResultLauncher<Intent>
    private lateinit var createModeEditTodoLauncher: ActivityResultLauncher<Intent>

    /**
     * The adapters are built with the activity and attached in onCreate, and the habit and task
     * flow collectors fill them.
     */
    private val habitListAdapter = HabitListAdapter()
    private val taskListAdapter = TaskListAdapter()

    /**
     * Enabled from the start, so a system back press never leaves the screen at once: the draft is
     * only discarded after the user confirms in the dialog.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            BasicDialog.showAlertDialogFromActivity(
                this@GoalCreateActivity,
                R.string.add_dream_cancel_dialog_title,
                R.string.add_dream_cancel_dialog_subtitle,
                R.string.add_dream_cancel_dialog_confirm,
                onPositiveClick = { if (!isFinishing) finish() },
                negativeButtonResId = R.string.add_dream_cancel_dialog_cancel
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoalCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered with this activity as lifecycle owner, so the callback is only active while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // The view model and lifecycle owner must be set on the binding before layout bindings can
        // observe LiveData, and the draft is set up before any collector reads tempGoal.
        binding.setVm(viewModel)
        binding.lifecycleOwner = this
        viewModel.initGoal()

        // The result API requires registration before the activity reaches STARTED, so all four
        // launchers are created here and not when a button is pressed.
        sortTodoResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GoalCreateResultListener(this, 0))
        selectImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GoalCreateResultListener(this, 1))
        editNoteLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GoalCreateResultListener(this, 2))
        createModeEditTodoLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GoalCreateResultListener(this, 3))

        // The image is moved up by the status bar height plus one pixel. For example, a 24px
        // status bar gives a translationY of -25f.
        binding.dreamDetailImageview.translationY = -CalsazoApplication.getStatusBarHeight() - 1f
        binding.dreamDetailAppbarlayout.addOnOffsetChangedListener(ToolbarOffsetListener(binding, this, 0))
        binding.dreamDetailHabitRecyclerview.adapter = habitListAdapter
        binding.dreamDetailTaskRecyclerview.adapter = taskListAdapter

        lifecycleScope.launch {
            // A null emission is skipped, so the list keeps its last submitted contents instead of
            // being cleared.
            viewModel.habitsFlow.collect {
                if (it != null) {
                    habitListAdapter.submitList(it.sortByCustomOrderInGoalDesc())
                }
            }
        }

        lifecycleScope.launch {
            viewModel.tasksFlow.collect {
                if (it != null) {
                    taskListAdapter.submitList(it.sortByCustomOrderInGoalDesc())
                }
            }
        }

        lifecycleScope.launch {
            // Events are handled one at a time in this coroutine. While the suspending
            // completeCreateGoal runs, the next event is not processed.
            viewModel.clickEvent.collect { clickEvent ->
                when (clickEvent) {
                    is GoalCreateClickEvent.SaveButtonClick -> {
                        completeCreateGoal()
                    }
                    GoalCreateClickEvent.BackButtonClick -> {
                        // The Back button in the layout goes through the same confirmation dialog
                        // as the system back press.
                        onBackPressedCallback.handleOnBackPressed()
                    }
                    GoalCreateClickEvent.EditButtonClick -> {
                        val fragmentManager = supportFragmentManager
                        // The tag lookup stops a second tap from stacking another edit sheet on
                        // top of one that is already shown. commitAllowingStateLoss avoids an
                        // exception if state has already been saved, but the transaction may then
                        // be lost.
                        if (fragmentManager.findFragmentByTag("GoalCreateEditBottomSheet") == null) {
                            fragmentManager.beginTransaction()
                                .add(GoalCreateEditBottomSheet(), "GoalCreateEditBottomSheet")
                                .commitAllowingStateLoss()
                        }
                    }
                    GoalCreateClickEvent.ImageButtonClick -> {
                        BasicDialog.showOptionsDialog(
                            supportFragmentManager,
                            OptionItems.of(
                                OptionItem("Pre-made Image", R.color.textDefault, true, null, false),
                                OptionItem("Gallery", R.color.textDefault, true, null, false),
                                OptionItem("Default Image", R.color.textDefault, true, null, false)
                            ),
                            {
                                // The index is the position of the option in the list above: 0 for
                                // pre-made images, 1 for the gallery, 2 for the default image.
                                when (it) {
                                    0 -> {
                                        // Pre-made
                                        val tempGoal = viewModel.tempGoal.value
                                        // The current image is passed along, so the picker can
                                        // start from it. Its result comes back through
                                        // selectImageLauncher.
                                        SelectGoalImageActivity.start(this@GoalCreateActivity, tempGoal?.image, selectImageLauncher)
                                    }
                                    1 -> {
                                        // Gallery
                                        lifecycleScope.launch {
                                            // first() reads the current login state once. A
                                            // logged-out user is sent to login and no picker
                                            // opens.
                                            if (!loginViewModel.isLoggedIn.first()) {
                                                LoginActivity.startFromActivity(this@GoalCreateActivity)
                                            } else {
                                                // A null Uri, such as when the picker is cancelled,
                                                // is ignored. Otherwise setImageUri shrinks and
                                                // uploads the picked image.
                                                CalsazoApplication.selectDreamImageFromGallery(this@GoalCreateActivity) { it?.let(::setImageUri) }
                                            }
                                        }
                                    }
                                    // The default option sets the image with no upload and no
                                    // loading dialog.
                                    2 -> {
                                        // Default
                                        viewModel.updateGoalImage("")
                                    }
                                }
                            }
                        )
                    }
                    GoalCreateClickEvent.NoteButtonClick -> {
                        openNote()
                    }
                    GoalCreateClickEvent.TopClick -> {
                        scrollToTop()
                    }
                    GoalCreateClickEvent.AddTodoButtonClick -> {
                        lifecycleScope.launch {
                            // check limit
                            val goals = viewModel.getGoals()

                            // The counts cover non-deleted habits and tasks across all stored
                            // goals, not only this draft. Each add from here counts as one item.
                            val activeHabitsCount = goals.collectHabits().filter { !it.isDeleted }.size
                            val activeTasksCount = goals.collectTasks().filter { !it.isDeleted }.size
                            val addingHabitCount = 1
                            val addingTaskCount = 1

                            // When the count is zero, no limit check runs. With 0 active habits,
                            // for example, checkHabitLimit is never called.
                            if (activeHabitsCount != 0) {
                                val isHabitLimitExceeded = LimitCheckUtil.checkHabitLimit(supportFragmentManager, activeHabitsCount, addingHabitCount)
                                // return@launch ends only this coroutine, so the bottom sheet is
                                // not shown. Habits are checked first, so when both limits are hit
                                // only the habit dialog appears.
                                if (isHabitLimitExceeded) return@launch
                            }

                            if (activeTasksCount != 0) {
                                val isTaskLimitExceeded = LimitCheckUtil.checkTaskLimit(supportFragmentManager, activeTasksCount, addingTaskCount)
                                if (isTaskLimitExceeded) return@launch
                            }
                            // end check limit

                            val today = LocalDate.now()
                            val goalId = viewModel.tempGoal.value?.goalId
                            CreateTodoBottomSheet.show(supportFragmentManager, today, goalId, isSelectGoalVisible = false, isCreateMode = true) {
                                viewModel.insertTodo(it)
                            }
                        }
                    }
                    is GoalCreateClickEvent.TodoClick -> {
                        // edit
                        onTodoClick(clickEvent.todo)
                    }
                    is GoalCreateClickEvent.TodoLongClick -> {
                        // sort, delete
                        val todo = clickEvent.todo
                        BasicDialog.showOptionsDialog(
                            supportFragmentManager,
                            OptionItems.of(
                                OptionItem(getString(R.string.customize_order), R.color.textDefault, true, null, false),
                                OptionItem(getString(R.string.delete), R.color.textError, true, null, false)
                            ),
                            {
                                when (it) {
                                    0 -> {
                                        val todosToSort = viewModel.tempGoal.value?.childTodos
                                        // All of the draft's childTodos are sent as an array to
                                        // the sort screen. With no draft, nothing opens, and the
                                        // new order comes back through sortTodoResultLauncher.
                                        if (todosToSort != null) {
                                            ActivityTransition.launchWithExtras(
                                                this@GoalCreateActivity,
                                                SortTodoInTempGoalActivity::class.java,
                                                mapOf("sorting_todos" to todosToSort.toTypedArray()),
                                                sortTodoResultLauncher
                                            )
                                        }
                                    }
                                    1 -> {
                                        viewModel.deleteTodo(todo)
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The checks run in a fixed order: dream, then habits, then tasks. The first one exceeded
     * shows its dialog and returns, so nothing is saved and the screen stays open.
     */
    private suspend fun completeCreateGoal() {
        CalsazoApplication.vibratePattern()

        val goals = viewModel.getGoals()

        // check dream limit
        val isDreamLimitExceeded = LimitCheckUtil.checkDreamLimit(supportFragmentManager, goals)
        if (isDreamLimitExceeded) return

        // check habit limit
        val goal = viewModel.tempGoal.value
        // A null draft or an empty habit list skips the habit check. For example, with 3 habits in
        // the draft and 5 active ones stored, checkHabitLimit gets 5 and 3.
        val addingHabitsSize = goal?.habits?.size

        if (addingHabitsSize != null && addingHabitsSize != 0) {
            val activeHabitsCount = goals.collectHabits().filter { !it.isDeleted }.size
            val isHabitLimitExceeded = LimitCheckUtil.checkHabitLimit(supportFragmentManager, activeHabitsCount, addingHabitsSize)
            if (isHabitLimitExceeded) return
        }

        // check task limit
        val addingTasksSize = viewModel.tempGoal.value?.tasks?.size

        // Like the habit check, this is skipped when the draft has no tasks. It compares the
        // stored non-deleted tasks with the number being added.
        if (addingTasksSize != null && addingTasksSize != 0) {
            val activeTasksCount = goals.collectTasks().filter { !it.isDeleted }.size
            val isActiveTasksCount = LimitCheckUtil.checkTaskLimit(supportFragmentManager, activeTasksCount, addingTasksSize)
            if (isActiveTasksCount) return
        }

        // set all todos reminder
        coroutineScope {
            val deferreds = buildList {
                val tempGoal = viewModel.tempGoal.value

                if (tempGoal != null) {
                    // Each async starts as soon as it is added to the list. A goal reminder is set
                    // only when reminderAt is non-null.
                    add(async(Dispatchers.IO) {
                        tempGoal.reminderAt?.let { reminderAt ->
                            reminderViewModel.setGoalReminder(tempGoal, this@GoalCreateActivity, reminderAt)
                        }
                    })

                    // A reminder is scheduled for every habit, and setHabitReminder itself decides
                    // what applies.
                    tempGoal.habits.forEach { habit ->
                        add(async(Dispatchers.IO) {
                            reminderViewModel.setHabitReminder(habit, this@GoalCreateActivity)
                        })
                    }

                    // A task gets a reminder only when it has a one-time reminder time. Tasks
                    // without one add a job that does nothing.
                    tempGoal.tasks.forEach { task ->
                        add(async(Dispatchers.IO) {
                            task.oneTimeReminderAt?.let { time ->
                                reminderViewModel.setTaskReminder(task, this@GoalCreateActivity, time)
                            }
                        })
                    }
                }

                add(async(Dispatchers.IO) {
                    // The goal itself is saved alongside the reminder jobs, not after them, so no
                    // order between saving and scheduling is guaranteed.
                    viewModel.completeCreateGoal()
                })
            }

            // The children are already running when the loading dialog appears. It stays up until
            // all of them have completed.
            CalsazoApplication.showLoadingDialog(supportFragmentManager)
            deferreds.awaitAll()
            CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
        }

        // RESULT_OK goes to the caller. finish() does not stop this method, so the global notice
        // and the review request still run afterwards.
        setResult(Activity.RESULT_OK)
        finish()

        globalViewModel.dreamAdded()

        CalsazoApplication.requestInAppReview(this)
    }

    private fun openNote() {
        // A draft with no note, or no draft at all, opens the editor with an empty string, so
        // NoteActivity always gets a non-null value. The edited note comes back through
        // editNoteLauncher.
        val note = viewModel.tempGoal.value?.note.orEmpty()
        NoteActivity.start(this@GoalCreateActivity, note, editNoteLauncher)
    }

    private fun onTodoClick(todo: Todo) {
        when (todo.routineType) {
            RoutineType.TASK -> {
                val intent = Intent(this, TaskCreateActivity::class.java)
                intent.putExtra("creating_todo", todo)
                createModeEditTodoLauncher.launch(intent)
            }
            RoutineType.DAYS -> {
                val intent = Intent(this, DaysHabitCreateActivity::class.java)
                intent.putExtra("creating_todo", todo)
                createModeEditTodoLauncher.launch(intent)
            }
            RoutineType.FREQUENCY -> {
                val intent = Intent(this, FrequencyHabitCreateActivity::class.java)
                intent.putExtra("creating_todo", todo)
                createModeEditTodoLauncher.launch(intent)
            }
            else -> {}
        }
    }

    /**
     * Expanding the app bar and scrolling the nested view to 0,0 together bring the whole header
     * and list back to the top.
     */
    private fun scrollToTop() {
        with(binding) {
            dreamDetailAppbarlayout.setExpanded(true)
            dreamDetailNestedScrollView.scrollTo(0, 0)
        }
    }

    /**
     * Shows a loading dialog, shrinks the image and uploads it. Only a successful upload changes
     * the goal image, and on failure the image stays as it was. The dialog is dismissed in both
     * cases.
     */
    fun setImageUri(uri: Uri) {
        lifecycleScope.launch {
            val fragmentManager =  supportFragmentManager
            CalsazoApplication.showLoadingDialog(fragmentManager)
            val resizedUri = ImageUtil.shrinkImage(this@GoalCreateActivity, uri)
            val result = globalViewModel.uploadImage(this@GoalCreateActivity, resizedUri)
            result.onSuccess {
                viewModel.updateGoalImage(it)
            }
            CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
        }
    }

    companion object {
        const val DELETED_CREATING_TODO = "deleted_creating_todo"
        const val UPDATED_CREATING_TODO = "updated_creating_todo"

        /**
         * RESULT_FIRST_USER is 1, so this is 2. That keeps it apart from RESULT_OK (-1) and
         * RESULT_CANCELED (0).
         */
        const val RESULT_DELETED = Activity.RESULT_FIRST_USER + 1
    }
}
