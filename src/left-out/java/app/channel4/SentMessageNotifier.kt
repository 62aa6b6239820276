/*
 * Reports the outcome of a load to an optional ListCallback, reading the shared error and result
 * references only when invoked. If no error is set, the callback gets the result's messages, and
 * any sent messages are pushed to the owner as EVENT_MESSAGE_SENT updates. If an error is set,
 * only the callback hears about it. The cases differ only in that case 0 logs before the update.
 */
package app.channel4

import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda
import app.logging.Logger
import net.gardanex.ApiException
import callbacks.ListCallback

class SentMessageNotifier(
    val errorRef: AtomicReference<ApiException?>,
    val owner: MessageCollection,
    val callback: ListCallback?,
    val resultRef: AtomicReference<MessageSnapshot>,
    val caseIndex: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> notifySent(p1 as MessageCollection)
            else -> notifySent(p1 as MessageCollection)
        }
    }

    fun notifySent(collection: MessageCollection) {
        when (caseIndex) {
            0 -> {
                val error = errorRef.get()
                if (error == null) {
                    // A null callback skips only the callback; the sent-message update below still
                    // runs.
                    if (callback != null) callback.onList(resultRef.get().messages, null)
                    val sent = resultRef.get().sentMessages
                    // An empty sentMessages list triggers no update event.
                    if (!sent.isEmpty()) {
                        Logger.debug("notify updated (SENT)")
                        owner.updateMessages(ChannelEventType.EVENT_MESSAGE_SENT, sent, true)
                    }
                } else if (callback != null) {
                    callback.onList(null, error)
                }
            }
            else -> {
                val error = errorRef.get()
                if (error == null) {
                    if (callback != null) callback.onList(resultRef.get().messages, null)
                    val sent = resultRef.get().sentMessages
                    if (!sent.isEmpty()) {
                        owner.updateMessages(ChannelEventType.EVENT_MESSAGE_SENT, sent, true)
                    }
                } else if (callback != null) {
                    callback.onList(null, error)
                }
            }
        }
    }
}
