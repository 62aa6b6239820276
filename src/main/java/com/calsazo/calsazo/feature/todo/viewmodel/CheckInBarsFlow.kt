/*
 * Maps the weekday check-in counts in a MutableStateFlow to per-day bar items through
 * CheckInBarsCollector; collection starts with the current map and never completes by itself.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import java.time.DayOfWeek
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class CheckInBarsFlow(
    private val source: MutableStateFlow<Map<DayOfWeek, Int>>,
) : Flow<Map<DayOfWeek, CheckInBarItem>> {
    override suspend fun collect(collector: FlowCollector<Map<DayOfWeek, CheckInBarItem>>) {
        source.collect(CheckInBarsCollector(collector))
    }
}
