package com.calsazo.calsazo.global.diffcallback

import androidx.recyclerview.widget.x_2
import com.calsazo.domain.feature.todo.model.Todo

object TodoDiffCallback : x_2<Todo>() {
    override fun a(oldItem: Todo, newItem: Todo): Boolean {
        return oldItem == newItem
    }

    override fun b(oldItem: Todo, newItem: Todo): Boolean {
        return oldItem.todoId == newItem.todoId
    }

}
