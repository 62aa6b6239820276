package com.calsazo.calsazo.feature.todo.view.sort

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.databinding.SortHabitContentBinding
import com.calsazo.calsazo.databinding.SortTaskContentBinding
import com.calsazo.calsazo.global.diffcallback.TodoDiffCallback

import java.util.Collections

class SortTodoListAdapter
    (
    private val dragListener: ItemDragListener<Todo>,
    private val todoIds: List<String>
) : ListAdapter<Todo, RecyclerView.ViewHolder>(TodoDiffCallback), AdapterDragListener {

    // The list of this drag's last move, which ListAdapter may not show yet when the drop comes.
    private var pendingList: List<Todo>? = null

    override fun onDragStarted() {}

    // Reports the order once per drop rather than once per move step, so listeners see the final
    // order only.
    override fun onDragEnded() {
        dragListener.onOrderChanged(pendingList ?: this.currentList)
        pendingList = null
    }

    // Adjacent swaps shift the dragged item and slide the ones between it and the target by one.
    // For example, moving 1 to 3 turns [A,B,C,D] into [A,C,D,B]. A fresh copy is submitted so
    // ListAdapter has a new list to diff. The positions are those of the shown list, so the move
    // starts from currentList.
    override fun moveItem(fromPosition: Int, toPosition: Int) {
        val arr = currentList.toMutableList()
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(arr, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(arr, i, i - 1)
            }
        }
        pendingList = arr
        submitList(arr)
    }

    override fun getItemViewType(position: Int): Int {
        // DAYS and FREQUENCY keep separate view types but get the same habit layout in
        // onCreateViewHolder.
        return when (getItem(position).routineType) {
            RoutineType.DAYS -> RoutineType.DAYS.viewType
            RoutineType.FREQUENCY -> RoutineType.FREQUENCY.viewType
            RoutineType.TASK -> RoutineType.TASK.viewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is SortHabitViewHolder -> holder.bind(getItem(position), todoIds)
            is SortTaskViewHolder -> holder.bind(getItem(position), todoIds)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (RoutineType.fromViewType(viewType)) {
            RoutineType.DAYS, RoutineType.FREQUENCY -> {
                val binding = SortHabitContentBinding.inflate(layoutInflater, parent, false)
                SortHabitViewHolder(binding)
            }
            RoutineType.TASK -> {
                val binding = SortTaskContentBinding.inflate(layoutInflater, parent, false)
                SortTaskViewHolder(binding)
            }
        }
    }



    inner class SortHabitViewHolder(
        private val binding: SortHabitContentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Long-pressing the handle starts dragging this row
            binding.sortHandleImageView.setOnLongClickListener {
                // Returning true consumes the long-press so no other long-click handling runs.
                dragListener.onDragStarted(this)
                true
            }
        }

        fun bind(todo: Todo, todoIds: List<String>) {
            binding.todo = todo
            binding.todoIds = todoIds
            binding.executePendingBindings()
        }
    }


    inner class SortTaskViewHolder(
        private val binding: SortTaskContentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Long-pressing the handle starts dragging this row
            binding.sortHandleImageView.setOnLongClickListener {
                dragListener.onDragStarted(this)
                true
            }
        }

        fun bind(todo: Todo, todoIds: List<String>) {
            binding.todo = todo
            binding.todoIds = todoIds
            binding.executePendingBindings()
        }

    }



}
