/*
 * Feeds every debounced sync trigger from the repository into a SyncStatusCollector.
 */
package com.calsazo.data.feature.goal.repository

import kotlinx.coroutines.CoroutineScope

internal class SyncStatusObserver(
    private val impl: GoalRepositoryImpl,
) {
    suspend fun observe(scope: CoroutineScope) {
        impl.syncDebounceFlow.collect(SyncStatusCollector(impl))
    }
}
