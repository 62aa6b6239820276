/*
 * When the bottom navigation emits the diary tab, smoothly scrolls the diary view back to its
 * origin by the negated current offsets; e.g. scrollY 600 gives smoothScrollBy(0, -600).
 */
package com.calsazo.calsazo.feature.diary.view.list

import com.calsazo.calsazo.global.BNVFragmentType
import kotlinx.coroutines.flow.FlowCollector

internal class DiaryScrollToTopCollector(
    private val fragment: DiaryFragment
) : FlowCollector<BNVFragmentType> {
    override suspend fun emit(value: BNVFragmentType) {
        if (value == BNVFragmentType.FRAGMENT_DIARY) {
            // Scroll the diary back to the top
            fragment.binding.diaryScrollView.smoothScrollBy(
                0 - fragment.binding.diaryScrollView.scrollX,
                0 - fragment.binding.diaryScrollView.scrollY
            )

        }
    }
}
