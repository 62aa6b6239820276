/*
 * Runs a ScrollToTopHandler for each emission of the application-wide refreshAndScrollToTopState
 * flow. collect handles emissions one at a time, so each 800 ms handler run finishes before the
 * next emission is handled.
 */
package com.calsazo.calsazo.feature.profile.view

import com.calsazo.calsazo.CalsazoApplication

internal class ScrollToTopObserver(
    private val fragment: ProfileFeedFragment,
) {
    suspend fun observe() {
        CalsazoApplication.refreshAndScrollToTopState.collect { unit ->
            ScrollToTopHandler(fragment).handle(unit)
        }
    }
}
