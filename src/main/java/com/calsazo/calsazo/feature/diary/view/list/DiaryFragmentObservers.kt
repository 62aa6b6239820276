/*
 * Suspending helpers that each collect one flow into a collector bound to the fragment.
 */
package com.calsazo.calsazo.feature.diary.view.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun DiaryFragment.collectScrollToTop() {
    globalViewModel.scrollToTop.collect(
        DiaryScrollToTopCollector(this)
    )
}

internal suspend fun DiaryFragment.collectClickEvents() {
    diaryViewModel.clickEvent.collect(
        DiaryClickEventCollector(this)
    )
}

internal suspend fun DiaryFragment.collectSelectedDate() {
    diaryViewModel.selectedDate.collect(
        DiarySelectedDateCollector(this)
    )
}

/**
 * Each collection gets its own coroutine because collect suspends while its flow runs, so calling
 * them in sequence could stop the later collectors from ever starting.
 */
internal fun CoroutineScope.observeDiaryState(fragment: DiaryFragment) {
    launch { fragment.collectScrollToTop() }
    launch { fragment.collectClickEvents() }
    launch { fragment.collectSelectedDate() }
    launch { observeDiaryEntries(fragment) }
    launch { observeSelectedDiary(fragment) }
}
