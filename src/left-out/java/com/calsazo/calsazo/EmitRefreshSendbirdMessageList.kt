/*
 * Emits a Unit on the message-list refresh stream, suspending until emit returns.
 */
package com.calsazo.calsazo

suspend fun emitRefreshSendbirdMessageList() {
    CalsazoApplication.refreshSendbirdMessageListMutable.emit(Unit)
}
