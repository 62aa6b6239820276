/*
 * Maps every upstream list to one Dreams, passing the repository's daily-status lookup so toDream
 * can read statuses by habit id.
 */
package com.calsazo.data.feature.goal.repository

import com.calsazo.data.feature.goal.local.DreamWithHabitsAndTasks
import com.calsazo.domain.feature.goal.model.Dreams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UncompletedDreamsMapFlow(
    private val upstream: Flow<List<DreamWithHabitsAndTasks>>,
    private val repository: GoalRepositoryImpl
) : Flow<Dreams> {
    override suspend fun collect(collector: FlowCollector<Dreams>) {
        upstream.collect { habitsAndTasks ->
            val dreams = habitsAndTasks.map {
                it.toDream(repository::getLocalDailyStatusesByHabitId)
            }
            // Emission happens inside the upstream collection, so a slow collector delays the next
            // upstream list.
            collector.emit(Dreams(dreams))
        }
    }
}
