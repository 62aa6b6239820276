/*
 * Turns an (accomplished, total) pair into a truncated whole-number percentage string.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class PercentageTextCollector(private val downstream: FlowCollector<String>) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val accomplished = value.first
        val total = value.second
        // Integer division truncates, so (2, 3) gives 200 / 3 = 66%; a zero total short-circuits
        // to 0% and never divides.
        val percentage = if (total == 0) "0%" else "${accomplished * 100 / total}%"
        downstream.emit(percentage)
    }
}
