/*
 * Lets the user reorder rows of the dream list edit screen by long-press drag, with no swiping.
 * getMovementFlags allows only up and down moves, and each onMove passes the source and target
 * adapter positions to the listener. onSelectedChanged shrinks and lifts the row when a drag
 * starts, and clearView restores it when the gesture ends.
 */
package com.calsazo.calsazo.global.customitemtouchhelper

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.dream.view.list.DreamListEditAdapter

class ItemDragAndDropHelperCallback(listener: DreamListEditAdapter) :
    ItemTouchHelper.Callback() {

    /**
     * The adapter is stored as ItemDragAndDropHelperListener, so it has to implement that
     * interface; onItemMove is the only method called on it.
     */
    private val listener: ItemDragAndDropHelperListener = listener

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        )
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        listener.onItemMove(source.bindingAdapterPosition, target.bindingAdapterPosition)
        // Returning true reports the move as applied, so the listener has to reorder its items
        // itself.
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        viewHolder?.itemView?.let { view ->
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                ViewCompat.animate(view)
                    .setDuration(150)
                    .scaleX(0.9f)
                    .scaleY(0.9f)
                    .translationZ(CalsazoApplication.getAppContext().resources.getDimension(R.dimen._8sdp))
            }
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.apply {
            getDefaultUIUtil().clearView(this)
            ViewCompat.animate(this)
                .setDuration(150)
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .translationZ(0f)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) { /* NO OP */ }
}
