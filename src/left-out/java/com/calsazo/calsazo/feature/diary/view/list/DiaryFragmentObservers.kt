package com.calsazo.calsazo.feature.diary.view.list

/**
 * Each collect suspends the caller, so each of these needs its own coroutine.
 */
internal suspend fun DiaryFragment.collectScrollToTop() {
    globalViewModel.bnvReselectEvent.collect(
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
