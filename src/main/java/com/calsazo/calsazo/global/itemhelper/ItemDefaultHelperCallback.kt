/*
 * Combines long-press drag reordering with swipe-to-reveal on the same list. Drags use
 * ItemTouchHelper's default drawing plus a shrink-and-lift animation, and each swap is passed to
 * the listener as two adapter positions. Swipes move only the inner view found by swipeViewId,
 * with the row's tag as the open flag shared by getSwipeThreshold and onChildDraw.
 * onSelectedChanged records the touched row's position and clearView records the released one, so
 * that clearPreviousSwipe can close a row left open when another row is touched.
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

class ItemDefaultHelperCallback (
    private val listener: ItemDragAndDropHelperListener,
    private val swipeViewId: Int
) : ItemTouchHelper.Callback() {

    /**
     * currentPosition is the row last selected and previousPosition the row last released;
     * clearPreviousSwipe compares the two and clears previousPosition once that row is closed.
     */
    private var previousPosition: Int? = null
    private var currentPosition: Int? = null

    private var currentDx = 0f
    private var clamp = 0f

    override fun isLongPressDragEnabled(): Boolean {
        return true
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
     * A return of 2f puts the distance threshold at twice the row width, so a swipe never
     * completes; the call stores in the tag whether currentDx reached -clamp.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        val isOpen = currentDx <= -clamp
        viewHolder.itemView.tag = isOpen
        return 2f
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // The listener gets both binding adapter positions, for example 2 and 3 when row 2 passes
        // row 3.
        listener.onItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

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

            // Example with clamp 150: a closed row dragged by -200 draws at -100, and an open row
            // dragged by -30 draws at -160. When an open row is released it draws at -150 and
            // takes the early return below.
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

            if (leftwardDX == -clamp) {
                getSwipeView(viewHolder).animate()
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
        } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Drags fall back to the default drawing, which moves the whole row with the finger.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    // Called when the ViewHolder swiped or dragged by the ItemTouchHelper changes.
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // A null holder, as in the idle state, updates nothing, so currentPosition keeps the last
        // selected row.
        if (viewHolder?.itemView != null) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                ViewCompat.animate(viewHolder.itemView).apply {
                    duration = 150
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

    // Called when ItemTouchHelper has stopped interaction with the ViewHolder, either because of completion of user interaction or animation.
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
        currentDx = 0f

        previousPosition = viewHolder.bindingAdapterPosition

        // The inner view was moved by onDraw separately from the row, so it is reset after the
        // row.
        uiUtil.clearView(getSwipeView(viewHolder))
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    /**
     * The row layout must contain a view with swipeViewId; if it is missing, the non-null return
     * type fails.
     */
    fun getSwipeView(viewHolder: RecyclerView.ViewHolder): View =
        viewHolder.itemView.findViewById<View>(swipeViewId)


    // Closes the previously swiped item unless it is the current one.
    fun clearPreviousSwipe(view: RecyclerView) {
        // Example: row 3 was released open, so previousPosition is 3; touching row 5 sets
        // currentPosition to 5. This call then slides row 3's inner view back to x 0 and sets its
        // tag to false, so onChildDraw treats it as closed. Touching row 3 again does nothing.
        if (currentPosition == previousPosition) return
        previousPosition?.let {
            // If the earlier row is off screen, no holder exists, so nothing is closed and
            // previousPosition is kept for a later call.
            val previousViewHolder = view.findViewHolderForAdapterPosition(it) ?: return
            getSwipeView(previousViewHolder).animate()
                .x(0f)
                .setDuration(100)
                .start()

            previousViewHolder.itemView.tag = false
            previousPosition = null
        }
    }


    /**
     * Open width in pixels used by onChildDraw and getSwipeThreshold; it stays 0 until this is
     * called.
     */
    fun setClamp(clamp: Float) {
        this.clamp = clamp
    }
}
