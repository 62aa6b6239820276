package com.calsazo.calsazo.feature.premium.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets every page by the offset on both sides, so the neighbouring pages can peek in.
 */
class PageDecoration(private val offsetPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = offsetPx
        outRect.right = offsetPx
    }
}
