/*
 * Function-typed listener that turns a picked list index into a sort type on the view model.
 */
package com.calsazo.calsazo.feature.todo.view

import com.calsazo.calsazo.feature.todo.viewmodel.TodoSortByType

internal class TodoSortOptionSelectionListener(
    private val fragment: TodoFragment,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The index order must match the shown options: 0 is custom, 1 is created-at descending, 2
        // is created-at ascending and 3 is alphabet descending. Any other index changes nothing.
        when (index) {
            0 -> fragment.todoViewModel.setTodoSortByType(TodoSortByType.CUSTOM)
            1 -> fragment.todoViewModel.setTodoSortByType(TodoSortByType.CREATED_AT_DESC)
            2 -> fragment.todoViewModel.setTodoSortByType(TodoSortByType.CREATED_AT_ASC)
            3 -> fragment.todoViewModel.setTodoSortByType(TodoSortByType.ALPHABET_DESC)
        }
    }
}
