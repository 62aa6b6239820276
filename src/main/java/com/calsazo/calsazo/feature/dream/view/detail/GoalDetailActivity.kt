/*
 * Shows one goal, chosen by the id in the launching intent, with its habit and task lists, and
 * turns each click event from GoalDetailViewModel into dialogs, bottom sheets or launches of other
 * screens. onCreate sets things up in a fixed order: it binds the layout, reads the id (and
 * finishes if there is none), registers the two result launchers, then starts collectors for the
 * habit, task and click-event flows in lifecycleScope. Results from the image picker and the note
 * editor go back into the view model as updates. onResume refetches the goal so that changes made
 * on other screens show up. Gallery images are shrunk and uploaded first, and only the upload's
 * success value is stored as the goal image.
 */
package com.calsazo.calsazo.feature.dream.view.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityGoalDetailBinding
import com.calsazo.calsazo.feature.dream.dialog.DreamAchieveDialog
import com.calsazo.calsazo.feature.dream.dialog.GoalAchieveWarnInputDialog
import com.calsazo.calsazo.feature.dream.dialog.GoalEditBottomSheet
import com.calsazo.calsazo.feature.dream.view.create.ToolbarOffsetListener
import com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailClickEvent
import com.calsazo.calsazo.feature.dream.viewmodel.GoalDetailViewModel
import com.calsazo.calsazo.feature.discover.view.SelectGoalImageActivity
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.note.view.NoteActivity
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel
import com.calsazo.calsazo.feature.todo.dialog.CreateTodoBottomSheet
import com.calsazo.calsazo.feature.todo.view.detail.DaysHabitDetailActivity
import com.calsazo.calsazo.feature.todo.view.detail.FrequencyHabitDetailActivity
import com.calsazo.calsazo.feature.todo.view.detail.TaskActivity
import com.calsazo.calsazo.feature.todo.view.sort.SortTodoInGoalDetailActivity
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.OptionItem
import com.calsazo.calsazo.global.dialog.OptionItems
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.ImageUtil
import com.calsazo.calsazo.global.util.LimitCheckUtil
import com.calsazo.calsazo.global.viewmodel.GlobalViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt entry point, so the viewModels() delegates below can build Hilt-injected view models.
 */
@AndroidEntryPoint
class GoalDetailActivity : Hilt_GoalDetailActivity() {
    private lateinit var binding: ActivityGoalDetailBinding
    /**
     * Public, unlike the other view models, and also handed to the layout as its vm variable in
     * onCreate.
     */
    val viewModel: GoalDetailViewModel by viewModels()
    private val globalViewModel: GlobalViewModel by viewModels()
    private val reminderViewModel: ReminderViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Both launchers are assigned in onCreate after the goal-id check, which keeps them registered
     * before the activity starts, as registerForActivityResult requires; they are only used from
     * click events collected later.
     */
    private lateinit var selectImageLauncher: ActivityResultLauncher<Intent>
    private lateinit var editNoteLauncher: ActivityResultLauncher<Intent>

    /**
     * Created with the activity and filled only by the habitsFlow and tasksFlow collectors in
     * onCreate.
     */
    private val habitListAdapter = HabitListAdapter()
    private val taskListAdapter = TaskListAdapter()

    companion object {
        // Intent extra key holding the id of the goal to show; onCreate reads it with
        // getStringExtra.
        private const val GOAL_ID = "goal_id"
        const val UPDATED_CREATING_TODO = "updated_creating_todo"
        const val DELETED_CREATING_TODO = "deleted_creating_todo"
        const val RESULT_DELETED = 2
    }

