/*
 * Signals a feed refresh, but skips the emit entirely while the app is in the background.
 */
package com.calsazo.calsazo

suspend fun emitRefreshFeed() {
    if (CalsazoApplication.isBackground) return
    CalsazoApplication.refreshStateMutable.emit(Unit)
}
