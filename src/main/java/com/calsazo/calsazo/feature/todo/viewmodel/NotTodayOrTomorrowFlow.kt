/*
 * Emits, for each incoming date, whether it is set and is neither today nor tomorrow.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

fun Flow<LocalDate?>.notTodayOrTomorrow(): Flow<Boolean> {
    return object : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            this@notTodayOrTomorrow.collect {
                collector.emit(
                    it != null && it != LocalDate.now() && it != LocalDate.now().plusDays(
                        1L
                    )
                )
            }
        }
    }
}
