/*
 * Pages a channel's message history from a starting timestamp, backward or forward, one request
 * per round. A round ends the loop when a round limit is used up, the cache already covers a
 * target timestamp, fewer messages come back than were asked for, or the sync is no longer
 * running. Subclasses call runInDirection, which calls run once per round. Run fetches through
 * syncOnce, which makes up to three attempts on retryable API errors, cuts the messages into a
 * chunk and may merge it into the channel cache. Each round's result goes to the listener, and the
 * chunk's edge timestamp becomes the next round's anchor.
 */
package sync

import channel2.BaseChannel
import channel2.MessageFilterType
import channel2.OpenChannel
import app.concurrent.task
import app.connect.SdkClient
import app.filter.MessagePayloadFilter
import app.logging.LogTag
import app.logging.Logger
import app.channel2.ChannelManager
import app.message.factory.MessageFactory
import app.message.request.MessageListQuery
import app.message2.MessageChunk
import net.gardanex.ApiException
import app.net.params.getJsonArray
import app.net.policy.SyncMode
import app.params.MessageListParams
import app.util.createChunk
import app.util.isRetryable
import chat.message.BaseMessage2
import chat.message.ReplyType
import com.bumptech.glide.d_2
import sdk.internal.Either
import sdk.internal.Failure
import sdk.internal.Left
import sdk.internal.Right
import sdk.internal.Success
import java.util.concurrent.atomic.AtomicLong

/**
 * Each of prevLoopCountOrTs and nextLoopCountOrTs is either a Left round limit, where -1 means no
 * limit, or a Right target timestamp, where -1 means that direction is skipped.
 */
