/*
 * Turns diary click events into UI actions: it either opens the settings screen or switches
 * between the week strip and the month grid. The switch first scrolls the calendar about to be
 * shown to the view model's selected date. It then animates the month grid's height between one
 * week row and a full month, changing both calendars' visibility at the start or end of the
 * animation. It uses the fragment's binding and view model and keeps no state of its own.
 */
package com.calsazo.calsazo.feature.diary.view.list

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.updateLayoutParams
import java.time.YearMonth
import com.calsazo.calsazo.feature.diary.view.settings.DiarySettingsActivity
import com.calsazo.calsazo.feature.diary.viewmodel.DiaryClickEvent
import kotlinx.coroutines.flow.FlowCollector

internal class DiaryClickEventCollector(
    private val fragment: DiaryFragment
) : FlowCollector<DiaryClickEvent> {
    override suspend fun emit(value: DiaryClickEvent) {
        when (value) {
            DiaryClickEvent.DiarySettingsClick -> {
                val activity = fragment.requireActivity()
                activity.startActivity(
                    Intent(
                        activity,
                        DiarySettingsActivity::class.java
                    )
                )
            }

            DiaryClickEvent.ToggleCalendarClick -> {
                // The month grid's current visibility sets the direction: if it is visible the
                // calendar collapses to the week strip, otherwise it expands to the month grid.
                val monthCalendarIsVisible = fragment.binding.monthCalendar.visibility == View.VISIBLE

                val date = fragment.diaryViewModel.selectedDate.value
                // The calendar that will be visible after the switch is scrolled to the selected
                // date, so it opens on the matching week or month.
                when (monthCalendarIsVisible) {
                    true -> fragment.binding.weekCalendar.scrollToWeek(date)
                    else -> fragment.binding.monthCalendar.scrollToMonth(YearMonth.from(date))
                }

                val weekHeight = fragment.binding.weekCalendar.height
                val weekCount = (fragment.binding.monthCalendar.findFirstVisibleMonth()?.weekDays

                    ?: emptyList()).size
                // Full month height is the week row height times the number of week rows in the
                // first visible month, e.g. 48 px rows × 6 weeks = 288 px; with no visible month,
                // weekCount and monthHeight are both 0.
                val monthHeight = weekHeight * weekCount

                // Collapsing animates monthHeight → weekHeight and expanding animates weekHeight →
                // monthHeight, writing each frame's value into the month grid's layout height.
                ValueAnimator.ofInt(
                    if (monthCalendarIsVisible) monthHeight else weekHeight,
                    if (!monthCalendarIsVisible) monthHeight else weekHeight
                ).run {
                    addUpdateListener { animation ->
                        fragment.binding.monthCalendar.updateLayoutParams {
                            height = animation.animatedValue as Int
                        }
                    }
                    // When expanding, the month grid is made visible at the start so the growing
                    // height can be seen, and the week strip becomes INVISIBLE so it still keeps
                    // its space.
                    doOnStart {
                        if (!monthCalendarIsVisible) {
                            fragment.binding.monthCalendar.visibility = View.VISIBLE
                            fragment.binding.weekCalendar.visibility = View.INVISIBLE
                        }
                    }
                    // When collapsing, the month grid stays visible while it shrinks and only
                    // becomes GONE at the end, when the week strip comes back.
                    doOnEnd {
                        if (monthCalendarIsVisible) {
                            fragment.binding.monthCalendar.visibility = View.GONE
                            fragment.binding.weekCalendar.visibility = View.VISIBLE
                        }
                    }
                    duration = 250
                    start()
                }
            }
        }
    }
}
