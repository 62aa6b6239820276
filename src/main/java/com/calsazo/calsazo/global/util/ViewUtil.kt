/*
 * Provides view helpers for RecyclerView scroll resets, dp-to-pixel conversion, disabling
 * ViewPager2 overscroll and a load-more scroll listener. clampScrollPosition first jumps a
 * far-scrolled linear list to near the top and then posts a scroll to position 0. Other layout
 * managers go straight to position 0.
 */
package com.calsazo.calsazo.global.util

import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calsazo.calsazo.CalsazoApplication

object ViewUtil {

    fun clampScrollPosition(view: RecyclerView) {
        val manager = view.layoutManager ?: return

        when(manager) {
            is LinearLayoutManager -> {
                val topPosition = manager.findFirstVisibleItemPosition()
                val threshold = 3

                // Limits the index to -3..3: a top item of 10 jumps to 3 first. A top item of -1,
                // meaning nothing is visible, is left alone.
                val clampedPosition = topPosition.coerceIn(-threshold, threshold)

                if (clampedPosition != topPosition) {
                    manager.scrollToPosition(clampedPosition)
                }

                // post runs after the pending layout, so this final move to 0 applies after the
                // clamped jump has settled.
                view.post {
                    view.scrollToPosition(0) // layout update 후 position 0 으로 강제 이동시키기
                }
            }
            else -> {
                // handle scroll position for other types of layout managers
                view.scrollToPosition(0)
            }
        }


    }


    /**
     * Uses the application context's display metrics, not those of a specific view.
     */
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            CalsazoApplication.getAppContext().resources.displayMetrics)
    }

    /**
     * ViewPager2's first child is taken as its inner RecyclerView; if it is not one, nothing
     * changes.
     */
    fun disableOverScroll(pager: ViewPager2) {
        (pager.getChildAt(0) as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }

    // Calls fetchMore once the list cannot scroll further down and the last item is shown
    fun onFetchMoreScrollListener(fetchMore: () -> Unit): RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Requires a LinearLayoutManager and an attached adapter; otherwise the cast or
                // the !! throws.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                val lastPosition = recyclerView.adapter!!.itemCount - 1

                // canScrollVertically(1) being false means the bottom is reached. This runs on
                // every scroll-state change, so fetchMore can fire more than once while the list
                // rests at the end.
                if (!recyclerView.canScrollVertically(1) && lastVisiblePosition == lastPosition) {
                    fetchMore()
                }
            }
        }
}
