package com.calsazo.calsazo.feature.todo.view

import com.calsazo.calsazo.global.BNVFragmentType
import kotlinx.coroutines.flow.collectLatest

class TodoScrollResetCollector(
    private val fragment: TodoFragment
) {
    suspend operator fun invoke() {
        fragment.globalViewModel.scrollToTop.collectLatest { type ->
            // Scroll the todo list back to the top whenever the todo tab is emitted
            if (type === BNVFragmentType.FRAGMENT_TODO) {
                // Each argument is 0 minus the current offset, e.g. scrollY 350 passes -350.
                fragment.binding.todoScrollView.smoothScrollBy(
                    0 - fragment.binding.todoScrollView.scrollX,
                    0 - fragment.binding.todoScrollView.scrollY,
                )
            }
        }
    }
}
