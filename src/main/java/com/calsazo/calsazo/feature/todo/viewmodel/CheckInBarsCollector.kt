package com.calsazo.calsazo.feature.todo.viewmodel

import java.time.DayOfWeek
import kotlinx.coroutines.flow.FlowCollector

internal class CheckInBarsCollector(
    private val collector: FlowCollector<Map<DayOfWeek, CheckInBarItem>>,
) : FlowCollector<Map<DayOfWeek, Int>> {
    override suspend fun emit(value: Map<DayOfWeek, Int>) {
        val total = value.values.sum().toFloat()
        // One bar per weekday, each holding its share of all check-ins in percent.
        collector.emit(DayOfWeek.entries.associateWith { day ->
            val count = value[day] ?: 0
            // The guard avoids 0/0. toInt truncates: counts 1,1,1 give 33 each, which sums to 99.
            val percent = if (total > 0f) (count * 100 / total).toInt() else 0
            CheckInBarItem(day, count, percent)
        })
    }
}
