package com.calsazo.calsazo.feature.diary.view.list

/**
 * Suspends while collecting the entries flow, feeding each map to MapCollector.
 */
internal suspend fun observeDiaryEntries(fragment: DiaryFragment) {
    fragment.diaryViewModel.diaryEntries.collect(MapCollector(fragment))
}
