package com.calsazo.calsazo.feature.todo.view.sort

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivitySortGoalBinding
import com.calsazo.calsazo.feature.todo.viewmodel.SortGoalClickEvent
import com.calsazo.calsazo.feature.todo.viewmodel.SortGoalViewModel
import com.calsazo.calsazo.global.ActivityTransition
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SortGoalActivity : Hilt_SortGoalActivity() {

    private lateinit var binding: ActivitySortGoalBinding
    private val viewModel: SortGoalViewModel by viewModels()

    /**
     * The helper and the adapter refer to each other lazily. The cycle resolves because the
     * adapter only touches itemTouchHelper inside onDragStarted, long after both exist.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(TouchHelperCallback(sortGoalListAdapter, SortGoalListAdapter::class.java))
    }

    private val goalIds: List<String> by lazy {
        intent.getStringArrayListExtra(GOAL_IDS) ?: listOf()
    }
    private val todoIds: List<String> by lazy {
        intent.getStringArrayListExtra(TODO_IDS) ?: listOf()
    }
    /**
     * An empty id means no filter, because the goals collector only filters when this is not
     * blank.
     */
    private val filterOnlyId: String by lazy { intent.getStringExtra(FILTER_ONLY_ID) ?: "" }

    private val sortGoalListAdapter: SortGoalListAdapter by lazy {
        SortGoalListAdapter(
            itemDragListener = object : ItemDragListener<Goal> {
                // The save button hidden at drag start comes back once the new order has been
                // pushed to the view model.
                override fun onOrderChanged(list: List<Goal>) {
                    viewModel.reorderGoals(list)
                    viewModel.showSaveButton()
                }

                override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
                    itemTouchHelper.startDrag(viewHolder)
                    viewModel.hideSaveButton()
                }
            },
            viewModel = viewModel,
            goalIds = goalIds,
            todoIds = todoIds,
        ).apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // scroll recyclerview back to the start when items are inserted at the top
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // The list jumps back to the top after submitList inserts items at position 0,
                    // or when the reported count is zero.
                    if (positionStart == 0 || itemCount == 0) binding.goalRecyclerView.scrollToPosition(
                        0
                    )
                }
            })
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // This guard stops finish, and with it the exit transition, from running twice if back
            // and save both fire.
            if (!isFinishing) {
                finish()
            }
        }
    }

    override fun finish() {
        super.finish()

        ActivityTransition.applyExitTransition(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tying the callback to this activity's lifecycle removes it automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        CalsazoApplication.setStatusBarTransparent(this)
        binding = ActivitySortGoalBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@SortGoalActivity
        }
        setContentView(binding.root)

        lifecycleScope.launch {
            viewModel.clickEvent.collect { handleEvent(it) }
        }

        lifecycleScope.launch {
            viewModel.goals.collect {
                // A null value means goals are not loaded yet, so the adapter keeps its current
                // list.
                if (it == null) return@collect
                val newGoalList = it.sortByCustomOrderDesc()
                // For example, with filterOnlyId "g2" the adapter receives only the goals whose
                // goalId is "g2".
                val newGoalFilteredList = if (filterOnlyId.isNotBlank()) {
                    newGoalList.filter { goal -> goal.goalId == filterOnlyId }
                } else {
                    newGoalList
                }
                sortGoalListAdapter.submitList(newGoalFilteredList)
            }
        }

        binding.goalRecyclerView.apply {
            adapter = sortGoalListAdapter
            itemTouchHelper.attachToRecyclerView(this)
            itemAnimator = null
        }
    }

    private suspend fun handleEvent(event: SortGoalClickEvent) {
        when (event) {
            SortGoalClickEvent.BackClick -> {
                onBackPressedCallback.handleOnBackPressed()
            }

            // handleEvent runs inside the sequential clickEvent collector. Any later click waits
            // until saveGoals returns, the loading dialog is dismissed and the screen is closed.
            SortGoalClickEvent.SaveClick -> {
                CalsazoApplication.showLoadingDialog(supportFragmentManager)
                viewModel.saveGoals()
                CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                onBackPressedCallback.handleOnBackPressed()
            }

            else -> {}
        }
    }

    companion object {
        private const val GOAL_IDS = "goalIds"
        private const val TODO_IDS = "todo_ids"
        private const val FILTER_ONLY_ID = "filter_only_id"
    }
}
