package com.calsazo.calsazo.feature.today.viewmodel

import java.time.LocalDate

/**
 * File-level state that lives for the whole process rather than one screen. Null means no date has
 * been chosen.
 */
private var TODAY_SELECTED_DATE: LocalDate?=null

private var TODAY_LAST_SELECTED_DATE: LocalDate?=null
fun setTodayLastSelectedDate(date: LocalDate?) { TODAY_LAST_SELECTED_DATE = date }
