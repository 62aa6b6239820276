package com.calsazo.calsazo.feature.today_dream.view

import androidx.core.widget.NestedScrollView
import com.calsazo.calsazo.FragmentType
import com.calsazo.calsazo.R
import kotlinx.coroutines.flow.collectLatest

/**
 * `TodayDreamFragment.onViewCreated()` 에서 launch 되는 fragmentType 수집 블록.
 * 현재 fragment 가 FRAGMENT_TODO 일 때 `today_nested_scrollview` 에 `u(0)` 을 호출한다.
 */
internal suspend fun TodayDreamFragment.collectFragmentTypeForScrollToTop() {
    // collectLatest drops the work for an older value when a newer fragmentType arrives. Only
    // FRAGMENT_TODO does anything.
    globalViewModel.fragmentType.collectLatest { fragmentType ->
        when (fragmentType) {
            FragmentType.FRAGMENT_TODO -> {
                // view is null outside the view lifecycle, and then the call is skipped.
                view?.findViewById<NestedScrollView>(R.id.today_nested_scrollview)
                    ?.u(0)
            }
            else -> {
            }
        }
    }
}
