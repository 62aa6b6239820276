package com.calsazo.calsazo.feature.dream.view

import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.CoroutineScope

class AdStateObserver(private val fragment: DreamListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flow never completes; collection ends only when the coroutine is cancelled.
        CalsazoApplication.getAdStateFlow().collect {
            // Every emitted ad state is passed to the fragment, one at a time and in order.
            fragment.refreshAdState(it)
        }
    }
}