internal abstract class MessageSync(
    context: SdkClient,
    channelManager: ChannelManager,
    protected val channel: BaseChannel,
    protected val startingTs: Long,
    protected val prevLoopCountOrTs: Either<Int, Long>,
    protected val nextLoopCountOrTs: Either<Int, Long>,
    protected val fetchLimit: Int
) : BaseSync(context, channelManager), Comparable<MessageSync> {

    /**
     * Receives every round's MessageSyncResult before runInDirection decides whether to go on.
     */
    protected var listener: ResultCallback? = null
    private var retryCount = 0

    /**
     * Set when the sync is built; compareTo orders syncs by this value, smaller (older) first.
     */
    val lastSyncTime = AtomicLong(System.currentTimeMillis())

    override fun compareTo(other: MessageSync): Int {
        return lastSyncTime.get().compareTo(other.lastSyncTime.get())
    }

    override fun hashCode(): Int {
        return d_2.C(channel.channelUrl)
    }

    /**
     * Equality looks only at the channel URL, and hashCode is computed from that URL alone. Two
     * syncs for one channel are therefore equal even if their timestamps or limits differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageSync

        if (channel.channelUrl != other.channel.channelUrl) return false

        return true
    }

    override fun isRunning(): Boolean {
        Logger.log(
            LogTag.MESSAGE_SYNC,
            "lifeCycle: $lifeCycle, useCache: ${context.connected.get()}, cacheSupported: ${channel.canSendMessage}"
        )
        // The sync counts as running only while the base lifecycle allows it, the client is
        // connected and channel.canSendMessage is true. Run checks this after every round.
        return super.isRunning()
            && context.connected.get()
            && channel.canSendMessage
    }

    /**
     * @param startingTs          offset ts
     * @param updateChannelChunk  updateChannelChunk == false 인 경우에는 동기화 결과만 반환되고 channel chunk 에 영향을 주지 않음.
     */
    protected fun runInDirection(direction: Direction, startingTs: Long, updateChannelChunk: Boolean): MessageChunk? {
        val loopCountOrTs = when (direction) {
            Direction.PREV -> prevLoopCountOrTs
            Direction.NEXT -> nextLoopCountOrTs
        }
        Logger.log(LogTag.MESSAGE_SYNC, "runInDirection: $direction. startingTs: $startingTs, loopCountOrTs: $loopCountOrTs, updateChunk: $updateChannelChunk")
        if (loopCountOrTs is Right) {
            // check if sync is needed based on startingTs and targetTs.
            if (when (direction) {
                    // A Right target on the wrong side of startingTs can never be reached. For
                    // example, a PREV sync from 1000 with target 1200 returns null, while a target
                    // of 800 goes ahead.
                    Direction.PREV -> loopCountOrTs.value == -1L || loopCountOrTs.value >= startingTs
                    Direction.NEXT -> loopCountOrTs.value == -1L || loopCountOrTs.value <= startingTs
                }
            ) return null
            Logger.log(LogTag.MESSAGE_SYNC, "direction: $direction, startingTs: $startingTs, targetTs: ${loopCountOrTs.value}")
        }

        // loopCount starts at 0. Run increments it, and it is carried into each next
        // MessageSyncData.
        var syncData = MessageSyncData(startingTs, direction, loopCountOrTs, 0)
        var resultChunk: MessageChunk? = null

        do {
            Logger.log(LogTag.MESSAGE_SYNC, "syncData: $syncData")

            val syncResult = run(syncData, updateChannelChunk)
            Logger.log(LogTag.MESSAGE_SYNC, "syncResult: $syncResult")

            listener?.onResult(syncResult)

            Logger.log(LogTag.MESSAGE_SYNC, "newChunk: ${syncResult.newMessageChunk}")
            // The first round takes its chunk as is, and later rounds merge into the accumulated
            // chunk. If the first round yields no chunk, the method returns null.
            resultChunk = resultChunk?.apply { merge(syncResult.newMessageChunk) } ?: syncResult.newMessageChunk

            if (resultChunk == null)
                break

            Logger.log(LogTag.MESSAGE_SYNC, "resultChunk: $resultChunk")
            // The next anchor is the accumulated chunk's edge. For a PREV chunk spanning
            // 500..1000, the next round starts from 500.
            syncData = MessageSyncData(
                if (direction == Direction.PREV) resultChunk.startTs else resultChunk.endTs, syncData.direction,
                syncData.loopCountOrTargetTs, syncData.loopCount
            )
        } while (syncResult.runLoopAgain)
        return resultChunk
    }

    private fun run(syncData: MessageSyncData, updateChunk: Boolean): MessageSyncResult {
        Logger.log(LogTag.MESSAGE_SYNC, "syncOnce: $syncData, updateChannelChunk: $updateChunk")

        val params = MessageListParams().apply {
            // Only the direction being synced asks for fetchLimit messages; the other side asks
            // for 0.
            previousResultSize = if (syncData.direction == Direction.PREV) fetchLimit else 0
            nextResultSize = if (syncData.direction == Direction.NEXT) fetchLimit else 0
            isInclusive = true
            customTypes = null
            senderUserIds = null
            messageType = MessageFilterType.ALL
            replyType = ReplyType.ALL
            messagePayloadFilter = MessagePayloadFilter(true, true, true, true)
        }

        val entities = syncOnce(syncData, params)

        Logger.log(LogTag.MESSAGE_SYNC, "limit: [${params.previousResultSize}, ${params.nextResultSize}], messages : ${entities.size}. [${entities.firstOrNull()?.describe()} - ${entities.lastOrNull()?.describe()}")

        // Strict comparisons leave out the message at the anchor itself. The side with size 0
        // always counts as true. Example: PREV with fetchLimit 30 and anchor 1000 gets hasPrev
        // true only if at least 30 messages are older than 1000. hasNow is true only when a PREV
        // round comes back short.
        val hasPrev = entities.count { it.createdAt < syncData.ts } >= params.previousResultSize
        val hasNext = entities.count { it.createdAt > syncData.ts } >= params.nextResultSize
        val hasNow = syncData.direction == Direction.PREV && !hasPrev
        val chunk = entities.createChunk(hasNow)

        // With updateChunk, the round's chunk is applied again and again until onConflicted
        // returns false. The result is then the cache's whole chunk, not just this round. The
        // cache is read even when this round produced no chunk.
        val updatedChunk: MessageChunk? = if (updateChunk) {
            chunk?.let {
                channel.task {
                    do {
                        channelCache.applyMessageChunk(this, it)
                    } while (onConflicted())
                }
            }
            channel.task { channelCache.getChunk() }
        } else chunk

        Logger.log(LogTag.MESSAGE_SYNC, "newChunk: $chunk, updatedChunk: $updatedChunk, updateChannelChunk: $updateChunk")

        // The loop repeats only if the fetched side came back full.
        var runLoopAgain = when (syncData.direction) {
            Direction.PREV -> hasPrev
            Direction.NEXT -> hasNext
        } && updatedChunk != null       // updatedChunk should not be null to run again.

        Logger.log(LogTag.MESSAGE_SYNC, "hasPrev: $hasPrev, hasNext: $hasNext, runAgain: $runLoopAgain")

        syncData.loopCountOrTargetTs.apply {
            when (this) {
                is Left -> {
                    // loopCount counts rounds including this one. With a limit of 2, round 1
                    // (count 1) continues and round 2 (count 2) stops. A limit of -1 never stops
                    // the loop here.
                    syncData.loopCount++
                    if (syncData.loopCount >= value && value != -1) {
                        runLoopAgain = false
                    }
                }
                is Right -> {
                    val targetTs = value
                    // stop once the cached chunk already covers the target timestamp.
                    channel.task {
                        // The cache is checked even when updateChunk is false, so an earlier sync
                        // may already have covered the target.
                        if (channelCache.getChunk()?.let { targetTs in it.startTs..it.endTs } == true) {
                            runLoopAgain = false
                        }
                    }
                }
            }
        }
        // Checking isRunning last lets a stopped or disconnected sync end the loop after the
        // current round.
        val result = MessageSyncResult(syncData.direction, updatedChunk, runLoopAgain && isRunning())
        Logger.log(LogTag.MESSAGE_SYNC, "run result : $result")
        return result
    }

    private fun syncOnce(syncData: MessageSyncData, params: MessageListParams): List<BaseMessage2> {
        Logger.log(LogTag.MESSAGE_SYNC, "loadMessages from ${syncData.ts}, limit=(${params.previousResultSize},${params.nextResultSize}).")

        // The count resets for each call, so the three-attempt cap applies to each anchor request.
        retryCount = 0
        var messages = emptyList<BaseMessage2>()
        do {
            try {
                val response = when (val result = request(MessageListQuery(
                    isOpenChannel = channel is OpenChannel,
                    url = channel.channelUrl,
                    parentMessageId = 0L,
                    messageAnchor = Right(syncData.ts),
                    listParams = params,
                    includeHidden = false,
                    checkingContinuous = false,
                    httpType = SyncMode.BACK_SYNC
                ))) {
                    is Success -> result.value
                    is Failure -> throw result.exception
                }
                // Entries for which createMessage returns null are dropped.
                messages = response.getJsonArray("messages").mapNotNull {
                    MessageFactory.createMessage(
                        context,
                        dispatcher,
                        it,
                        channelUrl = channel.channelUrl,
                        channel.channelType
                    )
                }
                // Messages are saved only for channels where canSendMessage is true. If saving
                // fails, the round reports no messages, and with a positive fetchLimit the loop
                // then stops.
                if (channel.canSendMessage && messages.isNotEmpty()) {
                    if (!dispatcher.channelCache.saveMessages(channel, messages)) {
                        Logger.log(LogTag.MESSAGE_SYNC, "failed to save messages (${messages.size}).")
                        messages = emptyList()
                    }
                }
                break
            } catch (e: ApiException) {
                Logger.devException(e)
                // Non-retryable codes propagate at once. A retryable code rethrows on the third
                // failure, so there are at most three attempts, with a sleep between them.
                if (!e.code.isRetryable) {
                    throw e
                }
                if (++retryCount >= 3) {
                    Logger.log(LogTag.MESSAGE_SYNC, "exceeded max retry count when loading ts=${syncData.ts}, limit=(${params.previousResultSize},${params.nextResultSize}).")
                    throw e
                }
                // retry after delay.
                Thread.sleep(context.userState.config)
            }
        } while (true)

        return messages
    }

    override fun toString(): String =
        "MessageSync(channel=${channel.channelUrl}" +
            ", startingTs=$startingTs" +
            ", loopCountOrTargetTs=[$prevLoopCountOrTs, $nextLoopCountOrTs]" +
            ", fetchLimit=$fetchLimit" +
            ") ${super.toString()}"
}
