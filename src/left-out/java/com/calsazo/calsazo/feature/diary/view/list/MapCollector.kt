package com.calsazo.calsazo.feature.diary.view.list

import com.calsazo.domain.feature.diary.model.DiaryEntry
import java.time.LocalDate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class MapCollector(
    private val fragment: DiaryFragment
) : FlowCollector<Map<LocalDate, List<DiaryEntry>>> {
    override suspend fun emit(value: Map<LocalDate, List<DiaryEntry>>) {
        fragment.binding.weekCalendar.w0()
        fragment.binding.monthCalendar.w0()
        fragment.diaryPagerAdapter.submitDiaries(value)
        // Each emission suspends this collector for one second after submitDiaries, and only then
        // aligns the current page.
        delay(1000)
        fragment.alignCurrentPage()
    }
}
