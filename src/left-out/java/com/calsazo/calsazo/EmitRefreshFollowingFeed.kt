/*
 * Emits a Unit on the following-feed refresh stream, whether the app is in the foreground or not.
 */
package com.calsazo.calsazo

suspend fun emitRefreshFollowingFeed() {
    CalsazoApplication.followingFeedRefreshMutable.emit(Unit)
}
