package com.calsazo.calsazo.feature.diary.view.list

/**
 * Suspends while collecting the selected diary, letting DiaryBackgroundCollector recolour the
 * background.
 */
internal suspend fun observeSelectedDiary(fragment: DiaryFragment) {
    fragment.diaryViewModel.selectedDiary.collect(DiaryBackgroundCollector(fragment))
}
