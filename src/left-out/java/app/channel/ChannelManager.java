/*
 * Builds a message data source, a channel data source, a channel registry and a message sync
 * manager from the client and database options, then answers MessageDao, MessageCache,
 * ChannelCache and MessageSyncController calls by handing each one to one of those objects. A few
 * methods combine stores instead of forwarding: countMessages and upsertMessagesWithResult clear
 * pendingStore and channelDao entries before writing through messageDao, clearAll empties both
 * data stores and the static open channel map, and isEmpty needs both data stores empty.
 * processMessages and onMessageFailed also hand results on, to callback and to channelFactory's
 * low-priority queue.
 */
package app.channel;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.channel2.ChannelCache;
import app.channel2.ChannelRegistry;
import app.channel2.ChannelSortData;
import app.chat.CallbackDispatcher;
import app.chat.event.StatCollector;
import app.chat.query.ChannelListOrder;
import app.chat.query.GroupChannelListQuery;
import app.connect.SdkClient;
import app.diskcache.DiskCacheWrapper;
import app.message2.MessageSyncController;
import app.message2.MessageSyncManager;
import app.params.MessageListParams;
import app.poll.ChannelEventListener;
import app.poll.ChannelListener;
import channel2.BaseChannel;
import channel2.ChannelType;
import channel2.GroupChannel;
import channel2.OpenChannel;
import chat.message.BaseMessage2;
import chat.message.MessageStatus;
import chat.message.ReactionEvent;
import chat.message.SendStatus;
import fj.v_2;
import ln.i_2;
import pool.PermitPool;
import sdk.internal.ByteUnit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import sync.ChannelSync;
import sync.ResultCallback;
import sync.SyncRequest;
import util.CollectionUtils;
import xn.k_2;

/**
 * Facade over four stores. Message calls go to messageDao, channel calls to channelDao, ordering
 * and queries to channelCache, and sync queue calls to pendingStore. Most methods only check their
 * arguments with Intrinsics.checkNotNullParameter and forward.
 */
public final class ChannelManager implements MessageDao, MessageCache, ChannelCache, MessageSyncController {
    /**
     * Only the constructor reads it here, to size the byte limit and to build the stores.
     */
    public final SdkClient context;
    /**
     * Passed to ChannelRegistry and MessageSyncManager, and later used by onMessageFailed to queue
     * low-priority work.
     */
    public final app.channel2.ChannelManager channelFactory;
    public final ChannelDb options;
    /**
     * Receives a writer for the B list of every processMessages call.
     */
    public final k_2 callback;
    /**
     * Holds the MessageDataSource built in the constructor; most message reads and writes end
     * here.
     */
    public final MessageDao messageDao;
    /**
     * Declared as MessageCache but holds the ChannelDataSource, which the constructor casts back
     * to attach the reset handler.
     */
    public final MessageCache channelDao;
    /**
     * Holds the ChannelRegistry, which is given the same ChannelDataSource instance that
     * channelDao holds.
     */
    public final ChannelCache channelCache;
    /**
     * Holds the MessageSyncManager; dispose, enqueue, restart and stop reach it, and countMessages
     * and upsertMessagesWithResult clear it before writing.
     */
    public final MessageSyncController pendingStore;
    /**
     * Starts false, since AtomicBoolean's no-argument constructor sets it that way.
     */
    public final AtomicBoolean isStopped;
    public final long maxCacheBytes;
    public final PermitPool lock;

    /**
     * All four stores are built as locals before any field is set, and each one is given context
     * plus only the collaborators it needs.
     */
    public ChannelManager(SdkClient context, app.channel2.ChannelManager channelFactory, ChannelDb options, StatCollector reporter, CallbackDispatcher callback) {
        MessageDataSource messageDataSource = new MessageDataSource(context, options);
        // ChannelDataSource builds channel instances through channelFactory's
        // createChannelInstance, reached via a ReceiverInvoker.
        ChannelDataSource channelDataSource = new ChannelDataSource(context, options,
                new ReceiverInvoker(2, channelFactory, app.channel2.ChannelManager.class, "createChannelInstance",
                "createChannelInstance$sendbird_release(Lcom/sendbird/android/channel/ChannelType;Lcom/sendbird/android/shadow/com/google/gson/JsonObject;)Lcom/sendbird/android/channel/BaseChannel;",
                0));
        // The registry gets the channel data source built above, not a new one, so both views
        // share one channel store.
        ChannelRegistry channelRegistry = new ChannelRegistry(context, channelFactory, channelDataSource, reporter);
        // The sync manager is given neither data source; it works from context, channelFactory and
        // reporter alone.
        MessageSyncManager messageSyncManager = new MessageSyncManager(context, channelFactory, reporter);
        this.context = context;
        this.channelFactory = channelFactory;
        this.options = options;
        this.callback = callback;
        this.messageDao = messageDataSource;
        this.channelDao = channelDataSource;
        this.channelCache = channelRegistry;
        this.pendingStore = messageSyncManager;
        // The reset handler reads pendingStore from this manager, so it is handed to channelDao
        // only after every field is assigned.
        ChannelResetHandler resetListener = new ChannelResetHandler(this);
        this.isStopped = new AtomicBoolean();
        // localCacheConfig.maxSize is given in megabytes and converted to bytes here.
        this.maxCacheBytes = ByteUnit.MEGABYTE.toByte$sendbird_release(context.settings.localCacheConfig.maxSize);
        this.lock = new PermitPool(11);
        ((ChannelDataSource) this.channelDao).setResetHandler(resetListener);
    }

