/*
 * Cold flow that maps stored streak status lists to StreakInfo: each collection subscribes to the
 * source and wraps the downstream collector in a StreakInfoCollector.
 */
package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.StreakStatusEntity
import com.calsazo.domain.feature.todo.model.StreakInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StreakInfoMappedFlow(
    private val source: Flow<List<StreakStatusEntity>>,
    private val repository: TodoRepositoryImpl
) : Flow<StreakInfo> {
    override suspend fun collect(collector: FlowCollector<StreakInfo>) {
        source.collect(StreakInfoCollector(collector, repository))
    }
}
