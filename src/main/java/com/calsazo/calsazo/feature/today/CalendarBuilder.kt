/*
 * Holds a list of LocalDate values and a DateTimeFormatter as lateinit fields, both marked as
 * needing API 26, where java.time first appears on Android.
 */
package com.calsazo.calsazo.feature.today

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class CalendarBuilder {
    @RequiresApi(Build.VERSION_CODES.O)
    private lateinit var calendar: List<LocalDate>

    @RequiresApi(Build.VERSION_CODES.O)
    private lateinit var formatter: DateTimeFormatter

    companion object
}
