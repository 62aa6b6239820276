/*
 * Makes a horizontal or vertical list finish each smooth scroll with the target item in the middle
 * of the list instead of at an edge. smoothScrollToPosition builds a CenterSmoothScroller, sets
 * its target and starts it. The framework then asks calculateDtToFit how far to move once the
 * target view is laid out.
 */
package com.calsazo.calsazo.feature.today.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean = false) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * A new scroller is built on every call, so nothing carries over from an earlier scroll.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = CenterSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    // Scrolls so that the target view's center lines up with the center of the list.
    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            val viewCenter = viewStart + (viewEnd - viewStart) / 2
            val boxCenter = boxStart + (boxEnd - boxStart) / 2
            // The sign gives the direction. For example, box 0..1000 has center 500 and view
            // 100..300 has center 200, so the result is 300. snapPreference is ignored.
            return boxCenter - viewCenter
        }
    }
}
