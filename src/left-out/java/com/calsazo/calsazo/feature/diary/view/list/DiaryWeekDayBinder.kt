package com.calsazo.calsazo.feature.diary.view.list

import android.view.View
import app.ui.g_2
import app.ui.h_2

internal class DiaryWeekDayBinder(
    private val fragment: DiaryFragment
) : h_2 {
    override fun b(view: View): g_2 = fragment.DayViewContainer(view)

    /**
     * Throws ClassCastException if the container or the data has another type.
     */
    override fun a(container: g_2, data: Any) {
        (container as DiaryFragment.DayViewContainer).bindWeekDay(data as mg.g_2)
    }
}
