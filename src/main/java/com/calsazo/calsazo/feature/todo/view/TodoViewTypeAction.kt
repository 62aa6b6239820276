package com.calsazo.calsazo.feature.todo.view

import android.view.View
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewType
import com.calsazo.calsazo.global.BindingAdapters

internal class TodoViewTypeAction(
    private val fragment: TodoFragment,
) {
    suspend operator fun invoke(type: TodoViewType) {
        val hasVisibleEmptyState =
            fragment.binding.todoEmptyView.root.visibility == View.VISIBLE ||
                fragment.binding.todoEmptyViewForToday.root.visibility == View.VISIBLE ||
                fragment.binding.todoFreeUserLimitView.root.visibility == View.VISIBLE
        // While an empty-state view is showing, the lists are left untouched so neither reappears
        // over it.
        if (!hasVisibleEmptyState) {
            BindingAdapters.setVisibilityFromBoolean(fragment.binding.todosRecyclerView, type == TodoViewType.CUSTOM)
            BindingAdapters.setVisibilityFromBoolean(fragment.binding.goalsRecyclerView, type == TodoViewType.DREAM)
        }
    }
}
