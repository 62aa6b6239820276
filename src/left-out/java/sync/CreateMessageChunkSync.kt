package sync

import app.connect.SdkClient
import dispatch.callWithDispatcher
import net.gardanex.ApiException
import app.chat.CallbackDispatcher
import app.channel4.SwitchedFunction
import app.channel4.SyncChunkHandler
import app.logging.LogTag
import app.logging.Logger
import app.channel2.ChannelManager
import app.message2.MessageChunk
import channel2.BaseChannel
import sdk.internal.Left

/**
 * prev and next are always token (Left) values here, and the page limit is fixed at 100.
 */
internal class CreateMessageChunkSync(
    context: SdkClient,
    private val channelManager: ChannelManager,
    channel: BaseChannel,
    startingTs: Long,
    prev: Left<Int>,
    next: Left<Int>
) : MessageSync(context, channelManager, channel, startingTs, prev, next, 100) {
    /**
     *  This sync has the following behaviour when invoked from Channel's loadChunk() method.
     *  1. if the local snapshot chunk contains the startingTs, return it as-is.
     *  2. else -> create a new chunk from startingTs. The new chunk may be merged or be overlapped with the local chunk.
     *  3. if chunk + newChunk has a wider range than before, replace chunk.
     */
    override val tag = CreateMessageChunkSync::class.simpleName ?: ""

    @Synchronized
    override fun loadAsync(listener: ResultCallback) {
        this.listener = listener

        // If the local chunk already covers startingTs, no request is made and the sync ends DONE.
        val localChunk = channel.callWithDispatcher(CallbackDispatcher(this, 12)) as MessageChunk?
        if (localChunk != null && localChunk.contains(startingTs)) {
            Logger.log(LogTag.MESSAGE_SYNC, "chunk exists($localChunk) and chunk contains the startingTs($startingTs)")
            setLifeCycle(LifeCycle.DONE)
            return
        }

        setLifeCycle(LifeCycle.RUNNING)

        try {
            Logger.log(LogTag.MESSAGE_SYNC, "creating new chunk")

            val newChunk = createChunk(startingTs)
            // A null result means neither direction returned a chunk, so nothing changes.
            if (newChunk == null) {
                setLifeCycle(LifeCycle.DONE)
                return
            }

            val handler = SwitchedFunction(newChunk, 5, this)

            // Try to upsert the chunk; if that did not happen, replace the local chunk when the new one is wider.
            val success = channel.callWithDispatcher(handler) as Boolean?
            if (success != true) {
                // The local chunk is replaced, and the channel persisted, only when it exists and
                // isOlderThan the new chunk.
                if (localChunk != null && localChunk.isOlderThan(newChunk)) {
                    channel.callWithDispatcher(SyncChunkHandler(newChunk, 1))
                    channelManager.upsert(channel);
                }
            }

        } catch (e: Exception) {
            // An Exception ends DISPOSED and is wrapped as ApiException code 0; any other
            // Throwable ends DONE and is rethrown unchanged.
            setLifeCycle(LifeCycle.DISPOSED)
            throw ApiException(0, e)

        } catch (e: Throwable) {
            setLifeCycle(LifeCycle.DONE)
            throw e
        }

        setLifeCycle(LifeCycle.DONE)
        Logger.log(LogTag.MESSAGE_SYNC, "sync done for ${channel.channelUrl}. final messageChunk: ${channel.callWithDispatcher(ChunkMapper.startMapper)}")
    }

    fun createChunk(ts: Long): MessageChunk? {
        Logger.log(LogTag.MESSAGE_SYNC, "Create new chunk from: $ts")
        var nextChunk: MessageChunk? = null

        // 1. get a chunk that starts ts
        if (ts != Long.MAX_VALUE) nextChunk = getChunk(SyncDirection.NEXT, ts, false)

        // 2. get a chunk that ends with "ts"
        val prevChunk = getChunk(SyncDirection.PREV, ts, false)

        // 3. merge chunks
        val newChunk = nextChunk?.also { it.merge(prevChunk) } ?: prevChunk

        Logger.log(LogTag.MESSAGE_SYNC, "nextChunk: $nextChunk, prevChunk: $prevChunk, newChunk: $newChunk")
        return newChunk
    }

    override fun toString(): String {
        return "CreateMessageChunkSync(tag='$tag') ${super.toString()}"
    }
}
