/*
 * Applies a message to a group channel and returns whether the channel's stored state changed,
 * with mode choosing between two paths. In both paths the message metadata is first applied to the
 * sender found through I, when both exist, and the channel cache always receives the message.
 * Modes 0 and 1 let V decide the result. Any other mode updates K, and does so only when K is
 * already set. A true result also persists the channel to memory and the database through
 * ChannelManager.
 */
package app.message2

import app.channel2.ChannelManager
import app.util.shouldReplaceLastMessage
import channel2.BaseChannel
import chat.message.BaseMessage
import channel2.m0_2

internal class ChannelMessageProcessor(
    private val message: BaseMessage,
    private val context: ChannelManager,
    private val channel: BaseChannel,
    private val mode: Int,
) : Function1<m0_2, Boolean> {
    public override fun invoke(groupChannel: m0_2): Boolean {
        when (mode) {
            0, 1 -> {
                val metadata = message.i
                val sender = groupChannel.I(metadata?.userId)
                if (metadata != null && sender != null) {
                    sender.applyMeta(metadata)
                }
                // If E is set and G returns false, V is never called and the result is false.
                // Otherwise V's return value is the result.
                val updated = if (groupChannel.E && !groupChannel.G(message)) false else groupChannel.V(message)
                if (updated) {
                    ChannelManager.upsertMemoryAndDb(context, channel)
                }
                context.channelCache.updateMessage(channel, listOf(message))
                return updated
            }

            else -> {
                val metadata = message.i
                val sender = groupChannel.I(metadata?.userId)
                if (metadata != null && sender != null) {
                    sender.applyMeta(metadata)
                }
                context.channelCache.updateMessage(channel, listOf(message))
                // With K null, this path reports no change even though the cache was already
                // updated above.
                if (groupChannel.K != null) {
                    var updated = true
                    // Otherwise only a newer message of the same kind replaces the stored one.
                    if (!shouldReplaceLastMessage(groupChannel, message)) {
                        val previous = groupChannel.K
                        // For example, with a stored u of 100, a message with the same n and a u
                        // of 100 keeps the old value, while a u of 101 replaces it.
                        if (previous == null || message.n != previous.n || message.u <= previous.u) {
                            updated = false
                        }
                    }
                    if (updated) {
                        // The assignment holds the channel's monitor, so writers that synchronize
                        // on the same channel object see a consistent K.
                        synchronized(groupChannel) { groupChannel.K = message }
                        ChannelManager.upsertMemoryAndDb(context, channel)
                    }
                    return updated
                }
                return false
            }
        }
    }
}
