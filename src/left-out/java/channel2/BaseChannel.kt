/*
 * Holds the state shared by open, group and feed channels and turns their common operations into
 * requests or commands. fromJson fills the fields and toJson writes them back, so the keys, the
 * seconds-to-milliseconds scaling of created_at and the merged metadata must stay in step between
 * the two. Operator changes, message sends, message queries and mute checks go out through the
 * SdkClient request queue or the MessageSender, and results come back through wrapped handlers.
 * Many operations start with ensureNotFeed, which throws at once for feed channels instead of
 * reporting through a handler. Operator updates and timestamped pinned-message updates are
 * accepted only when their timestamp moves forward.
 */
package channel2

import app.channel2.ChannelManager
import app.channel2.MutedInfoResult
import app.command.receive.UserMessageUpdateCommand
import app.connect.SdkClient
import app.json.JsonObject
import app.logging.Logger
import app.message.factory.MessageFactory
import app.message.request.MessageListQuery
import app.message2.CommandResultHandler
import app.message2.MessageSender
import app.net.params.JsonUtils
import app.network2.ApiListener
import app.params.MessageListParams
import app.user.User2
import app.util.StringBuilderUtils
import callbacks.MessageListCallback
import callbacks.OperatorCallback
import callbacks.ResultHandler
import callbacks.SessionCallback
import channel.request.ChannelActionRequest
import channel.request.OperatorsRequest
import chat.channel.request.ChannelMuteRequest
import chat.message.BaseMessage2
import chat.message.FileMessage
import chat.message.UserMessage
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.UserMessageUpdateParams
import net.gardanex.ErrorCodeException
import sdk.internal.DeliveryCallback
import sdk.internal.Failure
import sdk.internal.ResendCallback
import sdk.internal.RetryCallback
import sdk.internal.SdkUtils
import sdk.internal.Success
import sdk.internal.TimestampAnchor
import sdk.internal.VersionedValue
import sdk.internal.VersioningCache

/**
 * This is an abstract class of a common channel which supports common operations.
 */
