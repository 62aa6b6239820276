/*
 * Handles a user message result in one of four ways chosen by kind, casting target and extra to
 * the types that kind expects. Kind 0 hands the result to a waiting thread, 1 updates a channel's
 * message cache, 2 records a newly sent message, and any other kind applies an update to a message
 * collection.
 */
package channel2

import chat.message.UserMessage
import callbacks.ResultHandler
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import log.Logger
import app.ui.listeners.ErrorListener
import net.gardanex.ApiException
import collection.BaseChannel
import collection.ChannelDatabase
import collection.MessageCollection

class MessageUpdateCallback(
    val target: Any,
    val kind: Int,
    val extra: Any?,
) : ResultHandler {
    override fun onResult(message: UserMessage?, e: ApiException?) {
        if (kind == 0) {
            // The pair is stored before the latch is released, so the thread waiting on it reads a
            // filled result.
            val countLatch = extra as CountDownLatch
            (target as Ref.ObjectRef<Any?>).element = Pair(message, e)
            countLatch.countDown()
            return
        }
        if (kind != 1) {
            if (kind != 2) {
                val listener = extra as ErrorListener?
                val channel = target as MessageCollection
                when {
                    e != null -> listener?.onError(e)
                    else -> {
                        Logger.logFormat("++ updated message : %s", message)
                        if (message != null) {
                            channel.messageStore.upsert(message)
                            channel.notifyChanged()
                        }
                    }
                }
                return
            }
            // For kind 2, an error still writes the message to the database under the channel URL.
            // On success the message is kept only if the collection's filter accepts it.
            val channelUrl = extra as String
            val channel = target as MessageCollection
            when {
                e != null -> {
                    Logger.logException(e)
                    ChannelDatabase.updateMessage(message, channelUrl)
                    channel.notifyChanged()
                }
                message != null -> if (channel.messageFilter.accepts(message)) {
                    Logger.logFormat("++ sent message : %s", message)
                    channel.messageStore.add(message)
                    ChannelDatabase.insertMessage(message, channelUrl)
                    channel.notifyChanged()
                }
            }
            return
        }
        val listener = extra as ErrorListener?
        val channel = target as BaseChannel
        if (message != null) {
            channel.messageCache.upsert(message)
            channel.notifyEvent("EVENT_MESSAGE_UPDATED")
        }
        listener?.onError(e)
        Logger.logFormat("++ updated message : %s", message)
    }
}
