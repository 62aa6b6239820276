package com.calsazo.calsazo.global.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.absoluteValue

/**
 * Wraps a horizontally scrolling child inside a ViewPager2: while the child can still scroll in the
 * drag's direction, the parents are asked not to take the gesture.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val child = if (childCount > 0) getChildAt(0) else null
        if (child != null) {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = e.x
                    initialY = e.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - initialX
                    val dy = e.y - initialY
                    if (dx.absoluteValue > touchSlop || dy.absoluteValue > touchSlop) {
                        // A mostly horizontal drag stays with the child while it can scroll that way.
                        val horizontal = dx.absoluteValue > dy.absoluteValue
                        val childCanScroll = horizontal && child.canScrollHorizontally(if (dx > 0) -1 else 1)
                        parent.requestDisallowInterceptTouchEvent(childCanScroll)
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
