/*
 * Keeps the view model's selected date in step with the diary pager: each selected page index
 * becomes a date offset from the adapter's start date, and a settled scroll realigns the page.
 */
package com.calsazo.calsazo.feature.diary.view.list

import androidx.viewpager2.widget.ViewPager2

internal class DiaryPageChangeCallback(
    private val fragment: DiaryFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Page index counts days from startDate, so position 3 is startDate plus three days.
        val date = fragment.diaryPagerAdapter.startDate.plusDays(position.toLong())
        if (fragment.diaryViewModel.selectedDate.value != date) {
            // isUpdatingFromViewPager is true only while selectDate runs.
            fragment.isUpdatingFromViewPager = true
            fragment.diaryViewModel.selectDate(date, true)
            fragment.isUpdatingFromViewPager = false
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            fragment.alignCurrentPage()
        }
    }
}
