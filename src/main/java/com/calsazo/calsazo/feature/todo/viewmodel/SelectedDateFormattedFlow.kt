/*
 * Formats the currentDate of each emitted SelectedDate with the view model's dateFormatter, giving
 * one string per selection.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.calsazo.feature.todo.model.SelectedDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SelectedDateFormattedFlow(
    private val upstream: Flow<SelectedDate>,
    private val viewModel: TodoViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(object : FlowCollector<SelectedDate> {
            override suspend fun emit(value: SelectedDate) {
                // dateFormatter is read anew on each emission rather than captured once.
                collector.emit(value.currentDate.format(viewModel.dateFormatter))
            }
        })
    }
}
