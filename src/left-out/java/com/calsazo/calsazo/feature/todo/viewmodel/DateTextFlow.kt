package com.calsazo.calsazo.feature.todo.viewmodel

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import qq.c1_2

internal class DateTextFlow(
    private val source: c1_2<LocalDate?>,
    private val model: StreakMonthlyViewModel,
) : Flow<String> {
    /**
     * Each collect re-collects source and formats every emitted date, null included.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(DateTextCollector(collector, model))
    }
}