    /**
     * Enabled from the start; system back and the in-screen back button (BackButtonClick calls
     * handleOnBackPressed) both just finish the activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoalDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registering with this activity as owner ties the callback to the activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // The layout reads from vm, and setting lifecycleOwner lets its observable bindings update
        // while the activity is active.
        binding.setVm(viewModel)
        binding.lifecycleOwner = this

        val goalId = intent.getStringExtra(GOAL_ID)
        // Without an id there is nothing to load, so return right away: no launchers, adapters or
        // collectors are set up.
        if (goalId == null) {
            finish()
            return
        }
        viewModel.initGoal(goalId)

        selectImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val data = result.data
                    val imageId = data?.extras?.get(SelectGoalImageActivity.SELECTED_IMAGE)
                    if (imageId != null) {
                        viewModel.updateImage(imageId as String)
                    }
                }
            }
        editNoteLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val data = result.data
                    // A non-null but empty note is still passed on, so clearing the text in
                    // NoteActivity clears the stored note.
                    val returnedText = data?.extras?.get(NoteActivity.NOTE) as String?
                    if (returnedText != null) {
                        viewModel.updateNote(returnedText)
                    }
                }
            }

        // Moves the header image up by the status bar height plus one pixel; for example, a height
        // of 63 px gives a translationY of -64f.
        binding.dreamDetailImageview.setTranslationY(-CalsazoApplication.getStatusBarHeight().toFloat() - 1)

        // Every collapse or expansion of the app bar reports its offset to ToolbarOffsetListener
        // along with the binding.
        binding.dreamDetailAppbarlayout.addOnOffsetChangedListener(
            ToolbarOffsetListener(binding, this, 1)
        )

        binding.dreamDetailHabitRecyclerview.adapter = habitListAdapter

        binding.dreamDetailTaskRecyclerview.adapter = taskListAdapter

        // Each flow gets its own launch because collect suspends until the scope ends; a null
        // emission is skipped, so the adapter keeps the list it last received.
        lifecycleScope.launch {
            viewModel.habitsFlow.collect { todos ->
                todos?.let { habitListAdapter.submitList(it) }
            }
        }

        lifecycleScope.launch {
            viewModel.tasksFlow.collect { todos ->
                todos?.let { taskListAdapter.submitList(it) }
            }
        }

        lifecycleScope.launch {
            // One branch per GoalDetailClickEvent; unknown events fall through to the empty else
            // at the end.
            viewModel.clickEvent.collect {
                when (it) {
                    GoalDetailClickEvent.BackButtonClick -> {
                        onBackPressedCallback.handleOnBackPressed()
                    }
                    GoalDetailClickEvent.DeleteButtonClick -> {
                        BasicDialog.showAlertDialogFromActivity(
                            activity = this@GoalDetailActivity,
                            titleResId = R.string.dream_delete_dialog_title,
                            messageResId = R.string.dream_delete_dialog_subtitle,
                            positiveButtonResId = R.string.delete_dialog_confirm,
                            negativeButtonResId = R.string.delete_dialog_cancel,
                            onPositiveClick = {
                                lifecycleScope.launch {
                                    // finish runs only after deleteGoal returns, so the screen
                                    // closes once the delete call has completed.
                                    viewModel.deleteGoal()
                                    finish()
                                }
                            },
                        )
                    }
                    GoalDetailClickEvent.EditButtonClick -> {
                        // The tag check stops repeated taps from stacking several edit sheets;
                        // commitAllowingStateLoss lets the commit go through even after the
                        // activity state has been saved.
                        if (supportFragmentManager.findFragmentByTag("GoalEditBottomSheet") == null) {
                            supportFragmentManager.beginTransaction()
                                .add(GoalEditBottomSheet(), "GoalEditBottomSheet")
                                .commitAllowingStateLoss()
                        }
                    }
                    GoalDetailClickEvent.ImageButtonClick -> {
                        // The order of these items is the contract with onOptionButtonClicked below: 0 is
                        // pre-made, 1 is gallery, 2 is default.
                        val items = OptionItems.of(
                            OptionItem(
                                "Pre-made Image",
                                R.color.textDefault,
                                true,
                                null,
                                false,
                            ),
                            OptionItem(
                                "Gallery",
                                R.color.textDefault,
                                true,
                                null,
                                false,
                            ),
                            OptionItem(
                                "Default Image",
                                R.color.textDefault,
                                true,
                                null,
                                false,
                            ),
                        )
                        BasicDialog.showOptionsDialog(
                            fragmentManager = supportFragmentManager,
                            items = items,
                            onOptionButtonClicked = { index ->
                                when (index) {
                                    0 -> {
                                        // Passes the current image (null if the goal has not
                                        // loaded yet); the picked image comes back through
                                        // selectImageLauncher.
                                        SelectGoalImageActivity.start(
                                            this@GoalDetailActivity,
                                            viewModel.goal.value?.image,
                                            selectImageLauncher
                                        )
                                    }
                                    1 -> {
                                        lifecycleScope.launch {
                                            // first() reads the login state once rather than
                                            // observing it; a logged-out user is sent to login,
                                            // the gallery is not opened, and the choice has to be
                                            // made again afterwards.
                                            val isLoggedIn = loginViewModel.isLoggedIn.first()
                                            if (!isLoggedIn) {
                                                LoginActivity.startFromActivity(this@GoalDetailActivity)
                                                return@launch
                                            }
                                            // A null uri from the gallery is ignored; otherwise
                                            // setImageUri shrinks and uploads the image.
                                            CalsazoApplication.selectDreamImageFromGallery(
                                                activity = this@GoalDetailActivity,
                                                imageUri = { it?.let(::setImageUri) },
                                            )
                                        }
                                    }
                                    2 -> {
                                        viewModel.updateImage("")
                                    }
                                }
                            },
                        )
                    }
                    GoalDetailClickEvent.NoteButtonClick -> {
                        openNote()
                    }
                    GoalDetailClickEvent.ShareButtonClick -> {
                        // Sharing needs a loaded goal; before the first fetch completes, this
                        // event does nothing.
                        viewModel.goal.value?.let { goal ->
                            CalsazoApplication.shareDream(this@GoalDetailActivity, goal)
                        }
                    }
                    GoalDetailClickEvent.TopClick -> {
                        scrollToTop()
                    }
                    GoalDetailClickEvent.AddTodoButtonClick -> {
                        lifecycleScope.launch {
                            // Habit and task counts cover everything fetchGoals returns, not just
                            // this goal, and deleted items are not counted.
                            val goals = viewModel.fetchGoals()

                            val habits = goals
                                .collectHabits()
                                .filter { !it.isDeleted }
                            val tasks = goals
                                .collectTasks()
                                .filter { !it.isDeleted }

                            // The limit checks are asked about adding one item. A check only runs
                            // when its list is non-empty, so with zero existing habits or tasks it
                            // is skipped. If either check returns true, the launch stops and the
                            // creation sheet never opens.
                            if (habits.isNotEmpty() && LimitCheckUtil.checkHabitLimit(
                                    supportFragmentManager,
                                    habits.size,
                                    1
                                )
                            ) {
                                return@launch
                            }
                            if (tasks.isNotEmpty() && LimitCheckUtil.checkTaskLimit(
                                    supportFragmentManager,
                                    tasks.size,
                                    1
                                )
                            ) {
                                return@launch
                            }
                            CreateTodoBottomSheet.show(
                                supportFragmentManager,
                                LocalDate.now(),
                                viewModel.goal.value?.goalId,
                                false,
                                false
                            ) {
                                lifecycleScope.launch {
                                    viewModel.fetchGoal()
                                }
                            }
                        }
                    }
                    is GoalDetailClickEvent.ToggleAchieveButtonClick -> {
                        // Only a toggle to achieved is handled here; an event with isAchieved
                        // false does nothing.
                        if (it.isAchieved) {
                            if (supportFragmentManager.findFragmentByTag("GoalAchieveWarnInputDialog") == null) {
                                val dialog = GoalAchieveWarnInputDialog()
                                // Confirming in the warning dialog marks the goal accomplished and
                                // then shows the celebration dialog, which is guarded by its own
                                // tag so it can appear only once.
                                dialog.setOnAchieveListener {
                                    viewModel.accomplishGoal()

                                    if (supportFragmentManager.findFragmentByTag("DreamAchieveDialog") == null) {
                                        supportFragmentManager.beginTransaction()
                                            .add(DreamAchieveDialog(), "DreamAchieveDialog")
                                            .commitAllowingStateLoss()
                                    }
                                }
                                // The warning dialog is added only when no dialog with this tag is
                                // already showing.
                                supportFragmentManager.beginTransaction()
                                    .add(dialog, "GoalAchieveWarnInputDialog")
                                    .commitAllowingStateLoss()
                            }
                        }
                    }
                    is GoalDetailClickEvent.TodoClick -> {
                        val todo = it.todo
                        val todoId = todo.todoId

                        // The routine type picks the detail screen; DAYS builds an intent and
                        // starts it directly, FREQUENCY and TASK use their own start helpers, and
                        // any other type opens nothing.
                        when (todo.routineType) {
                            RoutineType.DAYS -> {
                                val intent = DaysHabitDetailActivity.createIntent(
                                    context = this@GoalDetailActivity,
                                    todoId = todoId,
                                    tabProgressFirst = false
                                )
                                startActivity(intent)
                            }
                            RoutineType.FREQUENCY -> {
                                FrequencyHabitDetailActivity.start(
                                    activity = this@GoalDetailActivity,
                                    todoId = todoId,
                                    showProgressTabFirst = false
                                )
                            }
                            RoutineType.TASK -> {
                                TaskActivity.start(
                                    context = this@GoalDetailActivity,
                                    todoId = todoId
                                )
                            }
                            else -> {

                            }
                        }
                    }
                    is GoalDetailClickEvent.TodoLongClick -> {
                        val todo = it.todo

                        val items = OptionItems.of(
                            OptionItem(
                                text = getString(R.string.customize_order),
                                color = R.color.textDefault,
                                dismissWhenClicked = true,
                                icon = null,
                                tintEnabled = false,
                            ),
                            OptionItem(
                                text = getString(R.string.delete),
                                color = R.color.textError,
                                dismissWhenClicked = true,
                                icon = null,
                                tintEnabled = false,
                            ),
                        )
                        BasicDialog.showOptionsDialog(
                            fragmentManager = supportFragmentManager,
                            items = items,
                            onOptionButtonClicked = { index ->
                                when (index) {
                                    0 -> {
                                        SortTodoInGoalDetailActivity.launch(
                                            activity = this@GoalDetailActivity,
                                            goalId = viewModel.goal.value?.goalId
                                        )
                                    }
                                    1 -> {
                                        // After deleteTodo, each routine type logs its own
                                        // analytics event and cancels its reminders: a task
                                        // cancels its task reminder, while DAYS and FREQUENCY
                                        // habits cancel all habit reminders. Any other type is
                                        // only deleted.
                                        BasicDialog.showAlertDialogFromActivity(
                                            activity = this@GoalDetailActivity,
                                            titleResId = R.string.habit_delete_dialog_title,
                                            messageResId = R.string.habit_delete_dialog_subtitle,
                                            positiveButtonResId = R.string.delete_dialog_confirm,
                                            negativeButtonResId = R.string.delete_dialog_cancel,
                                            onPositiveClick = {
                                                viewModel.deleteTodo(todo)

                                                when (todo.routineType) {
                                                    RoutineType.TASK -> {
                                                        CalsazoEvents.logDeleteTask(todo)
                                                        reminderViewModel.cancelTaskReminder(
                                                            task = todo,
                                                            context = this@GoalDetailActivity
                                                        )
                                                    }
                                                    RoutineType.DAYS -> {
                                                        CalsazoEvents.logDeleteHabit(todo)
                                                        reminderViewModel.cancelHabitAllReminders(
                                                            habit = todo,
                                                            context = this@GoalDetailActivity
                                                        )
                                                    }
                                                    RoutineType.FREQUENCY -> {
                                                        CalsazoEvents.logDeleteHabit(todo)
                                                        reminderViewModel.cancelHabitAllReminders(
                                                            habit = todo,
                                                            context = this@GoalDetailActivity
                                                        )
                                                    }
                                                    else -> {

                                                    }
                                                }
                                            },
                                        )
                                    }
                                }
                            },
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Refetching on every resume, including the first one right after onCreate, brings in edits
     * made in the detail, note, sort or creation screens.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            viewModel.fetchGoal()
        }
    }

    private fun openNote() {
        // A missing goal or a null note opens the editor with an empty string.
        val note = viewModel.goal.value?.note ?: ""
        NoteActivity.start(this, note, editNoteLauncher)
    }

    private fun scrollToTop() {
        // The app bar and the nested scroll view keep separate positions, so both must be reset to
        // reach the very top.
        binding.dreamDetailAppbarlayout.setExpanded(true)
        binding.dreamDetailNestedScrollView.scrollTo(0, 0)
    }

    /**
     * The loading dialog stays up across shrinking and uploading. On success the returned value
     * becomes the goal image, and the dialog is dismissed after the upload call returns, whether
     * onSuccess ran or not.
     */
    private fun setImageUri(uri: Uri) {
        lifecycleScope.launch {
            CalsazoApplication.showLoadingDialog(supportFragmentManager)

            // The shrunk copy shadows the picked uri, so only the reduced image is uploaded.
            val uri = ImageUtil.shrinkImage(this@GoalDetailActivity, uri)
            globalViewModel.uploadImage(this@GoalDetailActivity, uri = uri).onSuccess {
                viewModel.updateImage(it)
            }

            CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
        }
    }
}
