/*
 * Forwards to the collector everything emitted by z1_2 applied to the view model's streakInfoFlow,
 * ignoring the Unit value.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.chat.z1_2

private class StreakInfoFlatMapLatest(private val viewModel: TodoViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Unit) {
        collector.emitAll(z1_2(viewModel.streakInfoFlow, 1, 2))
    }
}
