/*
 * Formats each weekly count as display text by appending the localized times-a-week string
 * resource to the number, so 3 becomes "3" followed by that string.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<Int>.toTimesPerWeekText(): Flow<String> {
    return this@toTimesPerWeekText.map { timesPerWeek ->
        "$timesPerWeek${CalsazoApplication.getAppContext().getString(R.string.times_a_week)}"
    }
}
