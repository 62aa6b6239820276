/*
 * Emits true for each incoming date that equals tomorrow by the current clock; null or any other
 * date emits false.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

fun Flow<LocalDate?>.tomorrowDate(): Flow<Boolean> {
    return object : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            this@tomorrowDate.collect {
                collector.emit(it != null && it == LocalDate.now().plusDays(1L))
            }
        }
    }
}
