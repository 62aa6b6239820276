package com.calsazo.calsazo

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun MainActivity.startAdRefresh() {
    // Re-applies the ad visibility every five seconds while the coroutine is active
    while (currentCoroutineContext().isActive) {
        // Reads the flow's current value on each pass, so a change shows within five seconds.
        MainActivity.updateAdViews(
            this,
            CalsazoApplication.Companion.getAdmobVisibleFlow().value
        )
        delay(5000L)
    }
}
