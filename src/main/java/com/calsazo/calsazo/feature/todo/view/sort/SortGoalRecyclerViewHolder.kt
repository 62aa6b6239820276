package com.calsazo.calsazo.feature.todo.view.sort

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.databinding.SortDreamContentBinding
import com.calsazo.calsazo.feature.todo.viewmodel.SortGoalViewModel
import com.calsazo.calsazo.global.BindingAdapters

class SortGoalRecyclerViewHolder (
    private val binding: SortDreamContentBinding,
    private val dragListener: ItemDragListener<Goal>,
    private val viewModel: SortGoalViewModel,
    private val goalIds: List<String>,
    private val todoIds: List<String>
) : RecyclerView.ViewHolder(binding.root) {
    
    init {
        // Returning true consumes the long press, so no click follows it.
        binding.sortHandleImageView.setOnLongClickListener {
            dragListener.onDragStarted(this)
            true
        }
    }

    fun bind(item: Goal) {
        binding.goal = item
        binding.goalIds = goalIds
        binding.executePendingBindings()

        // These start as null before the listener is built, so its callbacks capture the variables
        // and see the helper and adapter assigned further down.
        var itemTouchHelper: ItemTouchHelper? = null
        var sortHabitsAndTasksAdapter: SortTodoListAdapter? = null
        val todoAdapter = SortTodoListAdapter(object :
            ItemDragListener<Todo> {
            override fun onOrderChanged(newList: List<Todo>) {
                // update order fields
                sortHabitsAndTasksAdapter?.submitList(newList)

                // save
                viewModel.updateGoalTodoOrder(item, newList)

                // show save button
                viewModel.showSaveButton()
            }

            override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
                itemTouchHelper?.startDrag(viewHolder)

                // hide save button
                viewModel.hideSaveButton()
            }
        }, todoIds)
        val todos = item.childTodos.filter {
            !it.isAccomplished
        }
        todoAdapter.submitList(todos)

        // scroll in items at the left on refresh
        binding.root.postDelayed({
            binding.todoHabitsAndTasksRecyclerView.scrollToPosition(0)
        }, 100)

        // scroll to first position onInsert
        todoAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Scrolls back only when items land at the front or the reported count is zero, so
                // an insert at position 3 leaves the scroll where it is.
                if (positionStart == 0 || itemCount == 0) {
                    binding.todoHabitsAndTasksRecyclerView.scrollToPosition(0)
                }
            }
        })

        sortHabitsAndTasksAdapter = todoAdapter
        val touchHelperCallback =
            TouchHelperCallback(todoAdapter, SortTodoListAdapter::class.java)
        itemTouchHelper = ItemTouchHelper(touchHelperCallback)

        binding.todoHabitsAndTasksRecyclerView.apply {
            adapter = sortHabitsAndTasksAdapter
            itemTouchHelper.attachToRecyclerView(binding.todoHabitsAndTasksRecyclerView)
            itemAnimator = null // 애니메이션 완전히 제거
        }
    }

    // Handle가 클릭됐을 때 애니메이션과 함께 Todos 추가 / 제거
    fun setDragging(isDragging: Boolean) {
        with(BindingAdapters) { binding.todoHabitsAndTasksRecyclerView.setVisibilityWithFade(isDragging) }
    }
}
