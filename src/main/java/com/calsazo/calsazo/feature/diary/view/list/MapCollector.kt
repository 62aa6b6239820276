/*
 * For each new map of diary entries by date, redraws both calendars, hands the map to the pager
 * adapter, then realigns the current page after a one-second pause.
 */
package com.calsazo.calsazo.feature.diary.view.list

import com.calsazo.domain.feature.diary.model.DiaryEntry
import java.time.LocalDate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class MapCollector(
    private val fragment: DiaryFragment
) : FlowCollector<Map<LocalDate, DiaryEntry>> {
    override suspend fun emit(value: Map<LocalDate, DiaryEntry>) {
        fragment.binding.weekCalendar.notifyCalendarChanged()
        fragment.binding.monthCalendar.notifyCalendarChanged()

        fragment.diaryPagerAdapter.submitDiaries(value)
        // The collector is suspended here, so the next map waits until realignment has run.
        delay(1000)
        fragment.alignCurrentPage()
    }
}
