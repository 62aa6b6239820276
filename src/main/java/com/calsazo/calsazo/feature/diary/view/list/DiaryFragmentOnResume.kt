/*
 * Passes the current selected date back into selectDate, running its handling again.
 */
package com.calsazo.calsazo.feature.diary.view.list

internal fun DiaryFragment.refreshSelectedDate() {
    diaryViewModel.selectDate(diaryViewModel.selectedDate.value, true)
}
