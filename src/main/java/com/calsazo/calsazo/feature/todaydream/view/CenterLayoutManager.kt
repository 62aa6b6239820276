/*
 * Replaces the smooth scroll of a linear layout, so scrolling to a position uses
 * CenterSmoothScroller, whose offset lines up centres instead of edges.
 */
package com.calsazo.calsazo.feature.todaydream.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 부드러운 스크롤 시 대상 아이템이 화면 중간에 오도록 스크롤하는 LayoutManager.
 */
class CenterLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        CenterSmoothScroller(recyclerView.context).apply {
            targetPosition = position
            startSmoothScroll(this)
        }
    }

    class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        // 아이템의 중심을 박스의 중심에 맞추는 이동 거리
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Example: with a box of 0..1000 and a view of 100..300, the result is 500 - 200 =
            // 300. snapPreference is ignored.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }
    }
}
