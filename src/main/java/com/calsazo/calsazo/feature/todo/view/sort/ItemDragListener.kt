/*
 * Callbacks that report a drag start and the reordered item list.
 */
package com.calsazo.calsazo.feature.todo.view.sort

import androidx.recyclerview.widget.RecyclerView

interface ItemDragListener<T> {

    fun onDragStarted(holder: RecyclerView.ViewHolder)

    fun onOrderChanged(list: List<T>)
}
