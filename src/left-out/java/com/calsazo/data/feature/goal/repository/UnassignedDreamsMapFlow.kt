/*
 * Maps every list emitted upstream to one Dreams value; each collect call starts its own upstream
 * collection.
 */
package com.calsazo.data.feature.goal.repository

import com.calsazo.data.feature.goal.local.DreamWithHabitsAndTasks
import com.calsazo.domain.feature.goal.model.Dreams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnassignedDreamsMapFlow(
    private val upstream: Flow<List<DreamWithHabitsAndTasks>>,
    private val repository: GoalRepositoryImpl
) : Flow<Dreams> {
    override suspend fun collect(collector: FlowCollector<Dreams>) {
        upstream.collect { habitsAndTasks ->
            val dreams = habitsAndTasks.map {
                // The lookup is passed by reference, so any daily-status reads happen inside
                // toDream.
                it.toDream(repository::getLocalDailyStatusesByHabitId)
            }
            collector.emit(Dreams(dreams))
        }
    }
}
