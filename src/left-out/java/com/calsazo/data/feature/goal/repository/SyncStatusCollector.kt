/*
 * Runs a local dream sync each time the trigger emits, unless a sync is already loading.
 */
package com.calsazo.data.feature.goal.repository

import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

internal class SyncStatusCollector(
    private val impl: GoalRepositoryImpl,
) : FlowCollector<Unit> {
    /**
     * Ignores the Unit payload and delegates to the no-argument emit.
     */
    override suspend fun emit(value: Unit) {
        emit()
    }

    // Skips the sync while another one is still loading.
    suspend fun emit() {
        if (impl.syncStatusFlow.value ==  LoadingStatus.LOADING) return
        impl.getLocalDreamsFlowSync()
    }
}
