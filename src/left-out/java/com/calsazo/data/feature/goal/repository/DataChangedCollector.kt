package com.calsazo.data.feature.goal.repository

internal class DataChangedCollector(
    private val impl: GoalRepositoryImpl,
) {
    // Persists every change of the data-changed flag.
    suspend fun collect() {
        // Suspends for as long as the flow is active, writing each value under "data_changed".
        impl.isDataChangedFlow.collect { isDataChanged ->
            impl.preferencesRepository.setBoolean(isDataChanged, "data_changed")
        }
    }
}
