package com.calsazo.calsazo.feature.todo.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.SkipTodoListContentBinding
import com.calsazo.calsazo.global.diffcallback.TodoDiffCallback
import java.time.LocalDate

class SkipTodoListAdapter(private val currentSelectedDate: LocalDate) :
    ListAdapter<Todo, RecyclerView.ViewHolder>(TodoDiffCallback) {

    interface OnClickListener {
        fun onClick(todos: ArrayList<Todo>)
    }

    private var listener: OnClickListener? = null

    val onClickListener: OnClickListener?
        get() = listener

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    inner class SkipHabitViewHolder(private val binding: SkipTodoListContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.todoCard.setOnClickListener {
                // The position is NO_POSITION while a row is being removed or laid out, so the tap
                // is ignored then.
                val adapterPosition = bindingAdapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                val todo = getItem(adapterPosition)
                val updatedTodo = todo.copy(isSkipped = !todo.isSkipped)

                // currentList is read-only, so it is copied before the one element is replaced.
                val currentList: ArrayList<Todo> = ArrayList(currentList)
                currentList[adapterPosition] = updatedTodo
                // A new list object is submitted each time, so ListAdapter diffs it instead of
                // treating it as the list it already holds.
                submitList(ArrayList(currentList))

                // The listener gets the edited list right away, before the async diff has updated
                // the adapter's currentList.
                listener?.onClick(ArrayList(currentList))
            }
        }

        fun bind(todo: Todo) {
            binding.todoSkipToggle.setImageResource(
                if (todo.isSkipped) R.drawable.ic_switch_on_orange else R.drawable.ic_switch_off,
            )
            binding.todoTitle.text = todo.description
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SkipHabitViewHolder(
            SkipTodoListContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val todo = getItem(position)
        (holder as SkipHabitViewHolder).bind(todo)
    }
}
