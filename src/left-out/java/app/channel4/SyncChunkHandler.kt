package app.channel4

import channel2.GroupChannel
import app.message2.MessageChunk
import app.logging.LogTag
import app.logging.Logger

class SyncChunkHandler(private val chunk: MessageChunk, private val kind: Int) :
    Function1<GroupChannel, Any> {
    // kind 0 checks whether the chunk reaches the channel's latest message, any other kind replaces the channel's chunk
    override fun invoke(channel: GroupChannel): Any = when (kind) {
        0 -> {
            // With no latest message the bound is Long.MAX_VALUE, so the check fails unless
            // latestTs is MAX_VALUE too. For example, latestTs 100 against a message at 90 gives
            // true.
            val messageTs = channel.latestMessageRef?.timestamp ?: Long.MAX_VALUE
            chunk.latestTs >= messageTs
        }
        else -> {
            // This reads the chunk that is about to be replaced, so it has to run before
            // resetMessageChunk.
            Logger.debug(LogTag.MESSAGE_SYNC, "replace with new chunk. ${channel.activeMessageChunk}")
            channel.resetMessageChunk(chunk)
            Unit
        }
    }
}
