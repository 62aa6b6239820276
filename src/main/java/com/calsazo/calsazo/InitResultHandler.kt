/*
 * Implements the chat SDK's init result handler with empty bodies, so no init outcome triggers any
 * action here.
 */
package com.calsazo.calsazo

import com.sendbird.android.exception.SendbirdException

class InitResultHandler : com.sendbird.android.handler.InitResultHandler {
    override fun onInitSucceed() {

    }

    override fun onMigrationStarted() {

    }

    override fun onInitFailed(e: SendbirdException) {

    }
}
