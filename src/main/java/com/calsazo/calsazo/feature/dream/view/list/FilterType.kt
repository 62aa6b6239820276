package com.calsazo.calsazo.feature.dream.view.list

import com.calsazo.calsazo.feature.todo.enums.TodoType

enum class FilterType(val filterType: String) {
    VIEW_ALL("View all"),
    ONGOING("Ongoing"),
    ACHIEVED("Achieved")
    ;

    fun labelFor(todoType: TodoType) =
        when (this) {
            VIEW_ALL -> VIEW_ALL.filterType
            ONGOING -> ONGOING.filterType
            ACHIEVED -> when (todoType) {
                TodoType.HABIT -> FORMED
                TodoType.TASK -> FINISHED
            }
        }

    companion object {
        private const val FINISHED = "Finished"
        private const val FORMED = "Formed"
    }
}
