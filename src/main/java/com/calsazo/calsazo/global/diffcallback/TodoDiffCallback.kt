package com.calsazo.calsazo.global.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.calsazo.domain.feature.todo.model.Todo

object TodoDiffCallback : DiffUtil.ItemCallback<Todo>() {
    override fun areContentsTheSame(oldItem: Todo, newItem: Todo): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Todo, newItem: Todo): Boolean {
        return oldItem.todoId == newItem.todoId
    }

}
