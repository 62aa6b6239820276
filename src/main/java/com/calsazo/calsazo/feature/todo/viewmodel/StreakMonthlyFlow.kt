/*
 * Turns a shared stream of integer pairs into a stream of text by wrapping each downstream
 * collector in a StreakMonthlyCollector.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class StreakMonthlyFlow(
    private val upstream: SharedFlow<Pair<Int, Int>>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Collecting a SharedFlow never completes normally, so this call suspends until the
        // caller's coroutine is cancelled.
        upstream.collect(
            StreakMonthlyCollector(collector)
        )
    }
}
