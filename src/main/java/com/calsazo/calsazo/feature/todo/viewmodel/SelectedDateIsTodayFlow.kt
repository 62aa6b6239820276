/*
 * Emits true for each SelectedDate whose currentDate equals today's date, and false otherwise.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.calsazo.feature.todo.model.SelectedDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

private class SelectedDateIsTodayFlow(
    private val upstream: Flow<SelectedDate>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(object : FlowCollector<SelectedDate> {
            override suspend fun emit(value: SelectedDate) {
                // LocalDate.now() reads the default time zone at each emission, so passing
                // midnight alone emits nothing new.
                collector.emit(value.currentDate == LocalDate.now())
            }
        })
    }
}
