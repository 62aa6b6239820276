/*
 * Pairs the dreams shown for one date with the kind of empty-state view to display.
 */
package com.calsazo.calsazo.feature.today.viewmodel

import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.calsazo.feature.today.view.CalendarEmptyViewType

data class FilteredDreams(
    val calendarEmptyViewType: CalendarEmptyViewType,
    val filteredDreams: Dreams,
)
