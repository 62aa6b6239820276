/*
 * Suspends while feeding today's diary flow into a DiaryIconCollector.
 */
package com.calsazo.calsazo

class DiaryIconObserver(private val activity: MainActivity) {
    suspend fun observeDiaryIcon() {
        activity.diaryViewModel.todayDiaryFlow.collect(DiaryIconCollector(activity))
    }
}
