/*
 * Shows the to-dos from UnassignedViewModel in one RecyclerView: a filter header followed by the
 * task list, joined through a ConcatAdapter. Two coroutines tied to the view lifecycle collect
 * from the view model. One pushes each task list into the task adapter and toggles the empty-state
 * layout. The other turns click events into a detail screen and long-click events into an options
 * dialog. That dialog leads to reordering, recoloring, reassigning or deleting; deleting also
 * cancels reminders through ReminderViewModel and logs an analytics event.
 */
package com.calsazo.calsazo.feature.unassigned.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentUnassignedTaskBinding
import com.calsazo.calsazo.feature.dream.view.detail.TaskListAdapter
import com.calsazo.calsazo.feature.dream.view.list.FilterType
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel
import com.calsazo.calsazo.feature.todo.dialog.ColorSelectBottomSheet
import com.calsazo.calsazo.feature.todo.view.detail.DaysHabitDetailActivity
import com.calsazo.calsazo.feature.todo.view.detail.FrequencyHabitDetailActivity
import com.calsazo.calsazo.feature.todo.view.detail.TaskActivity
import com.calsazo.calsazo.feature.todo.view.sort.SortTodoInGoalDetailActivity
import com.calsazo.calsazo.feature.unassigned.dialog.ManageDreamBottomSheet
import com.calsazo.calsazo.feature.unassigned.viewmodel.UnassignedClickEvent
import com.calsazo.calsazo.feature.unassigned.viewmodel.UnassignedViewModel
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.OptionItem
import com.calsazo.calsazo.global.dialog.OptionItems
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UnassignedTaskFragment : Hilt_UnassignedTaskFragment(R.layout.fragment_unassigned_task) {

    /**
     * Bound lazily to the fragment's view by the delegate, so it is usable only between
     * onViewCreated and the view's destruction.
     */
    val binding by viewBinding(FragmentUnassignedTaskBinding::bind)

    /**
     * Assigned at the end of onViewCreated; the filter adapter always comes first, and the task
     * adapter follows it only while the list is non-empty.
     */
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Only written here, never read in this class; kept nullable so it is empty until a view has
     * been created.
     */
    private var unassignedTaskFilterAdapter: UnassignedTaskFilterAdapter? = null
    /**
     * Created once per fragment instance, so the same adapter and its submitted list survive a
     * view rebuild and are attached again on each onViewCreated.
     */
    private var unassignedTaskAdapter: TaskListAdapter = TaskListAdapter()

    /**
     * Both view models use viewModels(), so they are scoped to this fragment and outlive view
     * recreation.
     */
    val viewModel: UnassignedViewModel by viewModels()
    private val reminderViewModel: ReminderViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view lifecycle scope cancels both collectors when the view is destroyed, so they
        // never touch a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Each emission is the full list to show. An empty list leaves only the filter
                // header and shows noTaskLayout; a non-empty one adds the task rows back below the
                // header.
                viewModel.unassignedTasksFlow.collect { unassignedTaskList ->
                    unassignedTaskAdapter.submitList(unassignedTaskList)
                    if (unassignedTaskList.isEmpty()) {
                        concatAdapter.removeAdapter(unassignedTaskAdapter)
                    } else {
                        concatAdapter.addAdapter(unassignedTaskAdapter)
                    }
                    // Shown exactly when the list is empty, which matches the adapter being
                    // removed just above.
                    BindingAdapters.setVisibilityFromBoolean(binding.noTaskLayout, unassignedTaskList.isEmpty())
                }
            }

            launch {
                viewModel.clickEvent.collect { event ->
                    when (event) {
                        is UnassignedClickEvent.TodoClick -> {
                            val todo = event.todo

                            // The routine type picks the detail screen. TASK and FREQUENCY use
                            // their activities' start helpers, DAYS builds an intent itself, and
                            // any other type does nothing.
                            when (todo.routineType) {
                                RoutineType.TASK -> {
                                    TaskActivity.start(activity, todo.todoId)
                                }

                                RoutineType.DAYS -> {
                                    // If the fragment is not attached to an activity, no screen is
                                    // started.
                                    activity?.let {
                                        it.startActivity(DaysHabitDetailActivity.createIntent(it, todo.todoId, tabProgressFirst = false))
                                    }
                                }

                                RoutineType.FREQUENCY -> {
                                    FrequencyHabitDetailActivity.start(activity, todo.todoId, showProgressTabFirst = false)
                                }

                                else -> {}
                            }
                        }

                        is UnassignedClickEvent.TodoLongClick -> {
                            val todo = event.todo

                            // The order of these four items defines the indices handled in
                            // onOptionButtonClicked below (0 order, 1 color, 2 reassign, 3
                            // delete). Adding or reordering items means changing both places.
                            val items = OptionItems.of(
                                OptionItem(getString(R.string.customize_order), R.color.textDefault, dismissWhenClicked = true, R.drawable.ic_swap_vert, tintEnabled = true),
                                OptionItem(getString(R.string.color), R.color.textDefault, dismissWhenClicked = true, R.drawable.ic_color, tintEnabled = true),
                                OptionItem(getString(R.string.reassign), R.color.textDefault, dismissWhenClicked = true, R.drawable.ic_reassign, tintEnabled = true),
                                OptionItem(getString(R.string.delete), R.color.textError, dismissWhenClicked = true, R.drawable.ic_delete, tintEnabled = true),
                            )

                            BasicDialog.showOptionsDialog(
                                fragmentManager = parentFragmentManager,
                                items = items,
                                onOptionButtonClicked = { index ->
                                    when (index) {
                                        0 -> {  // customize order
                                            // Launched in the fragment's lifecycleScope because
                                            // startSortActivity suspends while it fetches the goal
                                            // id.
                                            lifecycleScope.launch {  startSortActivity() }
                                        }
                                        1 -> {  // Change color
                                            // The picker starts on the to-do's current color; the
                                            // chosen color is saved through the view model in a
                                            // coroutine.
                                            ColorSelectBottomSheet.show(
                                                parentFragmentManager,
                                                currentColor = todo.colorHexString
                                            ) { selectedColor ->
                                                lifecycleScope.launch {  viewModel.updateTodoColor(todo, selectedColor) }
                                            }
                                        }
                                        2 -> {  // Reassign
                                            // Accomplished to-dos open ManageDreamBottomSheet with
                                            // their parent goal's id and description, both null
                                            // when parentGoalInfo is null. Other to-dos open the
                                            // assign screen filtered to unassigned items.
                                            if (todo.isAccomplished) {
                                                val parentGoalInfo = todo.parentGoalInfo

                                                ManageDreamBottomSheet.show(
                                                    parentFragmentManager,
                                                    dreamId = parentGoalInfo?.parentGoalId,
                                                    dreamDescription = parentGoalInfo?.parentGoalDescription,
                                                    selectedTaskId = todo.todoId
                                                )
                                            } else {
                                                TodoAssignDreamActivity.start(activity, filterByUnassigned = true)
                                            }
                                        }
                                        3 -> {  // Delete

                                            // Title and message depend on isHabit, while the
                                            // reminder cleanup below depends on routineType.
                                            // Nothing is deleted until the positive button is
                                            // pressed.
                                            BasicDialog.showAlertDialog(
                                                fragment = this@UnassignedTaskFragment,
                                                titleResId = if (todo.isHabit) (R.string.habit_delete_dialog_title) else (R.string.task_delete_dialog_title),
                                                messageResId = if (todo.isHabit) (R.string.habit_delete_dialog_subtitle) else (R.string.task_delete_dialog_subtitle),
                                                positiveButtonResId = R.string.delete_dialog_confirm,
                                                onPositiveClick = {
                                                    viewModel.deleteTodo(todo)

                                                    when (todo.routineType) {
                                                        // Deletion is requested first, and then the
                                                        // type-specific log and reminder cancel follow. A
                                                        // TASK cancels its single task reminder.
                                                        RoutineType.TASK -> {
                                                            CalsazoEvents.logDeleteTask(todo)
                                                            // If the fragment has lost its context by the time
                                                            // the dialog is confirmed, the reminder cancel is
                                                            // skipped while the delete still goes ahead.
                                                            context?.let { context -> reminderViewModel.cancelTaskReminder(todo, context) }
                                                        }
                                                        // DAYS and FREQUENCY habits take the same path: one
                                                        // habit-delete log and a cancel of all of the
                                                        // habit's reminders. Other routine types are deleted
                                                        // without logging or reminder cleanup.
                                                        RoutineType.DAYS -> {
                                                            CalsazoEvents.logDeleteHabit(todo)
                                                            context?.let { context -> reminderViewModel.cancelHabitAllReminders(todo, context) }
                                                        }
                                                        RoutineType.FREQUENCY -> {
                                                            CalsazoEvents.logDeleteHabit(todo)
                                                            context?.let { context -> reminderViewModel.cancelHabitAllReminders(todo, context) }
                                                        }
                                                        else -> { }
                                                    }
                                                },
                                                negativeButtonResId = R.string.delete_dialog_cancel,
                                            )
                                        }
                                    }
                                },
                                alignLeft = true
                            )
                        }
                    }
                }
            }
        }

        // The filter adapter gets the view model and the child fragment manager. A filter tap only
        // hands the FilterType to the view model; the rows change only when unassignedTasksFlow
        // emits a new list.
        val filterAdapter = UnassignedTaskFilterAdapter(viewModel, childFragmentManager)
            .apply {
                setOnItemClickListener(
                    object : UnassignedTaskFilterAdapter.OnItemClickListener {
                        override fun onItemClick(filterType: FilterType) {
                            viewModel.updateFilterType(filterType)
                        }
                    }
                )
            }
        unassignedTaskFilterAdapter = filterAdapter

        // This starts with both adapters. The unassignedTasksFlow collector then drops or restores the
        // task adapter as the list empties or fills.
        concatAdapter = ConcatAdapter(filterAdapter, unassignedTaskAdapter)
        binding.recyclerView.adapter = concatAdapter
    }

    /**
     * Logs the click and then opens the sort screen for the goal id that the view model returns.
     * It must run in a coroutine because it is a suspend function.
     */
    private suspend fun startSortActivity() {
        CalsazoEventManager.logEvent("click_customizeOrder_dreamOrder", null)

        // The activity is taken before the suspending call, and requireActivity throws if the
        // fragment is detached at that point.
        val context = requireActivity()
        val dreamId = viewModel.getUnassignedGoalId()

        SortTodoInGoalDetailActivity.launch(context, dreamId)
    }

}
