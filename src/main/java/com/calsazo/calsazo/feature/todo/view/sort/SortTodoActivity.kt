package com.calsazo.calsazo.feature.todo.view.sort

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivitySortTodoBinding
import com.calsazo.calsazo.feature.todo.viewmodel.SortTodoClickEvent
import com.calsazo.calsazo.feature.todo.viewmodel.SortTodoViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SortTodoActivity: Hilt_SortTodoActivity() {
    private lateinit var binding: ActivitySortTodoBinding
    private val viewModel: SortTodoViewModel by viewModels()

    /**
     * Enabled from the start, so system back always comes here; the isFinishing check stops a
     * second trigger, such as a save followed by back, from calling finish again.
     */
    private val onBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isFinishing) {
                finish()
            }
        }
    }

    companion object {
        private const val TODO_IDS = "todo_ids"
    }

    /**
     * First used in onCreate by attachToRecyclerView; building it forces the adapter lazy to
     * resolve first, which is safe because the adapter only touches this helper when a drag
     * starts.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        val callback = TouchHelperCallback(
            habitsAndTasksListAdapter,
            SortTodoListAdapter::class.java
        )
        ItemTouchHelper(callback)
    }

    private val todoIds by lazy {
        intent.getStringArrayListExtra(TODO_IDS) ?: emptyList()
    }

    private val habitsAndTasksListAdapter: SortTodoListAdapter by lazy {
        SortTodoListAdapter(
            object : ItemDragListener<Todo> {
                // Each drop reports the whole reordered list; the view model stores it and the
                // save button comes back.
                override fun onOrderChanged(items: List<Todo>) {
                    viewModel.updateTodoOrder(items)
                    viewModel.showSaveButton()
                }

                // The save button stays hidden from drag start until the drop reports the new
                // order.
                override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
                    itemTouchHelper.startDrag(viewHolder)
                    viewModel.hideSaveButton()
                }
            },
            todoIds
        ). apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Keep the list at the top when the first position is affected
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (positionStart == 0 || itemCount == 0) {
                        binding.habitsAndTasksRecyclerView.scrollToPosition(0)
                    }
                }
            })
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        CalsazoApplication.setStatusBarTransparent(this)
        binding = ActivitySortTodoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        // Both collectors run in lifecycleScope, so they stop when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.clickEvent.collect {
                when (it) {
                    SortTodoClickEvent.BackClick -> {
                        onBackPressedCallback.handleOnBackPressed()
                    }
                    SortTodoClickEvent.SaveClick -> {
                        // The loading dialog is shown around the save call, then the screen closes
                        // through the back callback.
                        CalsazoApplication.showLoadingDialog(supportFragmentManager)
                        viewModel.saveTodos()
                        CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                        onBackPressedCallback.handleOnBackPressed()
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.habitsAndTasks.collect {
                // Null emissions are skipped, so the list already shown stays as it is.
                if (it != null) {
                    habitsAndTasksListAdapter.submitList(it.sortByAscOrder())
                }
            }
        }

        binding.habitsAndTasksRecyclerView.apply {
            adapter = habitsAndTasksListAdapter
            itemTouchHelper.attachToRecyclerView(this)
        }
    }
}
