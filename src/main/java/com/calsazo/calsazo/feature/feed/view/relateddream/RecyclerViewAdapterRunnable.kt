package com.calsazo.calsazo.feature.feed.view.relateddream

import android.graphics.Color
import com.calsazo.calsazo.R

/**
 * Restyles the adapter's selected card on the UI thread: kind 1 marks it selected (thick orange
 * stroke on a light background), any other kind returns it to the plain card.
 */
class RecyclerViewAdapterRunnable(
    private val adapter: SelectRelatedDreamRecyclerViewAdapter,
    private val activity: SelectRelatedDreamActivity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        adapter.selectedLayout?.run {
            if (kind == 1) {
                strokeWidth = 2
                setCardBackgroundColor(Color.parseColor("#FFF5F3"))
                strokeColor = Color.parseColor("#FF5E2A")
            } else {
                strokeWidth = 1
                setCardBackgroundColor(Color.WHITE)
                strokeColor = activity.getColor(R.color.primary_card_stroke_color)
            }
        }
    }
}
