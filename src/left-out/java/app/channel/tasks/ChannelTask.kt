/*
 * Runs one of several background jobs chosen by taskId, casting the three untyped constructor
 * values to whatever that branch needs, and implements Callable so an executor can run it. The
 * largest job, collection initialization, loads cached messages and checks them against the
 * channel's message chunk and the collection's page sizes. On a miss it loads from the API, then
 * reports both stages to the init handler, moves the lifecycle forward and starts sync. The other
 * branches queue or drain sync requests, recheck mute state, remove failed messages, apply poll
 * events, store pending messages, send API requests, clear a session, send stats batches, or run a
 * Callable and drop its Future from a tracking set.
 */
package app.channel.tasks

import androidx.work.impl.WorkDatabase
import app.api.ApiRequestQueue
import app.api.request.ApiRequest
import channel2.BaseChannel
import channel2.GroupChannel
import app.channel2.ChannelManager
import app.channelmanager.MutedInfo
import app.channel4.BaseMessageCollection
import app.channel4.CacheHit
import app.collection.CacheHitResult
import app.channel4.CacheMiss
import app.collection.CollectionErrors
import app.collection.CollectionEventContext
import app.collection.CollectionEventSource
import app.collection.InitResult
import app.channel4.MessageCollection
import app.collection.MessageCollectionInitPolicy
import app.collection.UserUnmuted
import app.connect.SdkClient
import app.errors.ChatException
import net.gardanex.ErrorCodes
import app.executor.ExecutorHolder
import app.handlers.MessageCollectionInitHandler
import app.handlers.NetworkHost
import app.handlers.RemoveFailedMessagesHandler
import app.hooks.TaskHook
import app.lifecycle.CollectionLifecycle
import app.logging.Logger
import app.message.BaseMessage
import chat.message.UserMessage
import app.message2.ApiLoadResult
import app.message2.MessageChunk
import app.message2.MessageLoadResult
import app.message2.MessageSendManager
import app.message2.MessageSyncRunner
import app.poll.PollUpdateEvent
import app.poll.PollVoteEvent
import app.chat.CallbackDispatcher
import sdk.internal.Either
import sdk.internal.Failure
import app.result.FutureTrackingExecutor
import sdk.internal.Left
import sdk.internal.Right
import sdk.internal.Success
import app.result.UpsertMapper
import app.session.ClientProvider
import app.session.LogoutReason
import app.session.state.ClientState
import app.chat.event.CacheAccessResult
import app.chat.event.MessageLoadType
import app.chat.event.StatConfig
import app.stats.collector.StatSender
import app.support.CollectionSupport
import sync.CreateMessageChunkSync
import sync.ExtendMessageChunkSync
import app.sync.ExtendSyncRequest
import app.sync.FetchSyncRequest
import sync.ListSyncRequest
import sync.MessageSync
import sync.SyncRequest
import sync.SyncTrigger
import app.user.MutedState
import app.utils.ChannelUtils
import app.wrappers.WrappedCallable
import java.util.TreeSet
import java.util.concurrent.Callable
import java.util.concurrent.Future
import kotlin.jvm.internal.Ref

/**
 * taskId picks the branch in call(), and target, payload and extra mean something different in
 * each branch. Whoever builds a task must pass exactly the types that branch casts to, or the
 * first cast throws ClassCastException.
 */
