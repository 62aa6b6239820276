/*
 * Handles a file message send result. Kind 0 stores the result pair and releases a latch for a
 * waiting thread, while any other kind records the message in a message collection and in the
 * database under the channel URL held in extra.
 */
package channel2

import chat.message.FileMessage
import callbacks.SessionCallback
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import log.Logger
import net.gardanex.ApiException
import collection.ChannelDatabase
import collection.MessageCollection

class SentMessageCallback(
    val target: Any,
    val kind: Int,
    val extra: Any,
) : SessionCallback {
    override fun onSessionEvent(message: FileMessage?, e: ApiException?) {
        if (kind == 0) {
            val countLatch = this.extra as CountDownLatch
            (target as Ref.ObjectRef<Any?>).element = Pair(message, e)
            countLatch.countDown()
            return
        }
        val channelUrl = extra as String
        val channel = this.target as MessageCollection
        when {
            e != null -> {
                Logger.logException(e)
                // A failed send updates the stored message only when a message came back with the
                // error.
                if (message != null) {
                    ChannelDatabase.updateMessage(message, channelUrl)
                    channel.notifyChanged()
                }
            }
            // Messages that the collection's filter rejects are neither added nor saved.
            message != null -> if (channel.messageFilter.accepts(message)) {
                Logger.logFormat("++ sent message : %s", message)
                channel.messageStore.add(message)
                ChannelDatabase.insertMessage(message, channelUrl)
                channel.notifyChanged()
            }
        }
    }
}
