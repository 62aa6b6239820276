/*
 * Function value that turns a DayOfWeek into display text via DayOfWeekUtil.
 */
package com.calsazo.calsazo.feature.homewidget.today

import com.calsazo.domain.global.util.DayOfWeekUtil

import java.time.DayOfWeek

internal val DayOfWeekToText: (DayOfWeek) -> String = {
    DayOfWeekUtil.toText(it)
}
