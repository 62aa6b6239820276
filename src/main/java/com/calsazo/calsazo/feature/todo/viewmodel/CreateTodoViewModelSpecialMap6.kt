/*
 * Maps each routine emitted by the flow to its per-day frequency, using 0 for a null routine or
 * any other routine kind.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun routineToFrequencyPerDay(routineFlow: Flow<Routine?>): Flow<Int> = routineFlow.map { routine ->
    when (routine) {
        is Routine.DaysRoutine -> routine.frequencyPerDay
        is Routine.FrequencyRoutine -> routine.frequencyPerDay
        else -> 0
    }
}
