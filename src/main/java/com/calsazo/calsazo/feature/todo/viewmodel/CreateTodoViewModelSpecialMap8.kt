/*
 * Emits a days routine's days of week; null and any other routine kind map to an empty list.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun routineDaysOfWeek(routineFlow: Flow<Routine?>): Flow<List<*>> = routineFlow.map { routine ->
    when (routine) {
        is Routine.DaysRoutine -> routine.daysOfWeek
        else -> emptyList<Any?>()
    }
}
