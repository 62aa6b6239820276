/*
 * Maps every upstream list to one Dreams value, in order; an empty list still emits a Dreams
 * holding no items.
 */
package com.calsazo.data.feature.goal.repository

import com.calsazo.data.feature.goal.local.DreamWithHabitsAndTasks
import com.calsazo.domain.feature.goal.model.Dreams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UncompletedDreamsExceptDailyStatusMapFlow(
    private val upstream: Flow<List<DreamWithHabitsAndTasks>>
) : Flow<Dreams> {
    override suspend fun collect(collector: FlowCollector<Dreams>) {
        upstream.collect { habitsAndTasks ->
            val dreams = habitsAndTasks.map {
                // No daily-status lookup is passed here, unlike the other two mappers.
                it.toDream()
            }
            collector.emit(Dreams(dreams))
        }
    }
}
