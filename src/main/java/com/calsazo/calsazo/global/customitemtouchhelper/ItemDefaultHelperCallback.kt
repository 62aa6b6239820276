/*
 * Gives a list row both long-press reordering and a swipe that slides an inner view to the left
 * and can hold it open at a fixed offset. Vertical drags pass positions to the listener through
 * onMove. onChildDraw draws horizontal swipes on the view found by swipeViewId. The last drawn
 * offset is kept in currentDx, and getSwipeThreshold stores on the row's tag whether that offset
 * reached -clamp. The next onChildDraw reads the tag to decide whether the swipe starts from the
 * open position. clearView resets scale, lift and offset when the gesture ends.
 */
package com.calsazo.calsazo.global.customitemtouchhelper

import android.graphics.Canvas
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat

import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R

class ItemDefaultHelperCallback(
    listener: ItemDragAndDropHelperListener,
    swipeViewId: Int
): ItemTouchHelper.Callback() {
    private var currentPosition : Int? = null
    private var previousPosition: Int? = null
    private val listener: ItemDragAndDropHelperListener = listener
    private var swipeViewId: Int = swipeViewId
    /**
     * Distance in pixels at which the swipe view stays open; it is 0 until setClamp is called.
     */
    private var clamp = 0f
    private var currentDx = 0f

    private fun getSwipeView(holder: RecyclerView.ViewHolder): View {
        // Falls back to the whole row when the row has no view with swipeViewId.
        return holder.itemView.findViewById<View>(swipeViewId) ?: holder.itemView
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.START or ItemTouchHelper.END
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        listener.onItemMove(source.bindingAdapterPosition, target.bindingAdapterPosition)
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

            this.currentPosition = viewHolder.bindingAdapterPosition
            getSwipeView(viewHolder)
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

        currentDx = 0f
        previousPosition = viewHolder.bindingAdapterPosition

        getDefaultUIUtil().clearView(getSwipeView(viewHolder))
    }


    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // A fling has to be ten times faster than the default before it counts as a swipe.
        return defaultValue * 10
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // remembers whether the item was swiped open up to the clamp
        viewHolder.itemView.setTag(currentDx <= -clamp)
        // A threshold above 1 means the row has to move twice its width before it counts as
        // swiped.
        return 2f
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val cDx: Float

        // Only swipes move the inner view. A drag moves the whole row with the finger.
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
            return
        }

        val view = getSwipeView(viewHolder)

        // Row already open: with clamp 100, an active dX of -30 gives -110 because leftward moves
        // are damped by three. An active dX of 40 gives -60. On release the offset returns to
        // -100.
        if (viewHolder.itemView.getTag()as? Boolean == true) {
            if (isCurrentlyActive) {
                cDx = if (dX < 0) {
                    dX / 3 - clamp
                } else {
                    dX - clamp
                }
            } else {
                cDx = -clamp
            }
        } else {
            // A closed row follows the finger at half speed, so dX -80 is drawn at -40.
            cDx = dX / 2
        }

        // right can't be swiped
        val cDxTrimmed: Float = minOf(cDx, 0f)
		
		// At exactly -clamp the view is animated to the open offset instead of being drawn, and
		// currentDx keeps its previous value.
		if (cDxTrimmed == -clamp){
			getSwipeView(viewHolder).animate().translationX(-clamp).setDuration(100).start()
			return
		} else {
			currentDx = cDxTrimmed
			getDefaultUIUtil().onDraw(c, recyclerView, view, cDxTrimmed, dY, actionState, isCurrentlyActive)
		}

    }

    fun setClamp(clamp: Float) {
        this.clamp = clamp
    }
}
