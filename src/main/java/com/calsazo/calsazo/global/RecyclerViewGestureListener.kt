/*
 * Keeps a gesture inside a RecyclerView that sits in a scrolling parent. Each touch-down stops the
 * parent from intercepting. After that, mostly horizontal scroll steps keep it blocked, and
 * vertical steps over yBuffer hand the gesture back. The listener only acts when a GestureDetector
 * feeds it events.
 */
package com.calsazo.calsazo.global

import android.view.GestureDetector
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class RecyclerViewGestureListener(val recyclerView: RecyclerView, private val yBuffer: Int = 30) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        return super.onDown(e)
    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float,
        ): Boolean {
        if (abs(distanceX) > abs(distanceY)) {
            recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        } else if (abs(distanceY) > yBuffer) {
            recyclerView.parent.requestDisallowInterceptTouchEvent(false)
        }

        return super.onScroll(e1, e2, distanceX, distanceY)
    }
}
