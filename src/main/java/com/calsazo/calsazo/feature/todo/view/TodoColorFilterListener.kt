package com.calsazo.calsazo.feature.todo.view

import com.calsazo.calsazo.feature.todo.dialog.ColorFilterListAdapter
import com.calsazo.calsazo.feature.todo.dialog.SelectableColor

internal class TodoColorFilterListener(
    private val fragment: TodoFragment,
) : ColorFilterListAdapter.OnClickListener {
    override fun onColorSelected(color: SelectableColor) {
        // Filters by the colour's hex string.
        fragment.todoViewModel.setFilterColor(color.colorHexString)
    }

    override fun onSelectionCleared() {
        // Clearing the colour filter calls a separate view-model method.
        fragment.todoViewModel.resetColorFilter()
    }
}
