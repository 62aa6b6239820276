/*
 * Makes a non-reversed linear layout manager smooth-scroll so that the target item ends centered
 * in the RecyclerView rather than just visible. Each smoothScrollToPosition call builds a new
 * CenterSmoothScroller, points it at the position and starts it.
 */
package com.calsazo.calsazo.feature.today_dream.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager(
    context: Context,
    orientation: Int
) : LinearLayoutManager(context, orientation, false) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val scroller: CenterSmoothScroller = CenterSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        // Scrolls so that the center of the view lines up with the center of the box
        override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int,
            snapPreference: Int
        ): Int {
            // For example, a box from 0 to 1000 has center 500 and a view from 1200 to 1400 has
            // center 1300, so dt is 500 - 1300 = -800. snapPreference is ignored.
            return (boxStart + (boxEnd - boxStart) / 2
                    - (viewStart + (viewEnd - viewStart) / 2))
        }
    }
}
