/*
 * Emits a Unit on the refresh-and-scroll-to-top stream, with no background check.
 */
package com.calsazo.calsazo

suspend fun emitRefreshFeedAndScrollToTop() {
    CalsazoApplication.refreshAndScrollToTopMutable.emit(Unit)
}
