/*
 * Emits true only for a frequency routine; null and every other routine kind map to false.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun routineIsFrequency(routineFlow: Flow<Routine?>): Flow<Boolean> = routineFlow.map { it is Routine.FrequencyRoutine }