    @Override
    public final BaseMessage2 createEventMessage(String channelUrl, DiskCacheWrapper event) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(event, "event");
        return this.messageDao.createEventMessage(channelUrl, event);
    }

    /**
     * Only pendingStore is called, so messageDao and channelDao keep whatever they hold for these
     * ids.
     */
    @Override
    public final void dispose(Collection messageIds) {
        this.pendingStore.dispose(messageIds);
    }

    /**
     * The upsert flag is passed through unchanged to channelDao.
     */
    @Override
    public final BaseChannel createOrUpdateChannel(ChannelType type, v_2 obj, boolean upsert) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return this.channelDao.createOrUpdateChannel(type, obj, upsert);
    }

    @Override
    public final List getChannels() {
        return this.channelDao.getChannels();
    }

    /**
     * channelDao's returned list is handed back as is.
     */
    @Override
    public final List upsertChannels(List channels, ChannelUpsertType channelUpsertType) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(channelUpsertType, "channelUpsertType");
        return this.channelDao.upsertChannels(channels, channelUpsertType);
    }

    /**
     * A null value passes the cast, because casting null always succeeds in Java, and is then
     * rejected by the null check on listener.
     */
    @Override
    public final void put(String key, Object value, boolean overwrite) {
        // The value must be a ChannelResetHandler; any other type fails the cast.
        ChannelResetHandler listener = (ChannelResetHandler) value;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.channelDao.put(key, listener, overwrite);
    }

    /**
     * The i_2 result is returned untouched; processMessages reads both its A and its B.
     */
    @Override
    public final i_2 upsertMessages(BaseChannel channel, List messages) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(messages, "messages");
        return this.messageDao.upsertMessages(channel, messages);
    }

    @Override
    public final int countMessagesSince(long timestamp, String channelUrl) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        return this.messageDao.countMessagesSince(timestamp, channelUrl);
    }

    @Override
    public final void setCacheEnabled(boolean enabled) {
        this.channelCache.setCacheEnabled(enabled);
    }

    /**
     * The query object goes to channelCache, not to either data store.
     */
    @Override
    public final ChannelSync createQuery(GroupChannelListQuery query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return this.channelCache.createQuery(query);
    }

    @Override
    public final List getAllChannelUrls() {
        return this.channelDao.getAllChannelUrls();
    }

    @Override
    public final List getMessages(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        return this.messageDao.getMessages(channel);
    }

    @Override
    public final List getAllChannels() {
        return this.messageDao.getAllChannels();
    }

    @Override
    public final Set getSortedChannelUrls(ChannelListOrder order) {
        Intrinsics.checkNotNullParameter(order, "order");
        return this.channelCache.getSortedChannelUrls(order);
    }

    @Override
    public final int countAll(ChannelListOrder order) {
        Intrinsics.checkNotNullParameter(order, "order");
        return this.channelCache.countAll(order);
    }

    /**
     * Order matters: pending entries are dropped first, then the list is written with no send
     * status, and only then is the count taken from channelDao.
     */
    @Override
    public final int countMessages(List messages, boolean async) {
        // The entries are disposed here and again inside upsertMessagesWithResult, so pendingStore
        // sees the same list twice.
        this.pendingStore.dispose((Collection) messages);
        // The long that the write returns is dropped here.
        upsertMessagesWithResult(messages, null);
        // async is used only at this step, so it has no effect on the dispose or the write above.
        return this.channelDao.countMessages(messages, async);
    }

    @Override
    public final boolean updateMessageStatus(String channelUrl, long messageTs, MessageStatus messageStatus) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(messageStatus, "messageStatus");
        return this.messageDao.updateMessageStatus(channelUrl, messageTs, messageStatus);
    }

    @Override
    public final void restart() {
        this.pendingStore.restart();
    }

    /**
     * A null from channelDao passes the cast and is returned as is.
     */
    @Override
    public final Object take(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Same cast as put: entries in this store are ChannelResetHandler instances.
        return (ChannelResetHandler) this.channelDao.take(key);
    }

    @Override
    public final boolean isCacheReady() {
        return this.channelCache.isCacheReady();
    }

    /**
     * Both flags reach channelDao unchanged; this class applies no filtering of its own.
     */
    @Override
    public final BaseChannel getChannelByUrl(String channelUrl, boolean includeDeleted, boolean includeHidden) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        return this.channelDao.getChannelByUrl(channelUrl, includeDeleted, includeHidden);
    }

    @Override
    public final BaseChannel upsertChannel(BaseChannel channel, ChannelUpsertType channelUpsertType) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(channelUpsertType, "channelUpsertType");
        return this.channelDao.upsertChannel(channel, channelUpsertType);
    }

    /**
     * Unlike deleteChannel, the list itself gets no null check here.
     */
    @Override
    public final void deleteChannels(List channels) {
        this.channelDao.deleteChannels(channels);
    }

    @Override
    public final void deleteChannel(String channelUrl) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.channelDao.deleteChannel(channelUrl);
    }

    /**
     * channelUrl is not null-checked here, unlike getChannel and getChannelByUrl.
     */
    @Override
    public final boolean hasChannel(String channelUrl) {
        return this.channelDao.hasChannel(channelUrl);
    }

    /**
     * Neither argument is checked, so a null sendStatus reaches messageDao;
     * upsertMessagesWithResult calls messageDao's method directly rather than this one.
     */
    @Override
    public final i_2 upsertMessagesWithStatus(List messages, SendStatus sendStatus) {
        return this.messageDao.upsertMessagesWithStatus(messages, sendStatus);
    }

    /**
     * Only channelUrl is checked; the listener reaches messageDao as given, null included.
     */
    @Override
    public final void registerListener(String channelUrl, ChannelListener listener) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.messageDao.registerListener(channelUrl, listener);
    }

    @Override
    public final List getChannelCacheStates() {
        return this.channelDao.getChannelCacheStates();
    }

    @Override
    public final void unregisterListener(String channelUrl, ChannelEventListener listener) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.messageDao.unregisterListener(channelUrl, listener);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.messageDao.setEnabled(enabled);
    }

    @Override
    public final List getMessagesByTimestamp(long timestamp, BaseChannel channel, MessageListParams params) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(params, "params");
        return this.messageDao.getMessagesByTimestamp(timestamp, channel, params);
    }

    /**
     * The request and its callback are queued in pendingStore without any check.
     */
    @Override
    public final void enqueue(SyncRequest request, ResultCallback resultCallback) {
        this.pendingStore.enqueue(request, resultCallback);
    }

    @Override
    public final List deleteMessages(BaseChannel channel, List messages) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        return this.messageDao.deleteMessages(channel, messages);
    }

    /**
     * Example: with channelUrl "c1", the list ["c1"] is disposed from pendingStore twice, removed
     * from channelDao by deleteChannels, written through messageDao with a null status, and then
     * counted by channelDao.countMessages(["c1"], processTillCreatedAt).
     */
    public final int upsertChannelByUrl(String channelUrl, boolean processTillCreatedAt) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        // The single channel URL is wrapped by CollectionsKt.listOf and goes through countMessages.
        return countMessages(CollectionsKt.listOf(channelUrl), processTillCreatedAt);
    }

    @Override
    public final void clearAll() {
        // channelDao is cleared before messageDao, and neither pendingStore nor channelCache is
        // cleared by this method.
        this.channelDao.clearAll();
        this.messageDao.clearAll();
        // The open channel map is static. Clearing it under its own monitor orders the clear with
        // other code that synchronizes on the same map.
        ConcurrentHashMap openChannels = OpenChannel.openChannels;
        synchronized (openChannels) {
            openChannels.clear();
        }
    }

    /**
     * Drops pending entries and the matching channelDao entries before the write. Returns B of the
     * upsert result as a long.
     */
    public final long upsertMessagesWithResult(List messages, SendStatus status) {
        this.pendingStore.dispose((Collection) messages);
        this.channelDao.deleteChannels(messages);
        // B is read as a Number, so the cast fails if the upsert result holds any other type
        // there.
        return ((Number) this.messageDao.upsertMessagesWithStatus(messages, status).B).longValue();
    }

    @Override
    public final boolean isEmpty() {
        // channelDao is checked first, and messageDao is queried only when channelDao is empty.
        if (this.channelDao.isEmpty() && this.messageDao.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * message is not null-checked, so a null message fails as soon as channelUrl is read.
     */
    public final void onMessageFailed(BaseMessage2 message) {
        // If no cached channel is found, the message is not stored locally, but the low-priority
        // task is queued either way.
        BaseChannel channel = CollectionUtils.findChannel(this.channelDao, message.channelUrl, 6);
        if (channel != null) {
            upsertMessages(channel, CollectionsKt.listOf(message));
        }
        // The same writer class is built with 1 and a message list in processMessages; here it
        // gets 0 and the single message.
        this.channelFactory.enqueueLowPriorityTask(new GroupChannelValuesWriter(message, 0));
    }

    @Override
    public final BaseMessage2 updateEventStatus(String channelUrl, ReactionEvent event) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(event, "event");
        return this.messageDao.updateEventStatus(channelUrl, event);
    }

    public final boolean processMessages(BaseChannel channel, List messages) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(messages, "messages");
        // A of the result is returned, and B is passed to callback on every call, whatever A
        // holds.
        i_2 result = upsertMessages(channel, messages);
        // A is unboxed as a Boolean, so a null A throws before callback runs.
        boolean booleanValue = ((Boolean) result.A).booleanValue();
        // B is cast to List before it is wrapped for callback.
        this.callback.invoke(new GroupChannelValuesWriter((List) result.B, 1));
        return booleanValue;
    }

    @Override
    public final void updatePolls(String channelUrl, List polls) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(polls, "polls");
        this.messageDao.updatePolls(channelUrl, polls);
    }

    /**
     * The message is not null-checked before it reaches messageDao.
     */
    @Override
    public final void removeMessage(BaseMessage2 message) {
        this.messageDao.removeMessage(message);
    }

    /**
     * The answer comes from messageDao alone; channelDao and channelCache are not consulted.
     */
    @Override
    public final boolean isOpen() {
        return this.messageDao.isOpen();
    }

    @Override
    public final BaseChannel getChannel(String channelUrl) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        return this.channelDao.getChannel(channelUrl);
    }

    @Override
    public final int deleteMessagesById(String channelUrl, List messageIds) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(messageIds, "messageIds");
        return this.messageDao.deleteMessagesById(channelUrl, messageIds);
    }

    @Override
    public final List getFailedMessages(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        return this.messageDao.getFailedMessages(channel);
    }

    /**
     * Only order is checked; both lists reach channelCache unchecked, null included.
     */
    @Override
    public final void addOrUpdate(ChannelListOrder order, List allMessages, List removedMessages) {
        Intrinsics.checkNotNullParameter(order, "order");
        this.channelCache.addOrUpdate(order, allMessages, removedMessages);
    }

    @Override
    public final ChannelSortData getSortData(ChannelListOrder order) {
        Intrinsics.checkNotNullParameter(order, "order");
        return this.channelCache.getSortData(order);
    }

    @Override
    public final void stop() {
        // Stops only the pending sync queue.
        this.pendingStore.stop();
    }

    @Override
    public final void close() {
        // Only the channel cache is closed; the message and channel stores are not touched here.
        this.channelCache.close();
    }

    @Override
    public final BaseChannel updateChannel(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        return this.channelDao.updateChannel(channel);
    }

    /**
     * nextChannel is not checked, so a null reaches channelDao as is.
     */
    @Override
    public final List getMessageList(GroupChannelListQuery query, int size, GroupChannel nextChannel) {
        Intrinsics.checkNotNullParameter(query, "query");
        return this.channelDao.getMessageList(query, size, nextChannel);
    }

    /**
     * The key is not null-checked before the channelDao lookup.
     */
    @Override
    public final ChannelSortData getChannelSyncState(String key) {
        return this.channelDao.getChannelSyncState(key);
    }

    @Override
    public final BaseMessage2 getMessageByRequestId(String channelUrl, String requestId) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        return this.messageDao.getMessageByRequestId(channelUrl, requestId);
    }

    /**
     * Only channelUrl is checked; a null sendStatus is passed through.
     */
    @Override
    public final int countMessagesByStatus(String channelUrl, SendStatus sendStatus) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        return this.messageDao.countMessagesByStatus(channelUrl, sendStatus);
    }

    /**
     * channelUrls is not null-checked; only type is.
     */
    @Override
    public final List filterChannels(ChannelType type, List channelUrls) {
        Intrinsics.checkNotNullParameter(type, "type");
        return this.channelDao.filterChannels(type, channelUrls);
    }

    @Override
    public final boolean isCachedFor(ChannelListOrder order) {
        Intrinsics.checkNotNullParameter(order, "order");
        return this.channelCache.isCachedFor(order);
    }

    /**
     * The preview list goes to messageDao unchecked, and its returned list is handed back
     * unchanged.
     */
    @Override
    public final List filterOutDuplicates(List previewMessageList) {
        return this.messageDao.filterOutDuplicates(previewMessageList);
    }

    @Override
    public final BaseMessage2 getMessageByCreatedAt(long createdAt, String channelUrl) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        return this.messageDao.getMessageByCreatedAt(createdAt, channelUrl);
    }
}
