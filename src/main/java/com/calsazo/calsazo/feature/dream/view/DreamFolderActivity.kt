/*
 * Shows a folder screen of dreams grouped with either their habits or their tasks, swapping one
 * RecyclerView between two ConcatAdapters according to the goal type held in DreamFolderViewModel.
 * The activity reacts to three view model flows: filtered dreams drive the counts, the empty
 * states and both list adapters; the filter type drives the filter label; the goal type swaps the
 * adapter and recolors the two toggle cards. Toggle clicks and the filter dialog write back
 * through setGoalType and setFilterType, so the screen changes only when those flows emit again.
 * Item clicks log an event and open a habit, task or goal detail screen.
 */
package com.calsazo.calsazo.feature.dream.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityDreamFolderBinding
import com.calsazo.calsazo.feature.dream.view.detail.GoalDetailActivity
import com.calsazo.calsazo.feature.dream.viewmodel.DreamFolderViewModel
import com.calsazo.calsazo.feature.habit.view.HabitActivity
import com.calsazo.calsazo.feature.task.view.TaskActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.dialog.OptionItems
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class DreamFolderActivity : Hilt_DreamFolderActivity() {

    private lateinit var binding: ActivityDreamFolderBinding
    private val viewModel: DreamFolderViewModel by viewModels()

    @Inject
    lateinit var dreamFolderHabitAdapter: DreamFolderOuterHabitRecyclerViewAdapter
    /**
     * Wraps the injected habit adapter so the empty view adapter can be appended and removed
     * without touching the list adapter itself; it is built in onCreate, after injection.
     */
    lateinit var habitConcatAdapter: ConcatAdapter
    /**
     * Kept as one instance for the activity's life, so updateEmptyViews can find it in the
     * ConcatAdapter's adapter list and remove that same object.
     */
    private val dreamFolderHabitEmptyViewAdapter =
        DreamFolderEmptyViewAdapter(DreamFolderViewType.HABIT)

    @Inject
    lateinit var dreamFolderTaskAdapter: DreamFolderOuterTaskRecyclerViewAdapter
    lateinit var taskConcatAdapter: ConcatAdapter
    private val dreamFolderTaskEmptyViewAdapter =
        DreamFolderEmptyViewAdapter(DreamFolderViewType.TASK)

    /**
     * Filled from resources in onCreate; reading any of these four colors before that throws
     * IllegalStateException.
     */
    private var habitSelectedColor by Delegates.notNull<Int>()
    private var taskSelectedColor by Delegates.notNull<Int>()
    private var unselectedTextColor by Delegates.notNull<Int>()
    private var unselectedBackgroundColor by Delegates.notNull<Int>()

    /**
     * Enabled from creation. The isFinishing check keeps a repeated back press during the exit
     * from calling finish, and so the exit transition, a second time.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(
        true
    ) {
        override fun handleOnBackPressed() {
            if (!isFinishing) {
                finish()
            }
        }
    }

    /**
     * Both the toolbar back button and system back end here, so every exit from this screen
     * applies the shared exit transition after super.finish.
     */
    override fun finish() {
        super.finish()
        ActivityTransition.applyExitTransition(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills the @Inject adapters during super.onCreate, so nothing above this call may
        // use them.
        super.onCreate(savedInstanceState)
        binding = ActivityDreamFolderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registering with this activity as owner ties the callback to its lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        CalsazoApplication.setStatusBarTransparent(this)

        habitSelectedColor = getColor(R.color.secondary500)
        taskSelectedColor = getColor(R.color.tertiary500)
        unselectedTextColor = getColor(R.color.textSub)
        unselectedBackgroundColor = getColor(R.color.transparent)

        dreamFolderHabitAdapter.setItemListener(object :
            DreamFolderOuterHabitRecyclerViewAdapter.OnItemClickListener {
            override fun onHabitClick(habit: Habit) {
                CalsazoEventManager.logEvent("click_text_folder_habit", null)
                ActivityTransition.startActivityWithExtras(this@DreamFolderActivity, HabitActivity::class.java, mapOf("habit_data" to habit))
            }

            override fun onDreamClick(view: View?, dream: Dream) {
                CalsazoEventManager.logEvent("click_text_folder_dream", null)
                ActivityTransition.startActivityWithExtras(this@DreamFolderActivity, GoalDetailActivity::class.java, mapOf("goal_id" to dream.dreamId))
            }
        })
        habitConcatAdapter = ConcatAdapter(dreamFolderHabitAdapter)

        dreamFolderTaskAdapter.setItemListener(object :
            DreamFolderOuterTaskRecyclerViewAdapter.OnItemClickListener {
            override fun onTaskClick(task: Task) {
                CalsazoEventManager.logEvent("click_text_folder_task", null)
                ActivityTransition.startActivityWithExtras(this@DreamFolderActivity, TaskActivity::class.java, mapOf("task_data" to task))
            }

            override fun onDreamClick(view: View?, dream: Dream) {
                CalsazoEventManager.logEvent("click_text_folder_dream", null)
                ActivityTransition.startActivityWithExtras(this@DreamFolderActivity, GoalDetailActivity::class.java, mapOf("goal_id" to dream.dreamId))
            }
        })
        taskConcatAdapter = ConcatAdapter(dreamFolderTaskAdapter)

        // Habit list is shown first; the currentGoalType collector assigns the adapter again on
        // its first emission.
        binding.dreamFolderRecyclerview.adapter = habitConcatAdapter
        binding.dreamFolderRecyclerview.layoutManager = LinearLayoutManager(this)

        binding.detailPageToolbar.backButton.setOnThrottleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.dreamFolderOuterHabitButton.setOnThrottleClickListener {
            viewModel.setGoalType(DreamFolderViewType.HABIT)
        }

        binding.dreamFolderOuterTaskButton.setOnThrottleClickListener {
            viewModel.setGoalType(DreamFolderViewType.TASK)
        }

        // Filter button click
        binding.dreamFolderFilterButton.root.setOnThrottleClickListener {
            showFilterDialog()
        }

        // ViewModel Flow observers
        lifecycleScope.launch {
            // Counts add up over every dream: dreams with 2 and 3 habits show 5. The lists then
            // keep only dreams that have at least one habit or task, so a dream with no habits and
            // 4 tasks appears only in the task list.
            viewModel.dreamsByFilterFlow.collect { dreams ->
                // Update counts
                binding.dreamFolderOuterHabitButtonNumberTextview.setText(
                    dreams.sumOf { it.habits.size }.toString()
                )
                binding.dreamFolderOuterTaskButtonNumberTextview.setText(
                    dreams.sumOf { it.tasks.size }.toString()
                )

                // Runs on every emission so the empty row tracks the current filter result.
                updateEmptyViews(dreams)

                dreamFolderHabitAdapter.submitList(
                    dreams.filter { it.habits.isNotEmpty() }
                )
                dreamFolderTaskAdapter.submitList(
                    dreams.filter { it.tasks.isNotEmpty() }
                )
            }
        }
        lifecycleScope.launch {
            viewModel.currentFilterType.collect { filterType ->
                binding.dreamFolderFilterButton.filterTextview.setText(
                    getFilterLabel(filterType)
                )
            }
        }
        lifecycleScope.launch {
            // Beyond swapping adapters, the filter label is rebuilt because getFilterLabel reads
            // the goal type, so the same ACHIEVED filter reads differently on the habit and task
            // tabs.
            viewModel.currentGoalType.collect { goalType ->
                when (goalType) {
                    DreamFolderViewType.HABIT -> {
                        binding.dreamFolderRecyclerview.adapter = habitConcatAdapter
                        binding.dreamFolderOuterHabitButton.setCardBackgroundColor(habitSelectedColor)
                        binding.dreamFolderOuterHabitButtonTitleTextview.setTextColor(Color.WHITE)
                        binding.dreamFolderOuterHabitButtonNumberTextview.setTextColor(Color.WHITE)
                        binding.dreamFolderOuterTaskButton.setCardBackgroundColor(
                            unselectedBackgroundColor
                        )
                        binding.dreamFolderOuterTaskButtonTitleTextview.setTextColor(
                            unselectedTextColor
                        )
                        binding.dreamFolderOuterTaskButtonNumberTextview.setTextColor(
                            unselectedTextColor
                        )
                    }

                    DreamFolderViewType.TASK -> {
                        binding.dreamFolderRecyclerview.adapter = taskConcatAdapter
                        binding.dreamFolderOuterHabitButton.setCardBackgroundColor(
                            unselectedBackgroundColor
                        )
                        binding.dreamFolderOuterHabitButtonTitleTextview.setTextColor(
                            unselectedTextColor
                        )
                        binding.dreamFolderOuterHabitButtonNumberTextview.setTextColor(
                            unselectedTextColor
                        )
                        binding.dreamFolderOuterTaskButton.setCardBackgroundColor(
                            taskSelectedColor
                        )
                        binding.dreamFolderOuterTaskButtonTitleTextview.setTextColor(Color.WHITE)
                        binding.dreamFolderOuterTaskButtonNumberTextview.setTextColor(Color.WHITE)
                    }
                }
                // Update filter label for new goalType context
                binding.dreamFolderFilterButton.filterTextview.setText(
                    getFilterLabel(viewModel.currentFilterType.value)
                )
            }
        }
    }

    /**
     * The arrow turns to 270 degrees while the dialog is open and back to 90 in the dismiss
     * lambda. Options are the labels of FilterType.entries in declaration order, and the clicked
     * position indexes straight back into entries, so both lists must keep the same order.
     */
    private fun showFilterDialog() {
        val dreamFolderFilterButton = binding.dreamFolderFilterButton
        dreamFolderFilterButton.filterArrowImageview.animate()
            .setDuration(200)
            .rotation(90f + 180f)

        BasicDialog.showOptionsDialog(
            supportFragmentManager,
            OptionItems.from(FilterType.entries.map { getFilterLabel(it) }),
            { position: Int ->
                val selectedType = FilterType.entries[position]
                viewModel.setFilterType(selectedType)
                // Logs the chosen filter's apiValue, not its display label.
                CalsazoEventManager.logEvent(
                    "click_btn_folderview_toggle",
                    Bundle().apply { putString("view_type", selectedType.apiValue) }
                )
            },
            {
                dreamFolderFilterButton.filterArrowImageview.animate()
                    .setDuration(200)
                    .rotation(90f)
            }
        )
    }

    /**
     * Uses the aggregate habits and tasks of Dreams, not the per-dream filtered lists. When a side
     * is empty its empty view adapter is appended after the list adapter; otherwise it is removed
     * only if it is present, so a removal never targets an absent adapter.
     */
    private fun updateEmptyViews(dreams: Dreams) {
        // Habit empty state
        val needHabitEmptyView = dreams.habits.isEmpty()
        if (needHabitEmptyView) {
            habitConcatAdapter.addAdapter(dreamFolderHabitEmptyViewAdapter)
        } else if (habitConcatAdapter.adapters.contains(dreamFolderHabitEmptyViewAdapter)) {
            habitConcatAdapter.removeAdapter(dreamFolderHabitEmptyViewAdapter)
        }

        // Task empty state
        val needTaskEmptyView = dreams.tasks.isEmpty()
        if (needTaskEmptyView) {
            taskConcatAdapter.addAdapter(dreamFolderTaskEmptyViewAdapter)
        } else if (taskConcatAdapter.adapters.contains(dreamFolderTaskEmptyViewAdapter)) {
            taskConcatAdapter.removeAdapter(dreamFolderTaskEmptyViewAdapter)
        }
    }

    /**
     * ACHIEVED takes a habit-specific string on the HABIT tab and a task-specific string on the
     * TASK tab; every other filter shows its own filterType text. The tab comes from the view
     * model's current value at call time, so the label depends on which goal type is current when
     * this runs.
     */
    private fun getFilterLabel(filterType: FilterType): String {
        return if (viewModel.currentGoalType.value == DreamFolderViewType.HABIT && filterType == FilterType.ACHIEVED) {
            getString(R.string.formed_first_capitalize)
        } else if (viewModel.currentGoalType.value == DreamFolderViewType.TASK && filterType == FilterType.ACHIEVED) {
            getString(R.string.finished_first_capitalize)
        } else {
            filterType.filterType
        }
    }
}
