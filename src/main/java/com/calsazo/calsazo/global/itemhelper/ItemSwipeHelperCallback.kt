/*
 * Provides swipe-to-reveal for rows whose inner view has the id R.id.swipe_view, with no listener
 * and no reordering. A leftward swipe moves only that inner view, at half speed while the row is
 * closed. getSwipeThreshold and onChildDraw share the open flag through the row's tag, based on
 * whether currentDx reached -clamp. onSelectedChanged records the selected row's position, and
 * clearView resets both views and records the released row. The companion getSwipeView lets code
 * outside an instance find the inner view.
 */
package com.calsazo.calsazo.global.itemhelper

import android.graphics.Canvas
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import kotlin.math.min

class ItemSwipeHelperCallback : ItemTouchHelper.Callback() {

    private var previousPosition: Int? = null
    private var currentPosition: Int? = null

    private var currentDx = 0f
    private var clamp = 0f

    /**
     * Swiping starts from a touch on the row itself, in the directions getMovementFlags allows.
     */
    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    override fun isLongPressDragEnabled(): Boolean {
        // A long press does not start a drag, so the drag styling in onSelectedChanged applies
        // only when a drag is started through startDrag.
        return false
    }

    // Defines the enabled move directions in each state (idle, swiping, dragging).
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeFlag(ItemTouchHelper.ACTION_STATE_IDLE,
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END) or
                makeFlag(ItemTouchHelper.ACTION_STATE_SWIPE, ItemTouchHelper.START or ItemTouchHelper.END) or
                makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN)
    }

    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        return defaultValue * 10
    }

    /**
     * A return of 2f puts the distance threshold at twice the row width, which a drag cannot
     * reach, so the row always springs back and onSwiped stays empty; the call writes the open
     * flag into the tag.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        val isOpen = currentDx <= -clamp
        viewHolder.itemView.tag = isOpen
        return 2f
    }

    // Moving items is disabled
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false keeps every row in place, even while a dragged row hovers over another.
        return false
    }

    // Called when the ViewHolder swiped or dragged by the ItemTouchHelper changes.
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder?.itemView != null) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                ViewCompat.animate(viewHolder.itemView).apply {
                    duration = 150
                    // Unlike ItemDefaultHelperCallback, a dragged row is also faded to half
                    // opacity here; clearView restores alpha to 1.
                    alpha(0.5f)
                    scaleX(0.9f)
                    scaleY(0.9f)
                    translationZ(
                        CalsazoApplication.getApplication().resources.getDimension(R.dimen._8sdp)
                    )
                }
            }

            currentPosition = viewHolder.bindingAdapterPosition
            getSwipeView(viewHolder)
        }
    }

    // Moves only the swipe view, keeping it clamped at the open position.
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val swipeView = getSwipeView(viewHolder)

            // Example with clamp 100: a closed row dragged by -80 draws at -40. An open row
            // dragged by -90 draws at -130, and by +40 at -60. An open row that is no longer
            // touched draws at -100 and takes the early return.
            val newDX: Float = if (viewHolder.itemView.tag as? Boolean == true) {
                if (isCurrentlyActive) {
                    if (dX < 0) {
                        dX / 3 - clamp
                    } else {
                        dX - clamp
                    }
                } else {
                    -clamp
                }
            } else {
                dX / 2
            }

            val leftwardDX = min(newDX, 0f) // Disallow swiping right

            // The inner view is animated to the open spot instead of being drawn, and currentDx
            // keeps its previous value.
            if (leftwardDX == -clamp) {
                val v = viewHolder.itemView.findViewById<View>(R.id.swipe_view)
                v.animate()
                    .translationX(-clamp)
                    .setDuration(100)
                    .start()

                return
            }

            currentDx = leftwardDX

            getDefaultUIUtil().onDraw(
                c,
                recyclerView,
                swipeView,
                leftwardDX,
                dY,
                actionState,
                isCurrentlyActive
            )
        }
    }

    // Called when the interaction with the ViewHolder is over; resets its views.
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val uiUtil = getDefaultUIUtil()
        uiUtil.clearView(viewHolder.itemView)

        // Reset UI animations
        ViewCompat.animate(viewHolder.itemView).apply {
            duration = 150
            alpha(1f)
            scaleX(1f)
            scaleY(1f)
            translationZ(0f)
        }
        // After this reset, the next getSwipeThreshold call compares a zero offset with -clamp
        // until onChildDraw draws again.
        currentDx = 0f

        previousPosition = viewHolder.bindingAdapterPosition

        val swipeView = getSwipeView(viewHolder)
        // The inner view was moved by onDraw apart from the row, so it gets its own reset.
        uiUtil.clearView(swipeView)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    companion object {
        /**
         * The row layout must contain R.id.swipe_view; otherwise the non-null return type fails.
         */
        fun getSwipeView(viewHolder: RecyclerView.ViewHolder): View =
            viewHolder.itemView.findViewById<View>(R.id.swipe_view)
    }
}
