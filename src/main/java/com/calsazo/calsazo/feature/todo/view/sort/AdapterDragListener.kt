package com.calsazo.calsazo.feature.todo.view.sort

/**
 * What TouchHelperCallback tells the adapter of a drag-to-reorder list: the drag started, a row
 * moved from one position to another, the drag ended.
 */
interface AdapterDragListener {
    fun onDragStarted()
    fun moveItem(fromPosition: Int, toPosition: Int)
    fun onDragEnded()
}
