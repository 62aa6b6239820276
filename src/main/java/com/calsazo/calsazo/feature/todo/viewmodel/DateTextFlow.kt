/*
 * Turns a StateFlow of a nullable date into text; each collect gets the current value first, then
 * only distinct changes, each formatted by DateTextCollector.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class DateTextFlow(
    private val source: StateFlow<LocalDate?>,
    private val model: StreakMonthlyViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(DateTextCollector(collector, model))
    }
}
