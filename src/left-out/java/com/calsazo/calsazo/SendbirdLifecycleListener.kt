/*
 * Implements the three lifecycle overrides of q_2: a registers a fresh ChannelEventHandler under a
 * fixed key, b logs that migration started under the df_log tag, and c logs the failure with the
 * exception attached.
 */
package com.calsazo.calsazo

import app.chat.sort.u_2
import net.gardanex.c_2
import callbacks.q_2

class SendbirdLifecycleListener : q_2 {
    override fun a() {
        // Each call passes a new ChannelEventHandler with the identifier "CalsazoApplication".
        u_2.a(
            "CalsazoApplication",
            ChannelEventHandler(),
        )
    }

    override fun b() {
        CalsazoApplication.getLogRepository().log("SendbirdChat onMigrationStarted", "df_log")
    }

    override fun c(e: c_2) {
        CalsazoApplication.getLogRepository().log(
            message = "SendbirdChat onInitFailed: ${e.A}, ${e.message}",
            throwable = e
        )
    }
}