class ChannelTask(
    @JvmField val taskId: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?
) : Callable<Any?> {

    // Loads the cached messages, decides whether the cache can be used and otherwise loads from the API.
    private fun initializeCollection() {
        // The handler may be null here, so each handler callback below is either guarded by a null
        // check or passed to CallbackDispatcher.dispatch as is.
        val collection = target as BaseMessageCollection
        val handler = payload as MessageCollectionInitHandler?
        val initPolicy = extra as MessageCollectionInitPolicy
        // A true result from initializeCache() ends initialization at once: the handler, if any,
        // receives INVALID_INITIALIZATION, and the lifecycle, cache and sync are left untouched.
        if (collection.getCacheHolder().initializeCache()) {
            if (handler != null) {
                CollectionSupport.notifyInitError(handler, CollectionErrors.INVALID_INITIALIZATION)
            }
            return
        }
        // The API-failure path reads this flag later, when deciding whether to set syncDeferred.
        collection.initializing = true
        // A starting point of Long.MAX_VALUE is handled below as "newest message", so nothing
        // after it is requested. Any other value, 0 included, also asks for messages after the
        // starting point. For example, 1700 gives true.
        collection.shouldLoadNext = collection.startingPoint != Long.MAX_VALUE
        val cache = collection.messageCache
        // The set is cleared under the cache's own monitor, the same lock later used to add cached
        // and API messages, so entries from an earlier run never mix with this one.
        synchronized(cache) {
            (cache.D as TreeSet<*>).clear()
        }
        // The channel is needed only for its message chunk. A ChatException is logged and treated
        // as no chunk, which later forces CacheMiss(null, false).
        val channel: BaseChannel? = try {
            collection.channelManager.getChannel(collection.channel.channelType, true, collection.channel.url, true, false)
        } catch (e: ChatException) {
            Logger.info("get channel failed: $e")
            null
        }
        // A new MessageChunk is built from the oldest and latest timestamps and prevSyncDone, so
        // the checks below read this object instead of the channel's own chunk.
        val chunk: MessageChunk? = if (channel != null) {
            ChannelUtils.withGroupChannel(channel) { it.messageChunk }
                ?.let { MessageChunk(it.oldestTs, it.latestTs, it.prevSyncDone) }
        } else {
            null
        }
        // Disposal becomes a ChatException, and like any other exception it ends up as
        // Right(ChatException(0, e)). The finally block moves the lifecycle to INITIALIZED_CACHE
        // whether the load succeeds or fails.
        val cacheResult: Either<MessageLoadResult, ChatException> = try {
            if (collection.isDisposed()) {
                throw ChatException("Collection has been disposed.", 800600)
            }
            Left(collection.messageRepository.loadCachedMessages(collection.startingPoint))
        } catch (e: Exception) {
            Logger.warn(e)
            Right(ChatException(0, e))
        } finally {
            collection.changeLifecycle(CollectionLifecycle.INITIALIZED_CACHE)
        }
        val cacheHasNext: Boolean?
        if (cacheResult is Left) {
            // On success the loaded messages are added to the cache under its lock, and hasNext is
            // kept for the cache-hit path. On failure cacheHasNext stays null.
            val loaded = cacheResult.value
            val cachedMessages = collection.messageCache
            synchronized(cachedMessages) {
                (cachedMessages.D as TreeSet<Any?>).addAll(loaded.messages)
            }
            cacheHasNext = loaded.hasNext
            // The handler hears about the cache stage before any API work starts, with either the
            // messages or the error.
            if (handler != null) {
                CallbackDispatcher.dispatch(handler) { it.onCacheResult(loaded.messages, null) }
            }
        } else {
            if (cacheResult is Right && handler != null) {
                CallbackDispatcher.dispatch(handler) { it.onCacheResult(null, cacheResult.value) }
            }
            cacheHasNext = null
        }
        val cachedList = collection.messageCache.m()
        Logger.debug("chunk: $chunk, cacheList: [${cachedList.firstOrNull()?.createdAt}, ${cachedList.lastOrNull()?.createdAt}]")
        // A cache hit needs every one of these: a chunk exists, it covers the cached list, either
        // prevSyncDone is set or prevCount reaches previousResultSize, and either nextCount
        // reaches nextResultSize or the refreshed channel's latest message lies in the chunk.
        val cacheHitResult: CacheHitResult = if (chunk == null) {
            CacheMiss(null, false)
        } else if (!chunk.covers(cachedList)) {
            CacheMiss(null, false)
        } else {
            val messageCache = collection.messageCache
            val startingPoint = collection.startingPoint
            val prevCount = messageCache.s(startingPoint, false)
            val params = collection.params
            Logger.debug("prevCount: $prevCount, prevSize: ${params.previousResultSize}")
            // For example, with prevSyncDone false, prevCount 25 and previousResultSize 40, 25 <
            // 40 gives CacheMiss(null, false) without touching the channel. With prevSyncDone true
            // the count is not checked.
            if (!chunk.prevSyncDone && prevCount < params.previousResultSize) {
                CacheMiss(null, false)
            } else {
                val nextCount = messageCache.r(startingPoint, false)
                Logger.debug("nextCount: $nextCount, nextSize: ${params.nextResultSize}")
                // Too few entries after the starting point are accepted only if the latest message
                // is in the chunk. For example, nextCount 3 with nextResultSize 40 leads to a
                // channel refresh. The results on this path carry channelRefreshed = true, and
                // that flag decides how the refresh is reported at the end.
                if (nextCount < params.nextResultSize) {
                    try {
                        // collection.channel is replaced before the latest-message check, so this
                        // check and all later code use the refreshed channel.
                        collection.channel = collection.refreshChannel(true)
                        val hasLatestMessage = ChannelUtils.withGroupChannel(collection.channel) {
                            chunk.containsLatestMessage(it)
                        } ?: false
                        Logger.debug(
                            "hasLatestMessage: $hasLatestMessage, latest: " +
                                ChannelUtils.withGroupChannel(collection.channel) { it.lastMessage }
                        )
                        if (hasLatestMessage) {
                            // Only this path produces a hit that has already refreshed the
                            // channel.
                            CacheHit(true)
                        } else {
                            CacheMiss(null, true)
                        }
                    } catch (e: ChatException) {
                        // A failed refresh still counts as refreshed. The error travels inside
                        // CacheMiss so the final step can decide whether to pass it on.
                        Logger.info(">> ${collection.logTag()}::refreshChannel(). e: ${e.code}")
                        CacheMiss(e, true)
                    }
                } else {
                    // With enough entries on both sides no refresh happens, so channelRefreshed is
                    // false and refreshChannelAsync runs at the end.
                    CacheHit(false)
                }
            }
        }
        val isCacheHit = cacheHitResult is CacheHit
        // One cache stat is recorded per initialization, tagged INITIAL_LOAD, with the hit-or-miss
        // outcome decided above.
        collection.recordCacheStat(
            MessageLoadType.INITIAL_LOAD,
            if (isCacheHit) CacheAccessResult.CACHE_HIT else CacheAccessResult.CACHE_MISS
        )
        Logger.debug("initPolicy=$initPolicy, cacheHitResult=$cacheHitResult, cacheHasNext=$cacheHasNext")
        val initResult: Either<InitResult, ChatException> = when (cacheHitResult) {
            is CacheHit -> {
                // A hit builds the result from the cache alone, with no updated messages.
                // cacheHasNext is passed through as is and is null if the cache load failed.
                val result = InitResult(collection.messageCache.m(), emptyList())
                collection.applyInitResult(cacheHasNext, result)
                Left(result)
            }
            is CacheMiss -> {
                // A miss always tries the API. It uses the repository's default page sizes, not
                // the collection params, and asks for newer messages only when shouldLoadNext is
                // true.
                val apiResult: Either<ApiLoadResult, ChatException> = try {
                    if (collection.isDisposed()) {
                        throw ChatException("Collection has been disposed.", 800600)
                    }
                    val repository = collection.messageRepository
                    val startingPoint = collection.startingPoint
                    val loadNext = collection.shouldLoadNext
                    Logger.debug(">> MessageRepository::loadPreviousAndNextWithoutCache()")
                    Left(repository.loadPreviousAndNext(startingPoint, repository.defaultPrevSize, repository.defaultNextSize, loadNext))
                } catch (e: Exception) {
                    Logger.warn(e)
                    Right(ChatException(0, e))
                }
                when (apiResult) {
                    is Left -> {
                        val loadResult = apiResult.value
                        val messageCache = collection.messageCache
                        // REPLACE_CACHE empties the cache before the API page goes in. Any other
                        // policy keeps what the cache load added, so both sets end up in the cache
                        // together.
                        if (initPolicy == MessageCollectionInitPolicy.REPLACE_CACHE) {
                            synchronized(messageCache) {
                                (messageCache.D as TreeSet<*>).clear()
                            }
                        }
                        val apiMessages = loadResult.result
                        Logger.debug("initialize::api result: ${apiMessages.messages}, policy: $initPolicy")
                        // The value z returns for the API messages is merged with the upserts. The
                        // upserts also go into the InitResult separately as updated messages.
                        val inserted = messageCache.z(apiMessages.messages)
                        val upserts = loadResult.upserts
                        val merged = BaseMessageCollection.mergeUpserts(inserted, upserts)
                        val result = InitResult(merged, UpsertMapper.toUpdatedMessages(upserts))
                        // Here hasNext comes from the API result, while the cache-hit branch uses
                        // the cache load's hasNext.
                        collection.applyInitResult(loadResult.result.hasNext, result)
                        Left(result)
                    }
                    is Right -> {
                        val error = apiResult.value
                        Logger.debug("Failed from api: ${error.code}, empty: ${collection.messageCache.A()}")
                        // The API error is returned either way, but when A() is false the synced
                        // range is still adjusted from what the cache holds.
                        if (!collection.messageCache.A()) {
                            val cached = collection.messageCache.m()
                            // If the chunk covers the cached list, the synced range is extended.
                            // Otherwise both range ends are set to one message's createdAt, picked
                            // by the starting point. For example, with startingPoint 0 and v()
                            // created at 1000, start and end both become 1000. Any starting point
                            // other than Long.MAX_VALUE or 0 leaves the range unchanged.
                            if (chunk != null && chunk.covers(cached)) {
                                Logger.info("expanding syncedTs")
                                collection.extendSyncedRange()
                            } else {
                                val startingPoint = collection.startingPoint
                                if (startingPoint == Long.MAX_VALUE) {
                                    Logger.info(
                                        "setting syncedTs to latest message[${collection.messageCache.u()?.createdAt}]. (sp=Long.MAX_VALUE)"
                                    )
                                    val latest = collection.messageCache.u()
                                    if (latest != null) {
                                        collection.syncedRangeStart.update(latest.createdAt)
                                        collection.syncedRangeEnd.update(latest.createdAt)
                                    }
                                } else if (startingPoint == 0L) {
                                    Logger.info(
                                        "setting syncedTs to oldest message[${collection.messageCache.v()?.createdAt}]. (sp=0)"
                                    )
                                    val oldest = collection.messageCache.v()
                                    if (oldest != null) {
                                        collection.syncedRangeStart.update(oldest.createdAt)
                                        collection.syncedRangeEnd.update(oldest.createdAt)
                                    }
                                }
                                // syncDeferred is set only when the collection is no longer
                                // flagged as initializing at this point.
                                if (!collection.initializing) {
                                    collection.syncDeferred = true
                                }
                            }
                        }
                        Right(error)
                    }
                }
            }
        }
        // The lifecycle reaches INITIALIZED before the API-stage callback on both outcomes.
        collection.changeLifecycle(CollectionLifecycle.INITIALIZED)
        if (initResult is Left) {
            val result = initResult.value
            // On success the handler receives the result messages, and if there are any,
            // collection listeners also get them as an upsert with source EVENT_MESSAGE_SENT.
            CallbackDispatcher.dispatch(handler) { it.onApiResult(result.messages, null) }
            val messages = result.messages
            if (messages.isNotEmpty()) {
                collection.notifyMessagesUpserted(CollectionEventSource.EVENT_MESSAGE_SENT, messages, true)
            }
        } else if (initResult is Right && handler != null) {
            CallbackDispatcher.dispatch(handler) { it.onApiResult(null, initResult.value) }
        }
        // Sync starts after the callbacks, whether initialization succeeded or not.
        collection.startSync()
        // A refresh made during the hit check is reported through onChannelRefreshed. After a
        // refresh failure, the error is passed only if its code is in retryableErrorCodes; a
        // failure with any other code is not reported. If no refresh happened, refreshChannelAsync
        // performs one now.
        val channelRefreshed = cacheHitResult.channelRefreshed
        val context = CollectionEventContext.DEFAULT
        if (channelRefreshed) {
            if (isCacheHit) {
                collection.onChannelRefreshed(CollectionEventSource.CHANNEL_REFRESH, context, null)
            } else if (cacheHitResult is CacheMiss) {
                val error = cacheHitResult.error
                if (error == null) {
                    collection.onChannelRefreshed(CollectionEventSource.CHANNEL_REFRESH, context, null)
                } else if (ErrorCodes.retryableErrorCodes.contains(error.code)) {
                    collection.onChannelRefreshed(CollectionEventSource.CHANNEL_REFRESH, context, error)
                }
            }
        } else {
            collection.refreshChannelAsync(CollectionEventSource.CHANNEL_REFRESH, context)
        }
    }

    /**
     * Returns the chosen branch's value. Several branches return Unit, branch 1 returns the
     * executor's Future, branch 10 returns a Success or the Failure, and the default returns the
     * wrapped Callable's result. Unchecked casts are suppressed because payload and extra carry
     * generic lists, sets and refs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        return when (taskId) {
            // Adds the strings from database.F().E(workSpecId) to the caller's tags list in place,
            // so the caller sees them through the list it passed, then returns
            // database.E().n(workSpecId).
            0 -> {
                val processor = target as WorkProcessor
                val tags = payload as ArrayList<String>
                val workSpecId = extra as String
                val database: WorkDatabase = processor.workDatabase
                tags.addAll(database.F().E(workSpecId))
                database.E().n(workSpecId)
            }
            // Wraps the callable together with the optional hook and submits it to the holder's
            // executor. The Future from submit is this task's result.
            1 -> {
                val holder = target as ExecutorHolder
                val callable = payload as Callable<*>
                val hook = extra as TaskHook?
                holder.executor.submit(WrappedCallable(callable, 7, hook))
            }
            // Collection initialization runs on whatever thread executes this task.
            2 -> initializeCollection()
            3 -> {
                val context = target as SdkClient
                val collection = payload as BaseMessageCollection
                val channelManager = extra as ChannelManager
                // With sync enabled, a ListSyncRequest from the starting point is queued when
                // there is no chunk or the starting point is past the chunk's latestTs. For
                // example, chunk latestTs 500 with startingPoint 800 queues a request and 300 does
                // not. Long.MAX_VALUE always exceeds latestTs, so it always queues.
                if (context.syncEnabled.get()) {
                    val channel: BaseChannel? = try {
                        collection.channelManager.getChannel(collection.channel.channelType, true, collection.channel.url, true, false)
                    } catch (e: ChatException) {
                        Logger.info("get channel failed: $e")
                        null
                    }
                    val chunk: MessageChunk? = if (channel != null) {
                        ChannelUtils.withGroupChannel(channel) { it.messageChunk }
                    } else {
                        null
                    }
                    val startingPoint = collection.startingPoint
                    Logger.debug("startingPoint: $startingPoint, messageChunk: $chunk")
                    if (chunk == null || startingPoint > chunk.latestTs) {
                        val currentChannel = collection.channel
                        val trigger = SyncTrigger.CONSTRUCTOR
                        val channelPointer = collection.startingPoint
                        collection.requestSync(ListSyncRequest(currentChannel, trigger, channelPointer))
                    }
                }
                // The channel is touched in the cache manager whether sync is enabled or not.
                channelManager.channelCacheManager.touchChannel(collection.channel.url)
                Unit
            }
            4 -> {
                val collection = target as BaseMessageCollection
                // expectedMutedState picks which change is being watched for. MUTED schedules a
                // recheck while the user is still muted. Any other value applies an unmute once
                // the user is no longer muted.
                val expectedMutedState = payload as MutedState
                val channel = extra as BaseChannel
                val fetched: BaseChannel? = try {
                    collection.channelManager.getChannel(collection.channel.channelType, true, collection.channel.url, true, false)
                } catch (e: ChatException) {
                    Logger.info("get channel failed: $e")
                    null
                }
                val groupChannel = fetched as GroupChannel?
                if (groupChannel != null) {
                    // A failed muted-info lookup is logged and leaves mutedInfo null, which the
                    // unmute branch treats as not muted.
                    val mutedInfo: MutedInfo? = try {
                        groupChannel.getMyMutedInfo()
                    } catch (e: ChatException) {
                        Logger.error(e)
                        null
                    }
                    val sdkContext = collection.context
                    Logger.info("mutedResult: $mutedInfo, isActive: ${sdkContext.isActive}")
                    if (expectedMutedState == MutedState.MUTED) {
                        if (mutedInfo != null && mutedInfo.isMuted) {
                            val remaining = mutedInfo.remainingDuration
                            // A zero or negative remainingDuration schedules no recheck, so
                            // watching stops.
                            if (remaining > 0L) {
                                collection.runAfter(remaining) { collection.checkMutedState() }
                            }
                        }
                    } else if (mutedInfo == null || !mutedInfo.isMuted) {
                        val currentUser = sdkContext.currentUser
                        if (currentUser != null) {
                            (channel as GroupChannel).updateMemberMuteState(currentUser, false)
                        }
                        ChannelManager.upsertChannelToCache(collection.channelManager, groupChannel)
                        if (sdkContext.isActive) {
                            val user = sdkContext.currentUser
                            if (user != null) {
                                collection.notifyUserEvent(CollectionEventSource.EVENT_USER_UNMUTED, UserUnmuted(user))
                            }
                        }
                    }
                }
                Unit
            }
            5 -> {
                val collection = target as BaseMessageCollection
                val failedMessages = payload as List<BaseMessage>
                val handler = extra as RemoveFailedMessagesHandler?
                try {
                    collection.ensureNotDisposed()
                    val deleted = collection.channelManager.channelCacheManager.deleteFailedMessages(collection.channel, failedMessages)
                    Logger.info(">> ${collection.logTag()}::removeFailedMessages(). deleted: ${deleted.size}")
                    CallbackDispatcher.dispatch(handler) { it.onResult(deleted, null) }
                } catch (e: Exception) {
                    CallbackDispatcher.dispatch(handler) { it.onResult(null, e) }
                }
                Unit
            }
            6 -> {
                val collection: BaseMessageCollection = target as MessageCollection
                val event = payload as PollUpdateEvent
                val channel = extra as GroupChannel
                // The event is applied only when q(event.pollId) gives a UserMessage whose poll
                // reports a change from applyPollUpdateEvent. Any missing piece drops the event
                // without a notification.
                val message = collection.messageCache.q(event.pollId)
                if (message != null) {
                    val userMessage = message as? UserMessage
                    if (userMessage != null) {
                        val poll = userMessage.poll
                        if (poll != null && poll.applyPollUpdateEvent(event)) {
                            collection.notifyMessagesUpdated(CollectionEventSource.EVENT_POLL_UPDATED, channel, listOf(userMessage))
                        }
                    }
                }
                Unit
            }
            7 -> {
                val collection: BaseMessageCollection = target as MessageCollection
                val event = payload as PollVoteEvent
                val channel = extra as GroupChannel
                // Same flow as the poll-update branch, but it applies a vote event and reports
                // EVENT_POLL_VOTED.
                val message = collection.messageCache.q(event.pollId)
                if (message != null) {
                    val userMessage = message as? UserMessage
                    if (userMessage != null) {
                        val poll = userMessage.poll
                        if (poll != null && poll.applyPollVoteEvent(event)) {
                            collection.notifyMessagesUpdated(CollectionEventSource.EVENT_POLL_VOTED, channel, listOf(userMessage))
                        }
                    }
                }
                Unit
            }
            8 -> {
                val sendManager = target as MessageSendManager
                val channel = payload as BaseChannel
                val pendingMessage = extra as BaseMessage
                // The single pending message is written to the channel cache through the send
                // manager's cache manager, and that call's result is returned.
                sendManager.channelManager.channelCacheManager.upsertPendingMessages(channel, listOf(pendingMessage))
            }
            9 -> {
                val runner = target as MessageSyncRunner
                val currentParams = payload as Ref.ObjectRef<SyncRequest>
                val exception = extra as Ref.ObjectRef<Exception>
                val broadcaster = runner.broadcaster
                // Requests are drained one at a time until poll() returns null, and then Unit is
                // returned. currentParams and exception are refs shared with the caller, so it can
                // see which request was running and what failed.
                while (true) {
                    val params = runner.syncQueue.poll() ?: return Unit
                    Logger.debug("sync params: $params")
                    currentParams.element = params
                    // An exception from getChannel is not caught here. It ends the loop without
                    // any broadcast and leaves later requests queued.
                    val channel = runner.channelManager.getChannel(runner.channelType, true, runner.channelUrl, true, false)
                    Logger.debug("run for channel ${channel.url}, ${System.identityHashCode(channel)}")
                    val channelUrl = runner.channelUrl
                    // The trigger decides which sync, if any, runs. FETCH only extends the chunk
                    // from the fetched list and never yields a sync. DISPOSE creates a chunk when
                    // none exists, or extends the existing one for an ExtendSyncRequest.
                    val messageSync: MessageSync? = when (params.trigger) {
                        SyncTrigger.CONSTRUCTOR -> {
                            Logger.debug("MessageSyncRunner:startChangeLogsSync($channelUrl)")
                            // Change-logs sync goes to its own executor before the chunk check, so
                            // it starts even when no chunk sync follows.
                            CollectionSupport.submitIfIdle(runner.changeLogsExecutor) { runner.runChangeLogsSync() }
                            val chunk = ChannelUtils.withGroupChannel(channel) { it.messageChunk }
                            Logger.debug("backSyncFromConstructor. params: $params, chunk: $chunk")
                            if (params !is ListSyncRequest) {
                                null
                            } else if (chunk != null && params.startingTs <= chunk.latestTs) {
                                Logger.debug(
                                    "run($channelUrl) unhandled. triggered from constructor. messageChunk: $chunk, startingTs: ${params.startingTs}"
                                )
                                null
                            } else {
                                Logger.debug(
                                    "run($channelUrl) Doesn't have chunk ($chunk) or ${params.startingTs} later than ${chunk?.latestTs}"
                                )
                                // Limits are passed wrapped in Left here, while the extend path
                                // below passes its timestamps wrapped in Right.
                                CreateMessageChunkSync(
                                    runner.context,
                                    runner.channelManager,
                                    channel,
                                    params.startingTs,
                                    Left(params.prevLimit),
                                    Left(params.nextLimit)
                                )
                            }
                        }
                        SyncTrigger.FETCH -> {
                            val chunk = ChannelUtils.withGroupChannel(channel) { it.messageChunk }
                            Logger.debug("backSyncFromFetch. params: $params, chunk: $chunk")
                            if (params is FetchSyncRequest) {
                                Logger.debug("extending chunk from fetched list. chunk: ${params.chunk}")
                                ChannelUtils.withGroupChannel(channel) { runner.extendChunk(channel, params) }
                            }
                            null
                        }
                        SyncTrigger.DISPOSE -> {
                            val chunk = ChannelUtils.withGroupChannel(channel) { it.messageChunk }
                            Logger.debug("backSyncFromDispose. params: $params, chunk: $chunk")
                            if (chunk == null) {
                                if (params is ListSyncRequest) {
                                    Logger.debug("run($channelUrl) Doesn't have chunk. create new chunk from ${params.startingTs}")
                                    CreateMessageChunkSync(
                                        runner.context,
                                        runner.channelManager,
                                        channel,
                                        params.startingTs,
                                        Left(params.prevLimit),
                                        Left(params.nextLimit)
                                    )
                                } else {
                                    null
                                }
                            } else if (params is ExtendSyncRequest) {
                                val fromTs = params.fromTs
                                val toTs = params.toTs
                                Logger.debug("run($channelUrl) Extend chunk. [$fromTs, $toTs]")
                                val start = Right(fromTs)
                                val end = Right(toTs)
                                ExtendMessageChunkSync(runner.context, runner.channelManager, channel, -1L, start, end, 100)
                            } else {
                                null
                            }
                        }
                    }
                    // The field is overwritten even with null, so it always matches the current
                    // request. Started and finished broadcasts fire for every dequeued request,
                    // including ones with no sync to run.
                    runner.runningMessageSync = messageSync
                    Logger.debug("runningMessageSync=${runner.runningMessageSync}")
                    try {
                        broadcaster.broadcast { it.onSyncStarted(params) }
                        runner.runningMessageSync?.run(runner.syncListener)
                    } catch (e: Exception) {
                        // The exception is stored before it is rethrown, so both the finally
                        // broadcast and the caller can read it. The rethrow ends the loop and
                        // leaves the remaining requests queued.
                        exception.element = e
                        throw e
                    } finally {
                        broadcaster.broadcast { it.onSyncFinished(params, exception.element) }
                    }
                }
            }
            10 -> {
                val queue = target as ApiRequestQueue
                val request = payload as ApiRequest
                val requestId = extra as String?
                val response = queue.send(request)
                when (response) {
                    is Success -> Success(response.value.asObject())
                    is Failure -> {
                        if (requestId != null) {
                            queue.pendingRequestIds.remove(requestId)
                            Logger.info("remove requestId: %s", requestId)
                        }
                        response
                    }
                }
            }
            11 -> {
                val clientProvider = target as ClientProvider
                val logoutReason = payload as LogoutReason
                val networkHost = extra as NetworkHost?
                (clientProvider.stateRef.get() as ClientState).clearSession2(clientProvider, logoutReason, networkHost)
                Unit
            }
            12 -> {
                val statSender = target as StatSender
                val allowedStatTypes = payload as Set<*>
                val statConfig = extra as StatConfig
                val statTarget = statSender.statTarget
                val repository = statSender.repository
                val sending = statSender.isSending
                try {
                    // Stats whose type is not allowed are dropped before any batch is loaded.
                    repository.retainAllowed(allowedStatTypes)
                    val minStatCount = statConfig.minStatCount
                    while (true) {
                        val stats = repository.loadStats(statConfig.maxStatCountPerRequest)
                        Logger.info("sendStats($statTarget) in worker. stats: ${stats.size}")
                        // A batch is sent only when it is non-empty and holds at least
                        // minStatCount stats. For example, 5 loaded with minStatCount 10 ends the
                        // loop without sending.
                        if (stats.isNotEmpty() && stats.size >= minStatCount) {
                            val response = statSender.sendBatch.invoke(stats)
                            val succeeded = response is Success
                            // onStatsSent receives the Failure's error, or null after a success.
                            repository.onStatsSent(stats, (response as? Failure)?.error)
                            // Another batch is loaded only after a successful send with
                            // sendContinuously set. A failure always stops the loop.
                            if (succeeded && statSender.sendContinuously) {
                                continue
                            }
                            break
                        }
                        Logger.info("sendStats($statTarget) in worker. no more sendable stats.")
                        break
                    }
                } catch (e: Throwable) {
                    // Any Throwable is logged instead of thrown, and isSending is set to false on
                    // every exit path.
                    Logger.error(e)
                } finally {
                    sending.set(false)
                }
                Unit
            }
            else -> {
                val task = target as Callable<*>
                val executor = payload as FutureTrackingExecutor
                val futureRef = extra as Ref.ObjectRef<Future<*>>
                // The Callable runs on this thread. If it throws, the Future is not removed and
                // the exception propagates.
                val result = task.call()
                // The Future held in futureRef is removed from the executor's futures while
                // holding that collection's lock.
                synchronized(executor.futures) {
                    val futures = executor.futures
                    futures.remove(futureRef.element)
                }
                result
            }
        }
    }
}
