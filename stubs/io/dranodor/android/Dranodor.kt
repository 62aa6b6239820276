// Stand-in for the Dranodor feature-flag and events SDK (not served here): the entry point and its
// extensions. initialize creates the DranodorApp (once per process) and runs onInitialized on the
// main thread; a push message is Dranodor's when its data carries the "dranodor" key.
package io.dranodor.android

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

object Dranodor

/** The initialized SDK; throws IllegalStateException before initialize. */
val Dranodor.app: DranodorApp
    get() = DranodorApp.getInstance()

fun Dranodor.initialize(context: Context, sdkKey: String, onInitialized: () -> Unit = {}): DranodorApp {
    val app = DranodorApp.initialize(context, sdkKey)
    if (Looper.myLooper() == Looper.getMainLooper()) {
        onInitialized()
    } else {
        Handler(Looper.getMainLooper()).post { onInitialized() }
    }
    return app
}

fun Dranodor.isDranodorPushMessage(intent: Intent): Boolean =
    intent.extras?.containsKey("dranodor") == true
