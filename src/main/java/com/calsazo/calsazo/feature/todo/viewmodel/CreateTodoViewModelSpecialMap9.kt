/*
 * Emits a task routine's date; the safe cast makes null or any other routine kind yield null.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun routineTaskDate(routineFlow: Flow<Routine?>): Flow<LocalDate?> = routineFlow.map { (it as? Routine.TaskRoutine)?.date }
