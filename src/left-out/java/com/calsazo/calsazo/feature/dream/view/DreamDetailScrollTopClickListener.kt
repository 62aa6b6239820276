/*
 * Expands the app bar and scrolls the nested scroll view to its origin, so the screen shows its
 * top again.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View

class DreamDetailScrollTopClickListener(private val activity: DreamDetailActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.binding.dreamDetailAppbarlayout.setExpanded(true)
        activity.binding.dreamDetailNestedScrollView.scrollTo(0,0)
    }
}
