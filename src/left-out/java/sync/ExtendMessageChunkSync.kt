/*
 * Extends the channel's existing message chunk in both directions. It reads the chunk through the
 * channel's dispatcher, then fetches newer messages from the chunk's endTs and older ones from its
 * startTs, passing true to getChunk each time. The lifecycle ends as DISPOSED when there is no
 * chunk or an exception occurs, and as DONE otherwise.
 */
package sync

import app.connect.SdkClient
import dispatch.callWithDispatcher
import net.gardanex.ApiException
import app.chat.CallbackDispatcher
import app.logging.LogTag
import app.logging.Logger
import app.channel2.ChannelManager
import app.message2.MessageChunk
import channel2.BaseChannel
import sdk.internal.Either

internal class ExtendMessageChunkSync(
    context: SdkClient,
    channelManager: ChannelManager,
    channel: BaseChannel,
    startingTs: Long,
    prev: Either<Int, Long>,
    next: Either<Int, Long>,
    limit: Int
) : MessageSync(context, channelManager, channel, startingTs, prev, next, limit) {
    /**
     *  This sync extends the local chunk in both directions.
     *  If there is no local chunk, the sync is disposed.
     */
    override val tag = ExtendMessageChunkSync::class.simpleName ?: ""

    @Synchronized
    override fun loadAsync(listener: ResultCallback) {
        this.listener = listener

        // Without a chunk there is nothing to extend, so the sync is DISPOSED before any request
        // is sent.
        val chunk = channel.callWithDispatcher(CallbackDispatcher(this, 13)) as MessageChunk?
        if (chunk == null) {
            Logger.log(LogTag.MESSAGE_SYNC, "chunk doesn't exist")
            setLifeCycle(LifeCycle.DISPOSED)
            return
        }

        try {
            Logger.log(LogTag.MESSAGE_SYNC, "extending the chunk $chunk until [$endingTs, $prevTs]")

            // The newer side is fetched first and the older side second, each starting from the
            // chunk's current edge.
            getChunk(SyncDirection.NEXT, chunk.endTs, true)
            getChunk(SyncDirection.PREV, chunk.startTs, true)

        } catch (e: Exception) {
            // An Exception marks the sync DISPOSED and is wrapped in an ApiException with code 0;
            // any other Throwable marks it DONE and is rethrown unchanged.
            setLifeCycle(LifeCycle.DISPOSED)
            throw ApiException(0, e)

        } catch (e: Throwable) {
            setLifeCycle(LifeCycle.DONE)
            throw e
        }

        setLifeCycle(LifeCycle.DONE)
        Logger.log(LogTag.MESSAGE_SYNC, "sync done for ${channel.channelUrl}. final messageChunk: ${channel.callWithDispatcher(ChunkMapper.extendMapper)}")
    }

    override fun toString(): String {
        return "ExtendMessageChunkSync(tag='$tag') ${super.toString()}"
    }
}