public abstract class BaseChannel(
    @JvmField val channelManager: ChannelManager,
    @JvmField val context: SdkClient,
    @JvmField val messageManager: MessageSender,
    // not read here
    obj: JsonObject
) {
    // Common Channel properties (GroupChannel & OpenChannel)
    open var channelUrl: String = ""
    open var name: String = ""
    @JvmField var coverUrl: String = ""
    open var createdAt: Long = 0
    @JvmField var data: String = ""

    // Internal Properties
    var dirty: Boolean = false
    /**
     * Versioned metadata store; its lock is taken around the merges in updateCachedMetaData and
     * fromJson and around the ts lookup in toJson.
     */
    @JvmField val cachedMetaData: VersioningCache = VersioningCache()

    @JvmField
    var timestamp: Long? = null

    /**
     * Time of the last accepted operator update; updateOperators rejects any ts that is not above
     * it.
     */
    var operatorsUpdatedAt = 0L
    /**
     * Filled from message_collection_last_accessed_at when that number is present; toJson writes
     * it back only while it is above zero.
     */
    var messageCollectionLastAccessedAt = 0L
    /**
     * Highest ts accepted by updatePinnedMessage2; calls with a null ts bypass the check and leave
     * this value unchanged.
     */
    var pinnedMessagesTs: Long = 0L
    /**
     * Read from the keys freeze and is_ephemeral; toJson and toString leave both out for feed
     * channels.
     */
    var frozen: Boolean = false
    var ephemeral: Boolean = false

    /**
     * Derived from the runtime subclass on every read: OpenChannel gives OPEN, FeedChannel gives
     * FEED, and any other subclass counts as GROUP.
     */
    val channelType: ChannelType
        get() = (if (this is OpenChannel) ChannelType.OPEN
        else if (this is FeedChannel) ChannelType.FEED
        else ChannelType.GROUP)

    /**
     * The base value is NONE; sendUserMessage copies whatever a subclass returns into the
     * message's role before sending.
     */
    open val pushPreference: ChannelRole
        get() = ChannelRole.NONE


    /**
     * The latest pinned message.
     *
     * @throws ErrorCodeException if channel type is feed.
     */
    open var latestPinnedMessage: BaseMessage2? = null
        get() {
            // Only reading throws for feed channels; the setter has no such check, so
            // updatePinnedMessage2 can still assign it.
            ensureNotFeed()
            return field
        }

    /**
     * The IDs of the pinned messages of this channel.
     *
     * @throws ErrorCodeException if channel type is feed.
     */
    open var pinnedMessageIds: List<Long> = emptyList()
        /**
         * Synchronized on the channel, the same monitor that updatePinnedMessage2 holds, so this
         * read cannot run in the middle of that update.
         */
        @Synchronized get() {
            ensureNotFeed()
            return field
        }

    /**
     * Checks if this channel is group or feed.
     */
    fun isGroupOrFeed() = this is GroupChannel || this is FeedChannel

    /**
     * Checks if this channel is able to send message to.
     */
    fun canSendMessage(): Boolean {
        // Outcomes by type: open channels give false, feed channels give true, and group channels
        // give true only when not ephemeral, so an ephemeral group channel gives false.
        return if (isGroupOrFeed()) {
            if (this !is FeedChannel) {
                // Feed channels are excluded before ensureNotFeed().
                ensureNotFeed()
                !ephemeral // Group channel support only.
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * Updates the time the operators in this channel were updated at.
     *
     * @param ts            timestamp of the update
     * @param operators     latest operator list
     */
    @Synchronized
    open fun updateOperators(ts: Long, operators: List<User2>): Boolean {
        // Equal timestamps count as stale: after an update at 200, another call at 200 returns
        // false and changes nothing. This base version records only the timestamp.
        if (ts <= operatorsUpdatedAt) return false

        operatorsUpdatedAt = ts

        return true
    }

    /**
     * Updates the cached meta data with the entries of [metaDataMap] that are newer than the cached ones.
     *
     * @param metaDataMap
     * @param ts
     */
    fun updateCachedMetaData(metaDataMap: Map<String, Any?>, ts: Long) {
        // An empty map returns before taking the lock; otherwise every entry is offered to
        // putIfNewer at the same ts while cachedMetaData.lock is held for the whole batch.
        if (metaDataMap.isEmpty()) return

        // Collects the values that were replaced; not used further.
        val previousValues = LinkedHashMap<String, Any>()
        val newValues = metaDataMap.toMap()
        synchronized(cachedMetaData.lock) {
            for ((key, value) in newValues) {
                val old = synchronized(cachedMetaData.lock) { cachedMetaData.cache[key] }
                val oldValue = if (old is VersionedValue) old.value else null
                if (cachedMetaData.putIfNewer(ts, key, value) && oldValue != null) {
                    previousValues[key] = oldValue
                }
            }
        }
    }

    /**
     * Adds operators to this channel.
     *
     * @param userIds   A list of user IDs to add as operators.
     * @param handler   A handler which is called after the request is completed.
     */
    fun addOperators(userIds: List<String>, handler: OperatorCallback?) {
        // Feed channels throw here before the handler is involved; an empty list is reported
        // through the handler and no request is sent.
        ensureNotFeed()

        if (userIds.isEmpty()) {
            SdkUtils.dispatchCallback(handler, CompletionDispatcher.EMPTY_USER_IDS_ERROR)
            return
        }

        val currentUser = context.currentUser
        val request = ChannelActionRequest(
                isOpenChannel = channelType == ChannelType.OPEN,
                channelUrl = channelUrl,
                operatorIds = userIds,
                currentUser = currentUser)

        // The request carries the open-channel flag, the URL and the current user; the outcome
        // reaches handler through CompletionAdapter.
        JsonUtils.sendRequest(context.requestQueue, request, CompletionAdapter(handler, 0))
    }

    /**
     * Removes operators from this channel.
     *
     * @param userIds   A list of user IDs to remove from the operators.
     * @param handler   A handler which is called after the request is completed.
     */
    fun removeOperators(userIds: List<String>, handler: OperatorCallback?) {
        // Same order as addOperators: the feed check, then an empty-list error through the
        // handler, then one request with the open-channel flag.
        ensureNotFeed()

        if (userIds.isEmpty()) {
            SdkUtils.dispatchCallback(handler, CompletionDispatcher.REMOVE_EMPTY_USER_IDS_ERROR)
            return
        }

        val currentUser = context.currentUser
        val request = OperatorsRequest(channelType == ChannelType.OPEN, channelUrl, userIds, currentUser)

        JsonUtils.sendRequest(context.requestQueue, request, CompletionAdapter(handler, 1))
    }

    /**
     * Throws ErrorCodeException synchronously, so callers that run it first fail with an exception
     * rather than through their handler.
     */
    fun ensureNotFeed() {
        if (channelType == ChannelType.FEED) {
            throw ErrorCodeException(8, "The Feed Channel doesn't support this.")
        }
    }

    fun sendFileMessage(fileMessage: FileMessage, handler: SessionCallback?): FileMessage {
        ensureNotFeed()
        // The handler is wrapped according to its runtime type; any other handler, including null,
        // falls through to ResendCallback.
        val callback: SessionCallback = when (handler) {
            is DeliveryCallback -> DeliveryCallback(handler)
            is RetryCallback -> RetryCallback(handler)
            else -> ResendCallback(handler, 0)
        }

        // A non-null result from validateResend is an error: it goes to the callback with a null
        // first argument, and the same unsent fileMessage is returned.
        messageManager.validateResend(this, fileMessage)?.let {
            callback.onSessionEvent(null, it)
            return fileMessage
        }

        return messageManager.sendFileMessage(this, fileMessage, callback)
    }

    fun sendUserMessage(
            userMessage: UserMessage,
            handler: ResultHandler?
    ): UserMessage {
        ensureNotFeed()
        // Validation errors are reported straight to this adapter, while the actual send uses a
        // second adapter that wraps it.
        val callback = ResultHandlerAdapter(handler, 1)

        messageManager.validateResend(this, userMessage)?.let {
            callback.onResult(null, it)
            return userMessage
        }

        // The role is set from pushPreference before sending. A message that did not come from the
        // server reuses its own params when it has them; otherwise new params are built from the
        // message, so a server-originated message always gets fresh params.
        userMessage.role = pushPreference
        return messageManager.sendUserMessage(
                channel = this,
                params = (if (!userMessage.origin.isFromServer) userMessage.params else null) ?: UserMessageCreateParams(userMessage),
                message = userMessage,
                handler = ResultHandlerAdapter(callback, 3)
        )
    }

    fun createFileMessage(params: FileMessageCreateParams, handler: SessionCallback?): FileMessage {
        ensureNotFeed()
        // Sends a copy() of params rather than the caller's instance and passes no existing
        // message to sendFileMessageInternal; the handler is wrapped the same way as in
        // sendFileMessage.
        val safeParams = params.copy()
        val callback: SessionCallback = when (handler) {
            is DeliveryCallback -> DeliveryCallback(handler)
            is RetryCallback -> RetryCallback(handler)
            else -> ResendCallback(handler, 0)
        }

        return messageManager.sendFileMessageInternal(this, safeParams, null, callback)
    }

    fun createUserMessage(params: UserMessageCreateParams, handler: ResultHandler?): UserMessage {
        ensureNotFeed()
        // Sends a copy() of params with a null message argument; no validateResend step runs on
        // this path.
        val safeParams = params.copy()
        val callback = ResultHandlerAdapter(handler, 0)

        return messageManager.sendUserMessage(this, safeParams, null, callback)
    }

    /**
     * Updates the user message of this channel.
     *
     * @param messageId     An ID of the message, to update.
     * @param params        The [UserMessageUpdateParams] instance.
     * @param handler       The [ResultHandler] called after the update is completed.
     */
    fun updateUserMessage(messageId: Long, params: UserMessageUpdateParams, handler: ResultHandler?) {
        ensureNotFeed()
        val safeParams = params.copy()
        val completionHandler = ResultHandlerAdapter(handler, 2)

        // Without a current user, the error is logged and passed to the handler with a null
        // result, and no command is sent.
        if (messageManager.context.currentUser == null) {
            val error = ErrorCodeException(4, "currentUser is not set when trying to update a user message.")
            Logger.w(error.message)
            completionHandler.onResult(null, error)
        } else {
            // The update travels as a command through the channel manager's command router;
            // CommandResultHandler receives the command, the manager, this channel and the adapter
            // to handle the reply.
            val command = UserMessageUpdateCommand(channelUrl, messageId, safeParams)
            val manager = messageManager.channelManager
            val resultHandler = CommandResultHandler(command, manager, this, completionHandler, 1)
            manager.commandRouter.send(true, command, resultHandler)
        }
    }

    /**
     * Requests the messages of this channel anchored at [ts], using a copy of [params].
     */
    fun getMessagesByTimestamp(ts: Long, params: MessageListParams, handler: MessageListCallback?) {
        // Unlike the send methods, this has no ensureNotFeed check, so any channel type can query.
        // The request is built from the open-channel flag, the URL, the TimestampAnchor and a
        // copy() of params, and its response goes to ApiListener together with messageManager and
        // this channel.
        val anchor = TimestampAnchor(ts)
        val safeParams = params.copy()
        val callback = MessageListHandlerAdapter(handler)

        val request = MessageListQuery(this is OpenChannel, channelUrl, 0L, anchor, safeParams)
        JsonUtils.sendRequest(messageManager.context.requestQueue, request, ApiListener(4, messageManager, this, callback))
    }

    @Synchronized
    fun updatePinnedMessage2(obj: JsonObject, ts: Long?): Boolean {
        val pinnedMessageJson = JsonUtils.getJsonObject(obj, "latest_pinned_message")
        val pinnedMessageIds = JsonUtils.getList(obj, "pinned_message_ids")
        Logger.d("updatePinnedMessage(). ts: $ts, latest_pinned_message:$pinnedMessageJson, pinned_message_ids:$pinnedMessageIds")

        // A non-null ts must be strictly newer: with pinnedMessagesTs at 100, ts 100 returns false
        // and changes nothing, while ts 150 is stored and both pinned fields are replaced.
        if (ts != null) {
            if (ts <= pinnedMessagesTs) return false
            pinnedMessagesTs = ts
        }

        // Built through MessageFactory with this channel's URL and type; a null JSON object sets
        // the field to null.
        latestPinnedMessage = pinnedMessageJson?.let {
            MessageFactory.createMessage(this.context, this.channelManager, it, channelUrl, channelType)
        }
        this.pinnedMessageIds = pinnedMessageIds
        return true
    }

    /**
     * Fetches the mute info of the current user in this channel.
     */
    fun refresh(): MutedInfoResult {
        // Builds a mute-state request for the current user and matches the result of get()
        // straight away.
        val request = ChannelMuteRequest(
            currentUser = context.currentUser,
            channelUrl = channelUrl,
            isOpenChannel = this is OpenChannel
        )
        val result = JsonUtils.sendRequestAsync(context.requestQueue, request).get()

        // Failure rethrows its error to the caller. On Success the mute info is returned; for a
        // GroupChannel with a current user, that member's mute state is set and the channel is
        // saved to memory and the database through the channel manager, and with no current user
        // nothing is saved.
        return when (result) {
            is Success -> {
                MutedInfoResult(result.value as JsonObject)
                    .also { muteInfo ->
                        if (this is GroupChannel) {
                            context.currentUser?.let {
                                setMemberMuteState(it, muteInfo.isMuted)
                                channelManager.upsertMemoryAndDb(this)
                            }
                        }
                    }
            }
            is Failure -> throw result.error
        }
    }

    open fun fromJson(obj: JsonObject) {
        // Missing strings fall back to empty and missing booleans to false.
        channelUrl = JsonUtils.getString(obj, "channel_url", "")
        name = JsonUtils.getString(obj, "name", "")
        // created_at arrives in seconds and is scaled to milliseconds, so 1700 becomes 1,700,000;
        // toJson divides by 1000 again.
        createdAt = JsonUtils.getLong(obj, "created_at", 0) * 1000L
        coverUrl = JsonUtils.getString(obj, "cover_url", "")
        data = JsonUtils.getString(obj, "data", "")
        frozen = JsonUtils.getBoolean(obj, "freeze", false)
        ephemeral = JsonUtils.getBoolean(obj, "is_ephemeral", false)

        // The metadata block is merged only when both metadata and ts are present; otherwise the
        // cache is left untouched.
        if (obj.properties.containsKey("metadata") && obj.properties.containsKey("ts")) {
            val jsonObject = JsonUtils.getJsonObject(obj, "metadata", JsonObject())
            val jsonValue = JsonUtils.toMap(jsonObject)
            val ts = JsonUtils.getLong(obj, "ts", 0)
            val newValues = jsonValue.toMap()
            synchronized(cachedMetaData.lock) {
                // Older entries are dropped when the snapshot has their key, otherwise marked removed at ts.
                for ((key, entry) in cachedMetaData.cache.entries.toList()) {
                    // Example with snapshot ts 10 and metadata {a}: cached a at 5 is removed and
                    // then put back at 10, cached b at 5 is marked removed at 10, and cached c at
                    // 12 is left as it is.
                    if (entry.ts < ts) {
                        if (jsonValue.containsKey(key)) {
                            // Removing the key first means putIfNewer below finds no older entry
                            // for it.
                            cachedMetaData.cache.remove(key)
                            continue
                        }
                        cachedMetaData.markRemoved(ts, key)
                    }
                }
                for ((key, value) in newValues) {
                    cachedMetaData.putIfNewer(ts, key, value)
                }
            }
        }

        // A null result keeps the current value instead of resetting it.
        JsonUtils.getNumber(obj, "message_collection_last_accessed_at")?.let {
            this.messageCollectionLastAccessedAt = it.toLong()
        }

        // Passing a null ts makes the pinned fields follow the JSON regardless of
        // pinnedMessagesTs.
        updatePinnedMessage2(obj, ts = null)
    }


    companion object {
        @JvmStatic
        fun toJsonObject(channel: BaseChannel): JsonObject {
            // Starts from an empty JsonObject, so the result holds only what toJson, including any
            // override, writes.
            return channel.toJson(JsonObject())
        }
    }

    open fun toJson(obj: JsonObject): JsonObject {
        obj.addString("channel_url", channelUrl)
        obj.addString("name", name)
        // Integer division drops the sub-second part: 1,700,999 is written as 1700.
        obj.addLong(createdAt / 1000L, "created_at")

        run {
            // Metadata and ts are written only when the snapshot has values, so empty metadata
            // leaves out the block, and fromJson then skips the merge.
            val metaData = cachedMetaData.snapshotValues()

            metaData.takeIf { it.isNotEmpty() }?.let {
                obj.addObject("metadata", JsonUtils.toJsonObject(it))

                // most recent update time among the cached entries
                val ts = synchronized(cachedMetaData.lock) {
                    // The largest entry ts in the cache, read under the lock: entries at 5 and 12
                    // give 12, and an empty cache gives 0.
                    cachedMetaData.cache.entries.maxOfOrNull { entry -> entry.value.ts } ?: 0L
                }
                obj.addLong(ts, "ts")
            }
        }

        // The predicate keeps the key out while the value is 0 or negative.
        JsonUtils.putLong(obj, "message_collection_last_accessed_at", messageCollectionLastAccessedAt) {
            messageCollectionLastAccessedAt > 0L
        }

        // Feed channels skip these keys; reading latestPinnedMessage or pinnedMessageIds would
        // throw for them.
        if (this !is FeedChannel) {
            obj.addString("cover_url", coverUrl)
            obj.addString("data", data)
            obj.addBoolean("freeze", frozen)
            obj.addBoolean("is_ephemeral", ephemeral)

            val pinnedMessage = latestPinnedMessage
            JsonUtils.put(obj, "latest_pinned_message", pinnedMessage?.toJson())
            JsonUtils.putList(obj, "pinned_message_ids", pinnedMessageIds)
        }
        return obj
    }

    /**
     * Identity is the channel URL alone, so instances of different subclasses with the same URL
     * compare equal.
     */
    final override fun equals(other: Any?): Boolean {
        if (other == null || other !is BaseChannel) return false
        return channelUrl == other.channelUrl
    }

    final override fun hashCode(): Int {
        // Hashes only channelUrl, which matches equals; both are final, so subclasses cannot make
        // them disagree.
        return com.bumptech.glide.d_2.C(channelUrl)
    }

    /**
     * The feed branch leaves out cover URL, data, frozen, ephemeral and operatorsUpdatedAt; the
     * other branch includes all of them.
     */
    override fun toString() = when (this) {
        is FeedChannel -> buildString {
            append("BaseChannel{")
            append("createdAt=").append(createdAt).append(", ")
            append("url='").append(channelUrl).append("', ")
            append("name='").append(name).append("', ")

            append("isDirty=").append(dirty).append(", ")
            append("_cachedMetaData=").append(cachedMetaData).append(", ")

            append("messageCollectionLastAccessedAt='").append(messageCollectionLastAccessedAt).append("'")

            append("}")
        }
        else -> buildString {
            append("BaseChannel{")
            append("createdAt=").append(createdAt).append(", ")
            append("url='").append(channelUrl).append("', ")
            append("name='").append(name).append("', ")
            append("coverUrl='").append(coverUrl.also { ensureNotFeed() }).append("', ")
            append("data='").append(data.also { ensureNotFeed() }).append("', ")
            append("isFrozen=").append(frozen.also { ensureNotFeed() }).append(", ")
            append("isEphemeral=").append(ephemeral.also { ensureNotFeed() }).append(", ")

            append("isDirty=").append(dirty).append(", ")
            append("_cachedMetaData=").append(cachedMetaData).append(", ")

            append("operatorsUpdatedAt='").append(operatorsUpdatedAt).append("', ")
            append("messageCollectionLastAccessedAt='").append(messageCollectionLastAccessedAt).append("'")

            append("}")
        }
    }

    /**
     * Writes the description of this channel, including its type.
     *
     * @return Written description.
     */
    open fun describe() = when (this) {
        is FeedChannel -> StringBuilderUtils.finish(
                StringBuilder()
                        .append("BaseChannel{createdAt=")
                        .append(createdAt)
                        .append(", type=")
                        .append(channelType)
                        .append(", url='")
                        .append(channelUrl)
                        .append("', name='")
                        .append(name)
                        .append("', isDirty=")
                        .append(dirty)
                        .append(", _cachedMetaData=")
                        .append(cachedMetaData)
                        .append(", messageCollectionLastAccessedAt="),
                messageCollectionLastAccessedAt,
                '}'
        )
        else -> StringBuilderUtils.finish(
                StringBuilder()
                        .append("BaseChannel{createdAt=")
                        .append(createdAt)
                        .append(", type=")
                        .append(channelType)
                        .append(", url='")
                        .append(channelUrl)
                        .append("', name='")
                        .append(name)
                        .append("', coverUrl='")
                        .append(coverUrl.also { ensureNotFeed() })
                        .append("', data='")
                        .append(data.also { ensureNotFeed() })
                        .append("', isFrozen=")
                        .append(frozen.also { ensureNotFeed() })
                        .append(", isEphemeral=")
                        .append(ephemeral.also { ensureNotFeed() })
                        .append(", isDirty=")
                        .append(dirty)
                        .append(", _cachedMetaData=")
                        .append(cachedMetaData)
                        .append(", messageCollectionLastAccessedAt="),
                messageCollectionLastAccessedAt,
                '}'
        )
    }
}
