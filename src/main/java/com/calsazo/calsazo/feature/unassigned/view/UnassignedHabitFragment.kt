package com.calsazo.calsazo.feature.unassigned.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentUnassignedHabitBinding
import com.calsazo.calsazo.feature.dream.view.detail.HabitListAdapter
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
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class UnassignedHabitFragment : Hilt_UnassignedHabitFragment(R.layout.fragment_unassigned_habit) {
    /**
     * Lazily binds to the view inflated from the layout id passed to the base-class constructor,
     * so it is usable only between view creation and destruction.
     */
    private val binding by viewBinding(
        FragmentUnassignedHabitBinding::bind
    )

    /**
     * Created once per fragment instance, so it keeps its submitted list across view recreations;
     * the collector below may add it to or remove it from concatAdapter.
     */
    private val unassignedHabitAdapter = HabitListAdapter()
    /**
     * Assigned only at the end of onViewCreated; the list collector reads it to add or drop the
     * habit section.
     */
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Nullable because it is built inside onViewCreated; it is force-unwrapped when concatAdapter
     * is created right after.
     */
    private var unassignedHabitFilterAdapter: UnassignedHabitFilterAdapter? = null
    private val viewModel: UnassignedViewModel by viewModels()
    /**
     * Used only to cancel reminders after a confirmed delete; both view models are scoped to this
     * fragment.
     */
    private val reminderViewModel: ReminderViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view lifecycle scope cancels both collectors when the view is destroyed, so they
        // never touch a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collect suspends for as long as its flow lives, so the two collectors need
            // separate child coroutines to run side by side.
            launch {
                viewModel.unassignedHabitsFlow.collect {
                    unassignedHabitAdapter.submitList(it)
                    // An empty list removes the habit section entirely, so only the filter header
                    // remains. A non-empty list puts it back after the header. ConcatAdapter
                    // ignores re-adding an adapter it already holds, so repeated non-empty
                    // emissions add no duplicate section.
                    if (it.isEmpty()) {
                        concatAdapter.removeAdapter(unassignedHabitAdapter)
                    } else {
                        concatAdapter.addAdapter(unassignedHabitAdapter)
                    }
                    // The same emptiness check drives noHabitLayout, so the placeholder and the
                    // habit rows switch together.
                    BindingAdapters.setVisibilityFromBoolean(binding.noHabitLayout, it.isEmpty())
                }
            }

            launch {
                viewModel.clickEvent.collect { event ->
                    when (event) {
                        is UnassignedClickEvent.TodoClick -> {
                            val todo = event.todo
                            // The detail screen is chosen by routine type. Any type other than
                            // TASK, DAYS or FREQUENCY opens nothing.
                            when (todo.routineType) {
                                RoutineType.TASK -> {
                                    TaskActivity.start(activity, todo.todoId)
                                }

                                RoutineType.DAYS -> {
                                    // If the fragment is detached, activity is null and no intent
                                    // is built.
                                    activity?.let {
                                        val intent =
                                            DaysHabitDetailActivity.createIntent(
                                                it,
                                                todo.todoId,
                                                tabProgressFirst = false
                                            )
                                        // tabProgressFirst = false, together with
                                        // showProgressTabFirst = false for frequency habits, opens
                                        // both habit detail screens without putting their progress
                                        // tab first.
                                        it.startActivity(intent)
                                    }
                                }

                                RoutineType.FREQUENCY -> {
                                    FrequencyHabitDetailActivity.start(
                                        activity,
                                        todo.todoId,
                                        showProgressTabFirst = false
                                    )
                                }

                                else -> {
                                    // do nothing
                                }
                            }
                        }

                        is UnassignedClickEvent.TodoLongClick -> {
                            // The dialog reports a position, not an item, so the when branches
                            // below depend on this exact order: 0 reorder, 1 color, 2 reassign, 3
                            // delete. Inserting or reordering an OptionItem means renumbering
                            // those branches.
                            val todo = event.todo
                            BasicDialog.showOptionsDialog(
                                parentFragmentManager,
                                OptionItems.of(
                                    OptionItem(
                                        getString(R.string.customize_order),
                                        R.color.textDefault,
                                        true,
                                        R.drawable.ic_swap_vert,
                                        true
                                    ),
                                    OptionItem(
                                        getString(R.string.color),
                                        R.color.textDefault,
                                        true,
                                        R.drawable.ic_color,
                                        true
                                    ),
                                    OptionItem(
                                        getString(R.string.reassign),
                                        R.color.textDefault,
                                        true,
                                        R.drawable.ic_reassign,
                                        true
                                    ),
                                    OptionItem(
                                        getString(R.string.delete),
                                        R.color.textError,
                                        true,
                                        R.drawable.ic_delete,
                                        true
                                    ),

                                    ),
                                onOptionButtonClicked = { position ->
                                    when (position) {
                                        0 -> {  // 순서 변경
                                            lifecycleScope.launch {
                                                CalsazoEventManager.logEvent("click_customizeOrder_dreamOrder", null)
                                                SortTodoInGoalDetailActivity.launch(
                                                    requireActivity(),
                                                    viewModel.getUnassignedGoalId()
                                                )
                                            }
                                        }

                                        1 -> {  // 색깔
                                            ColorSelectBottomSheet.show(
                                                fragmentManager = parentFragmentManager,
                                                currentColor = todo.colorHexString,
                                                listener = { selectedHex ->
                                                    lifecycleScope.launch {
                                                        viewModel.updateTodoColor(todo, selectedHex)
                                                    }
                                                }
                                            )
                                        }

                                        2 -> {
                                            if (todo.isAccomplished) {
                                                ManageDreamBottomSheet.show(
                                                    parentFragmentManager,
                                                    todo.parentGoalInfo?.parentGoalId,
                                                    todo.parentGoalInfo?.parentGoalDescription,
                                                    todo.todoId
                                                )
                                            } else {
                                                TodoAssignDreamActivity.start(activity, true)
                                            }
                                        }

                                        3 -> {  // 삭제
                                            // Title and message are chosen by isHabit, while the
                                            // cleanup after confirmation is chosen by routineType.
                                            // The two can differ, so a change to one check may
                                            // need the other too.
                                            BasicDialog.showAlertDialog(
                                                this@UnassignedHabitFragment,
                                                titleResId = if (todo.isHabit) R.string.habit_delete_dialog_title else R.string.task_delete_dialog_title,
                                                messageResId = if (todo.isHabit) R.string.habit_delete_dialog_subtitle else R.string.task_delete_dialog_subtitle,
                                                positiveButtonResId = R.string.delete_dialog_confirm,
                                                onPositiveClick = {
                                                    viewModel.deleteTodo(todo)
                                                    when (todo.routineType) {
                                                        // deleteTodo has already been called above whatever
                                                        // the type. This branch only logs the deletion and
                                                        // cancels the single task reminder.
                                                        RoutineType.TASK -> {
                                                            CalsazoEvents.logDeleteTask(todo)
                                                            context?.let { reminderViewModel.cancelTaskReminder(todo, it) }
                                                        }
                                                        // DAYS and FREQUENCY are handled the same way: a
                                                        // habit-deletion log and cancellation of every
                                                        // reminder for the habit. Any other routine type
                                                        // gets no logging or reminder cleanup.
                                                        RoutineType.DAYS -> {
                                                            CalsazoEvents.logDeleteHabit(todo)
                                                            context?.let { reminderViewModel.cancelHabitAllReminders(todo, it) }
                                                        }
                                                        RoutineType.FREQUENCY -> {
                                                            CalsazoEvents.logDeleteHabit(todo)
                                                            context?.let { reminderViewModel.cancelHabitAllReminders(todo, it) }
                                                        }
                                                        else -> {}
                                                    }
                                                },
                                                negativeButtonResId = R.string.delete_dialog_cancel,
                                            )
                                        }
                                    }
                                },
                                alignLeft = true,
                            )
                        }
                    }
                }
            }
        }

        // The filter header gets the view model and the child fragment manager. Its click listener
        // only forwards the chosen FilterType to updateFilterType; this fragment changes the
        // visible list only through what unassignedHabitsFlow emits.
        unassignedHabitFilterAdapter = UnassignedHabitFilterAdapter(
            viewModel,
            childFragmentManager
        ).apply {
            setListener(object : UnassignedHabitFilterAdapter.OnItemClickListener {
                override fun onItemClick(filterType: FilterType) {
                    viewModel.updateFilterType(filterType)
                }
            })
        }
        // The filter header always comes first. The habit adapter starts in second place and can
        // be removed or re-appended later by the list collector.
        concatAdapter =
            ConcatAdapter(
                unassignedHabitFilterAdapter!!,
                unassignedHabitAdapter
            )
        // The RecyclerView sees both sections as one adapter, so header and habit rows scroll
        // together.
        binding.recyclerView.adapter = concatAdapter
    }
}
