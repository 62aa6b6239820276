package com.calsazo.calsazo.feature.todo.view.sort

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivitySortTodoInGoalDetailBinding
import com.calsazo.calsazo.feature.todo.viewmodel.SortTodoClickEvent
import com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInGoalViewModel
import com.calsazo.calsazo.global.ActivityTransition
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SortTodoInGoalDetailActivity: Hilt_SortTodoInGoalDetailActivity() {

    companion object {
        private const val GOAL_ID = "goal_id"

        fun launch(activity: Activity, goalId: String?) {
            // A null goal id opens nothing, so this screen is only started with a goal id extra.
            if (goalId == null) { return }
            val extraMap = mapOf(GOAL_ID to goalId)
            ActivityTransition.startActivityWithExtras(activity, SortTodoInGoalDetailActivity::class.java, extraMap)
        }
    }
    private lateinit var binding: ActivitySortTodoInGoalDetailBinding
    private val viewModel: SortTodoInGoalViewModel by viewModels()

    /**
     * Lazy because the callback needs the adapter while the adapter's drag listener calls this
     * helper. Neither is built until onCreate first touches the adapter.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        val callback = TouchHelperCallback(habitsAndTasksListAdapter, SortTodoListAdapter::class.java)
        ItemTouchHelper(callback)
    }
    private val goalId by lazy {
        intent.getStringExtra(GOAL_ID) ?: ""
    }
    private val habitsAndTasksListAdapter by lazy {
        val adapter = SortTodoListAdapter(
            dragListener = object : ItemDragListener<Todo> {
                // Called after a drop with the whole reordered list. The view model takes that
                // list and the save button reappears.
                override fun onOrderChanged(items: List<Todo>) {
                    viewModel.reorderTodos(items)
                    viewModel.showSaveButton()
                }

                // The drag is handed to ItemTouchHelper, and the save button stays hidden while an
                // item is moving.
                override fun onDragStarted(draggingViewHolder: RecyclerView.ViewHolder) {
                    itemTouchHelper.startDrag(draggingViewHolder)
                    viewModel.hideSaveButton()
                }
            },
            todoIds = emptyList())
        adapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(
                    positionStart: Int,
                    itemCount: Int
                ) {
                    // Scrolls to the top when items land at position 0, so a freshly submitted
                    // list opens at its first item rather than keeping an older scroll offset.
                    if (positionStart == 0 || itemCount == 0) binding.habitsAndTasksRecyclerView.scrollToPosition(0)
                }
            })
        adapter
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Skips finish when the activity is already closing, so a back press during a save
            // does not finish it twice.
            if (isFinishing) return
            finish()
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        CalsazoApplication.setStatusBarTransparent(this)
        binding = ActivitySortTodoInGoalDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        lifecycleScope.launch {
            viewModel.clickEvent.collect { 
                when (it) {
                    SortTodoClickEvent.BackClick -> {
                        onBackPressedCallback.handleOnBackPressed()
                    }
                    SortTodoClickEvent.SaveClick -> {
                        // The loading dialog stays up until saveTodos returns, and the screen
                        // closes only after that.
                        CalsazoApplication.showLoadingDialog(supportFragmentManager)
                        viewModel.saveTodos()
                        CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                        onBackPressedCallback.handleOnBackPressed()
                    }
                }
            }
        }
        lifecycleScope.launch { 
            // Null emissions are skipped, and each non-null list replaces the adapter's contents.
            viewModel.habitsAndTasks.collect { todos -> 
                todos?.let { 
                    // Only the todos that belong to this goal
                    habitsAndTasksListAdapter
                        .submitList(
                            Todos(
                                todos
                                    .filter { goalId == it.parentGoalInfo?.parentGoalId })
                                .sortByCustomOrderInGoalDesc())
                }
            }
        }
        binding.apply {
            habitsAndTasksRecyclerView.apply {
                adapter = habitsAndTasksListAdapter
                // Attached after the adapter is set, so drag handling works on the list that has
                // just been bound.
                itemTouchHelper.attachToRecyclerView(this)
            }
        }
    }
}
