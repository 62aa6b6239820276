/*
 * Reorders RecyclerView rows by vertical drag through ItemTouchHelper; swiping is turned off. Each
 * accepted move passes the rows' binding-adapter positions to the AdapterDragListener's moveItem.
 * When a drag begins, the listener's onDragStarted is called and the row fades and shrinks. When
 * the row is released, onDragEnded is called and clearView restores the row's look. A move counts
 * only when both rows come from an adapter of the class given here.
 */
package com.calsazo.calsazo.feature.todo.view.sort

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class TouchHelperCallback<T : RecyclerView.Adapter<*>>(
    private val adapterDragListener: AdapterDragListener,
    private val adapterType: Class<T>,
) : ItemTouchHelper.Callback() {

    /**
     * Undoes the 0.7 alpha and 0.95 scale that were set when the drag began.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        getDefaultUIUtil().clearView(viewHolder.itemView)
        ViewCompat.animate(viewHolder.itemView)
            .setDuration(150L)
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(AccelerateInterpolator(2f))
            .start()
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        // if you want to be able to swipe items off of the list, specify swipe directions here
        val swipeFlags = 0
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Both rows must be bound by an adapter of the given class; otherwise the move is refused
        // and nothing changes.
        if (adapterType.isInstance(target.bindingAdapter) &&
            adapterType.isInstance(viewHolder.bindingAdapter)) {
            val targetAdapter = target.bindingAdapter as T
            val draggedAdapter = viewHolder.bindingAdapter as T
            // Refused when either adapter holds one item or fewer, or when their counts differ.
            // For example, dragging from a 3-item adapter onto a 5-item one returns false.
            if (targetAdapter.itemCount <= 1 || draggedAdapter.itemCount <= 1 ||
                targetAdapter.itemCount != draggedAdapter.itemCount) return false
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            // These positions are within the binding adapter, not the whole RecyclerView.
            // Returning true tells ItemTouchHelper the move was applied.
            adapterDragListener.moveItem(from, to)
            return true
        }
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        when (actionState) {
            // Idle arrives when the selected row is released, so the listener learns the drag is
            // over.
            ItemTouchHelper.ACTION_STATE_IDLE -> {
                adapterDragListener.onDragEnded()
            }
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                adapterDragListener.onDragStarted()
                viewHolder?.itemView?.run {
                    ViewCompat.animate(this).setDuration(150L)
                        .alpha(0.7f)
                        .setInterpolator(DecelerateInterpolator(2f))
                        .scaleX(0.95f)
                        .scaleY(0.95f)
                        .start()
                }
            }
        }
    }
}
