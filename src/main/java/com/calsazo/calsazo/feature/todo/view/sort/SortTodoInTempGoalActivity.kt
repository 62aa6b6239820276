package com.calsazo.calsazo.feature.todo.view.sort

import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.data.feature.version.repository.SerializableExtras
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivitySortTodoInTempGoalBinding
import com.calsazo.calsazo.feature.todo.viewmodel.SortTodoClickEvent
import com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInTempGoalViewModel
import com.calsazo.calsazo.global.ActivityTransition
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SortTodoInTempGoalActivity : Hilt_SortTodoInTempGoalActivity() {

    private lateinit var binding: ActivitySortTodoInTempGoalBinding
    private val viewModel: SortTodoInTempGoalViewModel by viewModels()

    /**
     * Creating this also creates the adapter if it does not exist yet; the adapter only reaches
     * back here inside onDragStarted, so construction does not loop.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        // step2 - create touch helper for the adapter
        val touchHelperCallback = TouchHelperCallback(habitsAndTasksListAdapter, SortTodoListAdapter::class.java)
        ItemTouchHelper(touchHelperCallback)
    }

    private val habitsAndTasksListAdapter by lazy {
        //step1 - create adapter
        val adapter = SortTodoListAdapter(object: ItemDragListener<Todo> {
            override fun onOrderChanged(items: List<Todo>) {
                //step3 - update filterList
                viewModel.updateTodoOrder(items)
                viewModel.showSaveButton()
            }

            // The save button is hidden while a drag runs and shown again by onOrderChanged once
            // the new order is stored.
            override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
                itemTouchHelper.startDrag(viewHolder)
                viewModel.hideSaveButton()
            }
        },
            emptyList()
        )

        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                // A move touching the first row, such as from 3 to 0, scrolls back to the top;
                // binding is already set because the adapter is attached only after inflation in
                // onCreate.
                if (fromPosition == 0 || toPosition == 0) {
                    // 첫 번째 위치로/에서 이동하면 맨 위로 scroll
                    binding.habitsAndTasksRecyclerView.scrollToPosition(0)
                }
            }
        })

        adapter
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Guards against calling finish twice.
            if (!isFinishing) {
                finish()
            }
        }
    }

    /**
     * Every close, by back or by save, plays the close transition.
     */
    override fun finish() {
        super.finish()
        ActivityTransition.overrideCloseTransition(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        CalsazoApplication.setStatusBarTransparent(this)

        binding = ActivitySortTodoInTempGoalBinding.inflate(layoutInflater).apply {
            setContentView(root)
            lifecycleOwner = this@SortTodoInTempGoalActivity
            vm = viewModel
        }

        // A missing extra yields null, and since let is not null-safe here, publishIncompleteTodos
        // receives that null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SerializableExtras.getSortingTodos(intent) as Array<Todo>?
        } else {
            intent.getSerializableExtra(SORTING_TODOS) as? Array<Todo>
        }?.toList().let {
            viewModel.publishIncompleteTodos(it)
        }

        lifecycleScope.launch {
            viewModel.clickEvent.collect {
                if (it == SortTodoClickEvent.BackClick) {
                    onBackPressedCallback.handleOnBackPressed()
                } else if (it == SortTodoClickEvent.SaveClick) {
                    // If the list is null no result is set, yet the activity still finishes, so
                    // the caller gets the default canceled result.
                    viewModel.habitsAndTasks.value?.let { sortedTodos ->
                        intent.putExtra(SORTING_TODOS, sortedTodos.toTypedArray())
                        setResult(RESULT_OK, intent)
                    }
                    finish()
                }
            }
        }

        // step4 - observe habitsAndTasks & update adapter
        lifecycleScope.launch {
            viewModel.habitsAndTasks.collect { habitsAndTasks ->
                if (habitsAndTasks != null) {
                    // Null emissions are skipped; each list is reordered with
                    // sortByCustomOrderInGoalDesc before it is shown.
                    habitsAndTasksListAdapter.submitList(habitsAndTasks.sortByCustomOrderInGoalDesc())
                }
            }
        }

        // step3 - set adapter & attach RV (recyclerview object should exists)
        binding.habitsAndTasksRecyclerView.apply {
            adapter = habitsAndTasksListAdapter
            itemTouchHelper.attachToRecyclerView(this)
        }
    }

    companion object {
        /**
         * The same key is used for the incoming extra and the returned result.
         */
        const val SORTING_TODOS = "sorting_todos"
    }
}
