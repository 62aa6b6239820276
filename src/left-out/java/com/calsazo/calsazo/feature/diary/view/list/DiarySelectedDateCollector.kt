package com.calsazo.calsazo.feature.diary.view.list

import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

internal class DiarySelectedDateCollector(
    private val fragment: DiaryFragment
) : FlowCollector<LocalDate> {
    override suspend fun emit(value: LocalDate) {
        // Each flag suppresses updating the view that caused this date change.
        if (!fragment.isUpdatingFromViewPager) {
            fragment.scrollToDate(value)
        }
        if (!fragment.isUpdatingFromCalendar) {
            fragment.binding.weekCalendar.z0(value)
            fragment.binding.monthCalendar.z0(d_2.N(value))
            fragment.binding.weekCalendar.w0()
            fragment.binding.monthCalendar.w0()
        }
        // The header updates for every date, whatever the source.
        fragment.updateHeaderDate()
    }
}
