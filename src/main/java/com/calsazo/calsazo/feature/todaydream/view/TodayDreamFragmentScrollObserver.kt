/*
 * Collects the global scrollToTop flow while suspended and smoothly scrolls the today nested
 * scroll view to the top whenever FRAGMENT_TODO is emitted.
 */
package com.calsazo.calsazo.feature.todaydream.view

import androidx.core.widget.NestedScrollView
import com.calsazo.calsazo.FragmentType
import com.calsazo.calsazo.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TodayDreamFragment.observeTodoScroll() {
    globalViewModel.scrollToTop.collectLatest {
        if (it == FragmentType.FRAGMENT_TODO) {
            // With no fragment view, nothing scrolls.
            view?.findViewById<NestedScrollView>(R.id.today_nested_scrollview)?.let { nestedScrollView ->
                nestedScrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
