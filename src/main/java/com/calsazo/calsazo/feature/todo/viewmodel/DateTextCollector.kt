/*
 * Formats each nullable date with the view model's dateFormatter; a null date emits an empty
 * string instead of being skipped.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class DateTextCollector(
    private val collector: FlowCollector<String>,
    private val model: StreakMonthlyViewModel,
) : FlowCollector<LocalDate?> {
    override suspend fun emit(value: LocalDate?) {
        collector.emit(value?.format(model.dateFormatter) ?: "")
    }
}
