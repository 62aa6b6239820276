/*
 * Turns a row into a swipe-to-reveal item: a leftward swipe slides only the inner view found by
 * swipeViewId, up to clamp pixels, while the row itself stays put. getSwipeThreshold writes into
 * the row's tag whether the last drawn offset, currentDx, reached -clamp. onChildDraw reads that
 * tag to draw from either the closed or the open position. onSelectedChanged tells the listener
 * whether a swipe is active, and clearView resets both views. setClamp should be called with the
 * open width before any swipe, since clamp starts at 0.
 */
package com.calsazo.calsazo.global.itemhelper

import android.graphics.Canvas
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.feature.notification.view.NotificationRecyclerViewAdapter
import kotlin.math.min

class ItemBasicSwipeHelperCallback (
    listener: NotificationRecyclerViewAdapter,
    private val swipeViewId: Int
) : ItemTouchHelper.Callback() {

    /**
     * Kept only as an ItemBasicSwipeHelperListener, so NotificationRecyclerViewAdapter must
     * implement that interface.
     */
    private val listener: ItemBasicSwipeHelperListener = listener

    private var previousPosition: Int? = null
    private var currentPosition: Int? = null

    /**
     * Last offset handed to onDraw; getSwipeThreshold compares it with -clamp, and clearView sets
     * it back to zero.
     */
    private var currentDx = 0f
    private var clamp = 0f

    override fun isLongPressDragEnabled(): Boolean {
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
     * reach, so a swipe never completes and onSwiped stays empty. The call is used to store the
     * open flag: with clamp 200, a currentDx of -200 stores true and -150 stores false.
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
    ): Boolean = false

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
            val swipeView = viewHolder.itemView.findViewById<View>(swipeViewId)

            // Worked example with clamp 200: a closed row dragged by dX -300 draws at -150 (half
            // speed). An open row dragged by -60 draws at -220, and by +100 at -100. An open row
            // that is no longer touched draws at -200.
            val newDX: Float = if (viewHolder.itemView.tag as? Boolean == true) {
                if (isCurrentlyActive) {
                    if (dX < 0) {
                        dX / 3 - clamp // 1:3 parallax while dragging past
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

            // Only an exact match with -clamp, mostly the released open row, takes this path: the
            // inner view is animated to the open spot and currentDx is left unchanged.
            if (leftwardDX == -clamp) {
                val v = viewHolder.itemView.findViewById<View>(swipeViewId)
                v.animate()
                    .translationX(-clamp)
                    .setDuration(100)
                    .start()

                return
            }
            currentDx = leftwardDX

            // Translates only the inner view, so the rest of the row stays in place.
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

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Reports true when a swipe starts; any other state, including the idle state after
        // release, reports false.
        val isOpen = actionState == ItemTouchHelper.ACTION_STATE_SWIPE
        listener.onSwipeOpenChanged(isOpen)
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
        currentDx = 0f

        previousPosition = viewHolder.bindingAdapterPosition

        val swipeView = viewHolder.itemView.findViewById<View>(swipeViewId)
        // The inner view was moved separately by onDraw, so it needs its own reset after the
        // row's.
        uiUtil.clearView(swipeView)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    /**
     * Distance in pixels that the inner view opens to; getSwipeThreshold and onChildDraw both read
     * it.
     */
    fun setClamp(clamp: Float) {
        this.clamp = clamp
    }

}
