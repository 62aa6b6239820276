/*
 * Lets the user long-press a row and drag it up or down to reorder it, with swiping switched off.
 * ItemTouchHelper calls onSelectedChanged when a drag starts, which shrinks and lifts the row. It
 * then calls onMove for each swap, which hands both adapter positions to the listener. Finally it
 * calls clearView, which animates scale, alpha and elevation back to normal.
 */
package com.calsazo.calsazo.global.itemhelper

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.dream.view.DreamListEditAdapter

class ItemDragAndDropHelperCallback (
    listener: DreamListEditAdapter
) : ItemTouchHelper.Callback() {

    /**
     * The adapter is kept only as an ItemDragAndDropHelperListener, so DreamListEditAdapter must
     * implement that interface; only onItemMoved is called on it.
     */
    private val listener: ItemDragAndDropHelperListener = listener

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    // Defines the enabled move directions in each state (idle, swiping, dragging).
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeFlag(ItemTouchHelper.ACTION_STATE_IDLE,
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END) or
                // The swipe flags are zero, so no swipe can start and onSwiped has nothing to
                // handle.
                makeFlag(ItemTouchHelper.ACTION_STATE_SWIPE, 0) or
                makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        listener.onItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // Returning true tells ItemTouchHelper the swap was accepted, so the target slot becomes
        // the dragged row's new place.
        return true
    }

    // Called when the ViewHolder swiped or dragged by the ItemTouchHelper changes.
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only the start of a drag is styled; a null holder, as in the idle state, or any other
        // state leaves the row alone.
        if (viewHolder?.itemView != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            ViewCompat.animate(viewHolder.itemView).apply {
                duration = 150
                scaleX(0.9f)
                scaleY(0.9f)
                translationZ(
                    CalsazoApplication.getApplication().resources.getDimension(R.dimen._8sdp)
                )
            }
        }
    }

    // Called when ItemTouchHelper has stopped interaction with the ViewHolder, either because of completion of user interaction or animation.
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Resets the translation and elevation that ItemTouchHelper applied during the drag,
        // before the animated reset below.
        getDefaultUIUtil().clearView(viewHolder.itemView)

        // Reset UI animations
        ViewCompat.animate(viewHolder.itemView).apply {
            duration = 150
            alpha(1f)
            scaleX(1f)
            scaleY(1f)
            translationZ(0f)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }
}
