/*
 * Declares a class that holds a private lateinit list of dates and a lateinit date formatter, with
 * an empty companion object.
 */
package com.calsazo.calsazo.feature.today_dream

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class CalendarBuilder {

    private lateinit var calendar: List<LocalDate>
    private lateinit var formatter: DateTimeFormatter

    companion object
}
