package com.calsazo.calsazo.feature.todaydream.viewmodel

import java.time.LocalDate

/**
 * Top-level mutable state, shared by the whole process; null until something assigns it.
 */
var TODAY_SELECTED_DATE: LocalDate? = null

var TODAY_LAST_SELECTED_DATE: LocalDate? = null
