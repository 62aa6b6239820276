/*
 * Turns each date from the source into a label: the today string, the tomorrow string, or the date
 * in DateUtil's date-only format. Today is read again for each value, so a date is judged against
 * the day it arrives.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class DueDateTextFlow(private val source: Flow<LocalDate?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { value ->
            val today = LocalDate.now()
            // Null matches neither branch and falls to else, emitting an empty string.
            when (value) {
                today -> collector.emit(CalsazoApplication.getAppContext().getString(R.string.today))
                // For example, if today is the 10th, the 11th gives the tomorrow string, while the
                // 12th is formatted as a date.
                today.plusDays(1) -> collector.emit(CalsazoApplication.getAppContext().getString(R.string.tomorrow))
                else -> collector.emit(value?.format(DateUtil.getLocalDateOnlyDateTextFormat()) ?: "")
            }
        }
    }
}
