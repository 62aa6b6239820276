/*
 * Keeps a paged, time-ordered view of one channel's messages in a sorted in-memory cache and turns
 * channel and message events into add, update and delete callbacks on a listener. The constructor
 * builds four single-thread serial executors and queues a setup task on the main one; init may run
 * once after creation, sets the lifecycle to INITIALIZE_STARTED and queues the first load behind
 * that setup task. Events for this channel pass through computeUpsertResults, which sorts each
 * message into a change group and updates the cache, and then through notifyCacheUpsertResults2,
 * which sends each group to the listener. The hasNext and hasPrevious flags, the two boundary
 * holders and the cache are shared between event threads and executor tasks. cleanUp, run under
 * the inherited lock, stops the timer, executors and repository syncs, and clears the paging
 * flags.
 */
package app.channel4;

import builders.PropertyReferenceFactory;
import callbacks.ChannelOperationListener;
import callbacks.InitHandler;
import callbacks.LoadHandler;
import channel2.BaseChannel;
import channel2.ChannelType;
import channel2.GroupChannel;
import channel2.PostDisposeTask;
import channelutils.ChannelUtils;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptyList;
import com.calsazo.calsazo.feature.premium.viewmodel.ListFormatter;
import com.google.android.gms.internal.ads.gd1;
import com.google.android.gms.internal.ads.r8_2;
import com.sendbird.android.internal.stats.LocalCacheEventStat;
import com.sendbird.android.internal.stats.LocalCacheStat;
import common.ErrorLambda;
import app.chat.sort.SortOrder;
import core.ConnectionConfig;
import app.connect.SdkClient;
import net.gardanex.ApiException;
import net.gardanex.ErrorCodes;
import events.EventDetail;
import handler.RemoveFailedMessagesHandler;
import handlers.HandlerLambda;
import internal.CallbackRunner;
import sdk.internal.ExecutorFactory;
import sdk.internal.Right;
import sdk.internal.ScheduledTask;
import sdk.internal.SerialExecutor;
import iterables.IterableUtils;
import lambdas.DispatchLambda;
import lazyinit.Lazy2;
import lifecycle.CollectionState;
import app.logging.Logger;
import app.channel2.ChannelManager;
import app.message2.MessageRepository;
import app.message2.MessageSender;
import chat.message.BaseMessage2;
import chat.message.ReplyType;
import app.params.MessageChangeLogsParams;
import app.params.MessageListParams;
import payload.MessagePayloadFilter;
import runtime.Intrinsics;
import stats.LocalCacheEvent;
import stats.MeasuredOn;
import app.chat.event.StatCollector;
import strings.StringBuilders;
import sync.BaseSync;
import sync.MessageChangeLogsSync;
import sync.SyncRequest;
import app.channel.tasks.ChannelTask;
import app.chat.tasks.ChangelogHolder;
import app.channel.MessageUpsertResult;
import app.channel.SyncStatus;
import user.MutedState;
import user.RestrictionInfo;
import work.RepositoryTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Subclasses supply fetchChannel, which refreshChannel uses to reload the channel. Every other
 * member here is final or shared by all subclasses.
 */
public abstract class BaseMessageCollection extends BaseCollection {

    /**
     * When true, loadPrevious still queues a load even though hasPrevious is false.
     * confirmHasPrevious2 settles the real value with a one-message server query and then sets
     * this back to false.
     */
    public boolean isUnsafe;
    /**
     * Written by init before the first load is queued. appendLocalCacheEventStat reads it, and a
     * null value gives a null policy name in the stat.
     */
    public volatile CollectionSyncMode initPolicy;
    /**
     * Receives every collection callback through CallbackRunner. cleanUp sets it to null, and
     * notifyCacheUpsertResults2 returns at once when it is null.
     */
    public ChannelOperationListener collectionHandler;
    public String cacheTag;
    /**
     * Holds at most one pending task. createTimeoutScheduler cancels the old task before storing a
     * new one, and stopTimeoutScheduler cancels it and clears the field.
     */
    public ScheduledTask timeoutScheduler;
    public final MessageSender apiClient;
    /**
     * Not final: refreshChannel swaps in the freshly fetched channel. Every event handler matches
     * incoming channel URLs against this field.
     */
    public BaseChannel channel;
    /**
     * Supplies the message filter (matchesMessage), the page sizes, the sort direction and the
     * payload filter used by every classification and notification path.
     */
    public final MessageListParams params;
    /**
     * Timestamp the view is opened at. Long.MAX_VALUE means open at the newest end, and 0 leaves
     * the upper boundary at Long.MAX_VALUE. updateHasMoreFlags counts cached messages on each side
     * of this value.
     */
    public final long startingPoint;
    public final boolean prefetchOnReconnect;
    /**
     * Random per-instance id attached to every local-cache event stat, so stats from separate
     * collections on the same channel stay apart.
     */
    public final String instanceId2;
    /**
     * Built on first use by the dispatch lambda. getClassName reads it for log prefixes.
     */
    public final Lazy2 classNameLazy;
    public final MessageRepository messageRepository;
    /**
     * Its order comes from params.reverse. Its D field is used as a TreeSet, and every direct
     * access to D in this class first synchronizes on the cache object.
     */
    public final gd1 messageCache;
    /**
     * Each executor runs on its own single thread, so tasks on one run one at a time in submission
     * order. Next-gap and previous-gap fills do not wait behind main-executor work such as init
     * and loadPrevious.
     */
    public final SerialExecutor mainExecutor;
    public final SerialExecutor nextGapExecutor;
    public final SerialExecutor prevGapExecutor;
    public final SerialExecutor hiddenGapExecutor;
    /**
     * Volatile because event callbacks read these flags while executor tasks and cleanUp write
     * them.
     */
    public volatile boolean hasNext;
    public volatile boolean hasPrevious;
    /**
     * Both are passed to c as the cache edges change (see updateBoundaries). computeUpsertResults
     * reads them through b when the cache returns no edge message.
     */
    public final r8_2 upperBound;
    public final r8_2 lowerBound;
    public final ChannelEventDispatcher gapFiller;
    /**
     * Orders the pending and failed lists returned to callers, so they match the collection's sort
     * direction.
     */
    public final SortComparator messageComparator;

    /**
     * Order matters: fields used by the setup task (repository, cache, executors, bounds) are
     * assigned before that task is queued on mainExecutor.
     */
    public BaseMessageCollection(final SdkClient sdkClient, final ChannelManager channelManager, final StatCollector statCollector, final MessageSender apiClient, final ConnectionConfig connectionConfig, final String instanceId, final BaseChannel channel, final MessageListParams params, final long startingPoint, final boolean prefetchOnReconnect) {
        super(sdkClient, channelManager, statCollector, connectionConfig, instanceId);
        this.apiClient = apiClient;
        this.channel = channel;
        this.params = params;
        this.startingPoint = startingPoint;
        this.prefetchOnReconnect = prefetchOnReconnect;
        // The checkNotNull below only guards the interop call. A new UUID is drawn for each
        // collection.
        final String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        this.instanceId2 = uuid;
        final DispatchLambda classNameInitializer = new DispatchLambda(this, 8);
        this.classNameLazy = new Lazy2(classNameInitializer);
        this.messageRepository = new MessageRepository(sdkClient, this.channel, params, channelManager, apiClient);
        // params.reverse selects DESC order, otherwise ASC, so cache iteration follows the
        // requested display order.
        this.messageCache = new gd1(params.reverse ? SortOrder.DESC : SortOrder.ASC);
        this.mainExecutor = new SerialExecutor(ExecutorFactory.createSingleThreadExecutor("mc-w"));
        this.nextGapExecutor = new SerialExecutor(ExecutorFactory.createSingleThreadExecutor("mc-ngap"));
        this.prevGapExecutor = new SerialExecutor(ExecutorFactory.createSingleThreadExecutor("mc-pgap"));
        this.hiddenGapExecutor = new SerialExecutor(ExecutorFactory.createSingleThreadExecutor("mc-hgap"));
        // Opening at Long.MAX_VALUE means nothing newer can exist yet, so hasNext starts false.
        // Any other starting point assumes newer messages may exist.
        this.hasNext = (startingPoint != Long.MAX_VALUE);
        // hasPrevious starts true until a load proves otherwise. The two bounds below get
        // startingPoint unless it is an edge value: startingPoint 0 passes MAX_VALUE to the upper
        // bound and 0 to the lower bound, Long.MAX_VALUE passes MAX_VALUE and 0, and 1000 passes
        // 1000 to both.
        this.hasPrevious = true;
        (this.upperBound = new r8_2(Long.MAX_VALUE, 1)).c((startingPoint != 0L) ? startingPoint : Long.MAX_VALUE);
        (this.lowerBound = new r8_2(0L, 1)).c((startingPoint == Long.MAX_VALUE) ? 0L : startingPoint);
        this.gapFiller = new ChannelEventDispatcher(this, 1);
        // Starting in CREATED is what lets init pass its already-started check exactly once.
        this.setLifecycle(CollectionState.CREATED);
        // Queued first on the single-thread main executor, so it runs before the task that a later
        // init queues there.
        JsonUtils.executeSafely(this.mainExecutor, new ChannelTask(3, sdkClient, this, channelManager));
        this.messageComparator = new SortComparator(this, 0);
    }

    /**
     * Returns the given messages minus every upserted message whose result type is
     * PENDING_TO_SUCCEEDED or FAILED_TO_SUCCEEDED. For example, messages [a, b, c] with results
     * {a: PENDING_TO_SUCCEEDED, b: some other type} yield [b, c]. Removal uses remove, so only the
     * first equal element is dropped.
     */
    public static ArrayList excludeSucceeded(final List messages, final List upsertResults) {
        final ArrayList result = CollectionUtils.toMutableList((Collection) messages);
        for (final MessageUpsertResult messageUpsertResult : (List<MessageUpsertResult>) upsertResults) {
            final BaseMessage2 upserted = messageUpsertResult.upsertedMessage;
            if (ArrayUtils.setOf(new SyncStatus[] { SyncStatus.PENDING_TO_SUCCEEDED, SyncStatus.FAILED_TO_SUCCEEDED }).contains(messageUpsertResult.type)) {
                result.remove(upserted);
            }
        }
        return result;
    }

    /**
     * True only for the four local message states: pending created, failed, canceled and resend
     * started. Notification paths use this to let local changes reach the listener while init is
     * still running.
     */
    public static boolean isLocalSource(final ChannelEventType channelEventType) {
        return ArrayUtils.setOf(new ChannelEventType[] { ChannelEventType.LOCAL_MESSAGE_PENDING_CREATED, ChannelEventType.LOCAL_MESSAGE_FAILED, ChannelEventType.LOCAL_MESSAGE_CANCELED, ChannelEventType.LOCAL_MESSAGE_RESEND_STARTED }).contains(channelEventType);
    }

    /**
     * Passes false so that cleanUp also schedules the post-dispose task.
     */
    public final void dispose() {
        Logger.info(">> " + this.getClassName() + "::dispose()");
        this.cleanUp(false);
    }

    /**
     * Queues one next-gap task covering oldestTs to targetTs on nextGapExecutor. The prefetch
     * request is dropped when no newer page exists: isPrefetch=true with hasNext=false hands false
     * to the task.
     */
    public final void fillNextGap(final long oldestTs, final long targetTs, final boolean isPrefetch) {
        final StringBuilder builder = new StringBuilder(">> ");
        builder.append(this.getClassName());
        builder.append("::fillNextGap(). isPrefetch: ");
        builder.append(isPrefetch);
        builder.append(", oldestTs=");
        builder.append(oldestTs);
        android.support.v4.media.b_2.w(builder, ", targetTs=", targetTs, ", hasNext: ");
        Logger.debug(builder.append(this.hasNext).toString());
        // Returns without queuing when isUsable rejects the executor, for example after cleanUp
        // has called shutdownNow on it.
        if (!JsonUtils.isUsable(this.nextGapExecutor.executor)) {
            return;
        }
        final boolean prefetch = isPrefetch && this.hasNext;
        JsonUtils.executeSafely(this.nextGapExecutor, new NextGapTask(oldestTs, prefetch, this, targetTs));
    }

    /**
     * Queues a previous-gap task on prevGapExecutor. No task is queued when the executor is
     * unusable or the range is empty.
     */
    public final void fillPreviousGap(final long oldestTs, final long latestTs) {
        Logger.debug(">> " + this.getClassName() + "::fillPreviousGap(). oldestTs=" + oldestTs + ", latestTs=" + latestTs);
        final SerialExecutor executor = this.prevGapExecutor;
        if (!JsonUtils.isUsable(executor.executor)) {
            return;
        }
        // Equal timestamps leave no range to fill, so no task is queued.
        if (oldestTs == latestTs) {
            Logger.debug(">> " + this.getClassName() + "::fillPreviousGap(). oldestTs is same as latestTs. stopping.");
            return;
        }
        JsonUtils.executeSafely(executor, new PreviousGapTask(latestTs, this, oldestTs));
    }

    /**
     * Value comes from classNameLazy, so it is computed once and then reused in every log line.
     */
    public final String getClassName() {
        final Object value = this.classNameLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-className>(...)");
        return (String) value;
    }

    /**
     * Reads the channel's failed messages from the channel cache, keeps those matching params and
     * sorts them with messageComparator. Before init has started it logs a warning and returns the
     * shared empty list.
     */
    public final List getFailedMessages() {
        if (!this.getLifecycle().initializeStarted$sendbird_release()) {
            Logger.warning("Collection is not initialized.");
            return EmptyList.INSTANCE;
        }
        // Reads from the channel cache manager, not from messageCache, so failed messages appear
        // here even when outside the loaded range.
        final Iterable iterable = (Iterable) this.channelManager.getChannelCacheManager().getFailedMessages(this.channel);
        final ArrayList list = new ArrayList<>();
        for (final Object item : iterable) {
            final BaseMessage2 message = (BaseMessage2) item;
            if (this.params.matchesMessage(message)) {
                list.add(item);
            }
        }
        return CollectionUtils.sortedWith(list, this.messageComparator);
    }

    /**
     * Gated on initializeCache, not on initializeStarted, so the flag reads false until the
     * lifecycle reaches that later state.
     */
    public final boolean getHasNext() {
        if (!this.getLifecycle().initializeCache$sendbird_release()) {
            Logger.warning("Collection is not initialized.");
            return false;
        }
        return this.hasNext;
    }

    /**
     * Same gate as getHasNext. loadPrevious relies on this false result to reject calls made too
     * early.
     */
    public final boolean getHasPrevious() {
        if (!this.getLifecycle().initializeCache$sendbird_release()) {
            Logger.warning("Collection is not initialized.");
            return false;
        }
        return this.hasPrevious;
    }

    /**
     * Same filtering and sorting as getFailedMessages, applied to the channel cache's pending
     * messages.
     */
    public final List getPendingMessages() {
        if (!this.getLifecycle().initializeStarted$sendbird_release()) {
            Logger.warning("Collection is not initialized.");
            return EmptyList.INSTANCE;
        }
        final Iterable iterable = (Iterable) this.channelManager.getChannelCacheManager().getPendingMessages(this.channel);
        final ArrayList list = new ArrayList<>();
        for (final Object item : iterable) {
            final BaseMessage2 message = (BaseMessage2) item;
            if (this.params.matchesMessage(message)) {
                list.add(item);
            }
        }
        return CollectionUtils.sortedWith(list, this.messageComparator);
    }

    /**
     * Synchronized so two callers cannot both pass the already-started check. A disposed
     * collection reports COLLECTION_DISPOSED, and a second call reports INVALID_INITIALIZATION. In
     * both cases nothing is queued.
     */
    public final synchronized void init(final CollectionSyncMode initPolicy, final InitHandler handler) {
        Intrinsics.checkNotNullParameter(initPolicy, "initPolicy");
        Logger.debug(">> " + this.getClassName() + "::init(), startingPoint=" + this.startingPoint);
        if (this.isDisposed()) {
            JsonUtils.notifyError(handler, InitializationError.COLLECTION_DISPOSED);
            return;
        }
        if (this.getLifecycle().initializeStarted$sendbird_release()) {
            JsonUtils.notifyError(handler, InitializationError.INVALID_INITIALIZATION);
            return;
        }
        // The policy and the lifecycle are set before the task is queued, so the task and any
        // repeat call see the started state.
        this.initPolicy = initPolicy;
        this.setLifecycle(CollectionState.INITIALIZE_STARTED);
        // Records the chosen policy together with whether local caching is on, once per successful
        // init.
        this.statCollector.append(new LocalCacheStat(this.sdkClient.useLocalCache.get(),
                new LocalCacheStat.CollectionInterfaceStat(null, Boolean.TRUE, initPolicy, 1, null), 0L, 4, null));
        JsonUtils.executeSafely(this.mainExecutor, new ChannelTask(2, this, handler, initPolicy));
    }

    /**
     * Compares by URL only, against the current channel field, which refreshChannel may have
     * replaced.
     */
    public final boolean isCurrentChannel(final String channelUrl) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        return Intrinsics.areEqual(channelUrl, this.channel.getChannelUrl());
    }

    /**
     * Queues a load of older messages on the main executor. It answers through CallbackInvoker
     * instead when not initialized, or when hasPrevious is false and isUnsafe is false. With
     * hasPrevious false but isUnsafe true the load still runs, so the server can settle whether
     * older messages exist.
     */
    public final void loadPrevious(final LoadHandler handler) {
        Logger.debug(">> " + this.getClassName() + "::loadPrevious(). hasPrevious: " + this.hasPrevious + ", unsafe: " + this.isUnsafe + ", isLive: " + this.isInitialized());
        if (!this.getHasPrevious() && !this.isUnsafe || !this.isInitialized()) {
            CallbackRunner.run(handler, new CallbackInvoker(this, 4));
            return;
        }
        JsonUtils.executeSafely(this.mainExecutor, new LoadTask(this, handler, 0));
    }

    /**
     * Sends one ChangelogHolder to the listener: first is the event source, second the added list,
     * third the updated list, fourth the deleted list. During init only local-source events pass.
     * Groups go out in add, update, delete order, and ResultNotifier runs once when any group is
     * non-empty.
     */
    public final void notifyCacheUpsertResults2(final ChangelogHolder result) {
        Logger.info(">> " + this.getClassName() + "::notifyCacheUpsertResults(). live: " + this.isInitialized());
        if (this.collectionHandler == null) {
            return;
        }
        // While init is in progress, remote events are dropped, because the first load will bring
        // the cache in line with the server anyway.
        if (!this.isInitialized()) {
            if (!this.getLifecycle().initializeStarted$sendbird_release()) {
                return;
            }
            if (!isLocalSource((ChannelEventType) result.first)) {
                return;
            }
            Logger.devFormat("init started. local source: " + (ChannelEventType) result.first);
        }
        final StringBuilder builder = new StringBuilder(">> ").append(this.getClassName()).append("::notifyCacheUpsertResults(). context: ")
                .append((ChannelEventType) result.first).append(", added: ").append(((List) result.second).size()).append(", updated: ")
                .append(((List) result.third).size()).append(", deleted: ");
        Logger.devFormat(ListFormatter.appendSize((List) result.fourth, builder));
        final List added = (List) result.second;
        if (!added.isEmpty()) {
            this.notifyMessagesAdded((ChannelEventType) result.first, added, false);
        }
        final List updated = (List) result.third;
        if (!updated.isEmpty()) {
            this.notifyMessagesUpdated((ChannelEventType) result.first, updated, false);
        }
        final List deleted = (List) result.fourth;
        if (!deleted.isEmpty()) {
            this.deleteMessages((ChannelEventType) result.first, deleted, false);
        }
        // Skipped when all three lists are empty, so an event that changed nothing produces no
        // extra callback.
        if (!((List) result.second).isEmpty() || !((List) result.third).isEmpty()
                || !((List) result.fourth).isEmpty()) {
            CallbackRunner.run(this, new ResultNotifier(this, 1, result));
        }
    }

    /**
     * Deletes the channel from the channel cache whether or not the collection is initialized;
     * only the listener callback needs an initialized collection. deleteFlag falls back to false
     * when the getter yields null.
     */
    public final void notifyChannelDeleted(final ChannelEventType collectionEventSource, final EventDetail eventDetail, final String channelUrl) {
        Intrinsics.checkNotNullParameter(collectionEventSource, "collectionEventSource");
        Intrinsics.checkNotNullParameter(eventDetail, "eventDetail");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Logger.devFormat("source: " + collectionEventSource + ", detail: " + eventDetail);
        final Boolean flag = (Boolean) ChannelUtils.applyToChannel(this.channel, ChannelFunctions.DELETE_FLAG_GETTER);
        final boolean deleteFlag = flag != null ? flag.booleanValue() : false;
        this.channelManager.getChannelCacheManager().deleteChannel(this.channel.getChannelUrl(), deleteFlag);
        if (!this.isInitialized()) {
            return;
        }
        CallbackRunner.run(this.collectionHandler, new HandlerLambda(12, collectionEventSource, eventDetail, channelUrl));
    }

    /**
     * Any exception passed in is treated as the channel being gone. Otherwise the channel is
     * handed to a handler lambda together with the source and detail.
     */
    public final void onChannelRefreshed(final ChannelEventType collectionEventSource, final EventDetail eventDetail, final ApiException exception) {
        if (exception != null) {
            this.notifyChannelDeleted(collectionEventSource, eventDetail, this.channel.getChannelUrl());
        } else {
            ChannelUtils.applyToChannel(this.channel, new HandlerLambda(13, this, collectionEventSource, eventDetail));
        }
    }

    /**
     * Sends the current channel object to the listener only after init is done; earlier updates
     * are dropped.
     */
    public final void notifyChannelUpdated(final ChannelEventType collectionEventSource, final EventDetail eventDetail) {
        Intrinsics.checkNotNullParameter(collectionEventSource, "collectionEventSource");
        Intrinsics.checkNotNullParameter(eventDetail, "eventDetail");
        Logger.devFormat("source: " + collectionEventSource + ", detail: " + eventDetail);
        if (!this.isInitialized()) {
            return;
        }
        final BaseChannel currentChannel = this.channel;
        CallbackRunner.run(this.collectionHandler, new HandlerLambda(14, currentChannel, collectionEventSource, eventDetail));
    }

    /**
     * Applies the payload filter to each message in place, then sends the list as an add event.
     * Empty lists are ignored. Before init completes, only local-source events pass.
     */
    public final void notifyMessagesAdded(final ChannelEventType collectionEventSource, final List messages, final boolean fromEvent) {
        Logger.devFormat(ListFormatter.appendSize(messages,
                new StringBuilder("source: ").append(collectionEventSource).append(", messages: ")));
        if (messages.isEmpty()) {
            return;
        }
        if (!this.isInitialized()) {
            if (!this.getLifecycle().initializeStarted$sendbird_release()) {
                return;
            }
            if (!isLocalSource(collectionEventSource)) {
                return;
            }
            Logger.devFormat("init started. local source: " + collectionEventSource);
        }
        // The payload filter changes the message objects themselves, so the cached instances are
        // the ones the listener receives.
        for (final BaseMessage2 message : (List<BaseMessage2>) messages) {
            message.applyPayloadFilter(this.params.messagePayloadFilter);
        }
        final BaseChannel currentChannel = this.channel;
        CallbackRunner.run(this.collectionHandler, new MessageEventDispatcher(currentChannel, collectionEventSource, messages, 0));
        if (fromEvent) {
            isLocalSource(collectionEventSource);
        }
    }

    /**
     * Same gating as notifyMessagesAdded, but no payload filter is applied because the messages
     * are leaving the view.
     */
    public final void deleteMessages(final ChannelEventType collectionEventSource, final List messages, final boolean fromEvent) {
        Logger.devFormat(ListFormatter.appendSize(messages,
                new StringBuilder("source: ").append(collectionEventSource).append(", messages: ")));
        if (messages.isEmpty()) {
            return;
        }
        if (!this.isInitialized()) {
            if (!this.getLifecycle().initializeStarted$sendbird_release()) {
                return;
            }
            if (!isLocalSource(collectionEventSource)) {
                return;
            }
            Logger.devFormat("init started. local source: " + collectionEventSource);
        }
        final BaseChannel currentChannel = this.channel;
        CallbackRunner.run(this.collectionHandler, new MessageEventDispatcher(currentChannel, collectionEventSource, messages, 1));
        if (fromEvent) {
            isLocalSource(collectionEventSource);
        }
    }

    /**
     * Same gating as notifyMessagesAdded. Messages are filtered in place before the update event
     * is sent.
     */
    public final void notifyMessagesUpdated(final ChannelEventType collectionEventSource, final List messages, final boolean fromEvent) {
        Intrinsics.checkNotNullParameter(collectionEventSource, "collectionEventSource");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Logger.devFormat("source: " + collectionEventSource + ", messages: " + messages.size());
        if (messages.isEmpty()) {
            return;
        }
        if (!this.isInitialized()) {
            if (!this.getLifecycle().initializeStarted$sendbird_release()) {
                return;
            }
            if (!isLocalSource(collectionEventSource)) {
                return;
            }
            Logger.devFormat("init started. local source: " + collectionEventSource);
        }
        for (final BaseMessage2 message : (List<BaseMessage2>) messages) {
            message.applyPayloadFilter(this.params.messagePayloadFilter);
        }
        final BaseChannel currentChannel = this.channel;
        CallbackRunner.run(this.collectionHandler, new MessageEventDispatcher(currentChannel, collectionEventSource, messages, 2));
        if (fromEvent) {
            isLocalSource(collectionEventSource);
        }
    }

    /**
     * Sets hasPrevious when at least previousResultSize messages were counted through s on the
     * older side of startingPoint. With a size of 30, a count of 30 gives true and a count of 12
     * gives false. A server-supplied exactHasNext wins over the count from r; otherwise the same
     * size rule decides hasNext.
     */
    public final void updateHasMoreFlags(final Boolean exactHasNext, final LoadResult loadResult) {
        Logger.debug("hasNext?: " + exactHasNext);
        final gd1 messageCache = this.messageCache;
        final long startingPoint = this.startingPoint;
        final int countBefore = messageCache.s(startingPoint, false);
        final int countAfter = this.messageCache.r(this.startingPoint, false);
        Logger.devFormat("params size: [" + this.params.previousResultSize + "," + this.params.nextResultSize + "], exactHasNext: " + exactHasNext);
        Logger.debug("count before/after: [" + countBefore + " / " + countAfter + "]");
        this.hasPrevious = countBefore >= this.params.previousResultSize;
        boolean hasNext;
        if (exactHasNext != null) {
            hasNext = exactHasNext;
        } else {
            Logger.debug("manual hasNext");
            hasNext = countAfter >= this.params.nextResultSize;
        }
        this.hasNext = hasNext;
        Logger.debug("++ hasPrevious=" + this.hasPrevious + ", hasNext=" + this.hasNext);
        // With no newer page expected, messages the repository holds after the cache's latest
        // timestamp (0 when the cache returns none) are added to the cache and appended to the
        // load result, so the view reaches the newest end.
        if (!this.hasNext) {
            final gd1 cache = this.messageCache;
            final BaseMessage2 latest = cache.u();
            final long latestTs = latest != null ? latest.createdAt : 0L;
            final ArrayList newerMessages = cache.z(this.messageRepository.getNewerMessages(latestTs));
            Logger.debug("-- list size = " + newerMessages.size());
            if (!newerMessages.isEmpty()) {
                loadResult.messages.addAll(newerMessages);
            }
        }
        // Runs last so the boundaries reflect any messages added above.
        this.updateBoundaries();
    }

    /**
     * Fetches the channel through the subclass. On success the channel field is replaced before
     * the listener hears of it. A failure counts as deletion only for codes in
     * CHANNEL_UNAVAILABLE_CODES; other codes are logged and the old channel is kept.
     */
    public final void refreshChannel(final ChannelEventType collectionEventSource, final EventDetail eventDetail) {
        Logger.debug("refreshChannel. " + collectionEventSource);
        final BaseChannel refreshed;
        try {
            // lets the checked ApiException be caught from a call that does not declare it
            if (false) {
                throw (ApiException) null;
            }
            refreshed = this.fetchChannel(false);
        } catch (final ApiException e) {
            final String className = this.getClassName();
            final int code = e.code;
            Logger.devFormat(">> " + className + "::refreshChannel(). e: " + code);
            if (ErrorCodes.CHANNEL_UNAVAILABLE_CODES.contains(code)) {
                this.onChannelRefreshed(collectionEventSource, eventDetail, e);
            }
            return;
        }
        this.channel = refreshed;
        this.onChannelRefreshed(collectionEventSource, eventDetail, null);
    }

    public abstract BaseChannel fetchChannel(boolean p0);

    /**
     * Rejects calls on a collection that is CREATED or DISPOSED by passing the ApiException to the
     * handler. Otherwise the removal is queued on the main executor behind any running load.
     */
    public final void removeFailedMessages(final List failedMessages, final RemoveFailedMessagesHandler handler) {
        Intrinsics.checkNotNullParameter(failedMessages, "failedMessages");
        Logger.debug(">> " + this.getClassName() + "::removeFailedMessages(). size: " + failedMessages.size() + ". lifecycle: " + this.getLifecycle());
        try {
            this.ensureInitialized2();
        } catch (final ApiException e) {
            CallbackRunner.run(handler, new ErrorLambda(e, 7));
            return;
        }
        JsonUtils.executeSafely(this.mainExecutor, new ChannelTask(5, this, failedMessages, handler));
    }

    /**
     * Does nothing before init completes. Builds a change-logs sync that requests all payload
     * parts, using the repository's reply type, or ALL when params or its replyType is null. Any
     * earlier sync is disposed before the new one is stored, so at most one runs. The request runs
     * on the repository's change-logs executor.
     */
    public void requestChangeLogs() {
        Logger.debug(">> " + this.getClassName() + "::requestChangeLogs()");
        if (!this.isInitialized()) {
            return;
        }
        final ChangeLogsHandler changeLogsHandler = new ChangeLogsHandler(this, 0);
        final ChangelogListener listener = new ChangelogListener(this, 2);
        final MessageRepository repository = this.messageRepository;
        Logger.debug(">> MessageRepository::requestMessageChangeLogs()");
        final SdkClient repositoryContext = repository.sdkClient;
        final ChannelManager repositoryChannelManager = repository.channelManager;
        final BaseChannel repositoryChannel = repository.channel;
        final MessagePayloadFilter payloadFilter = new MessagePayloadFilter(true, true, true, true);
        final MessageListParams repositoryParams = repository.params;
        ReplyType replyType;
        if (repositoryParams == null || (replyType = repositoryParams.replyType) == null) {
            replyType = ReplyType.ALL;
        }
        final MessageChangeLogsParams changeLogsParams = new MessageChangeLogsParams(payloadFilter, replyType);
        final MessageChangeLogsSync changeLogsSync = new MessageChangeLogsSync(repositoryContext, repositoryChannelManager, repositoryChannel, changeLogsParams, changeLogsHandler);
        final BaseSync previousSync = repository.changeLogsSync;
        if (previousSync != null) {
            previousSync.dispose();
        }
        repository.changeLogsSync = changeLogsSync;
        final RepositoryTask task = new RepositoryTask(repository, 12, listener);
        JsonUtils.submitSafely(repository.changeLogsExecutor, task);
    }

    /**
     * Hands the request to the shared message sync manager. Results come back through a
     * ChangelogListener bound to this collection.
     */
    public final void runBackSync(final SyncRequest request) {
        Logger.debug("runBackSync: " + request);
        this.channelManager.getChannelCacheManager().messageSyncManager.runBackSync(request, new ChangelogListener(this, 1));
    }

    /**
     * Can be called repeatedly: a null field skips the cancel. cancel(true) is asked to interrupt
     * a running task as well.
     */
    public final void stopTimeoutScheduler() {
        Logger.debug("stopTimeoutScheduler. " + this.timeoutScheduler);
        final ScheduledTask timeoutScheduler = this.timeoutScheduler;
        if (timeoutScheduler != null) {
            timeoutScheduler.cancel(true);
        }
        this.timeoutScheduler = null;
    }

    /**
     * Runs under the shared lock. The initialized state is read before super.cleanUp so the
     * post-dispose task gets the state as it was on entry. The listener is cleared before the
     * executors are shut down, so late tasks find no handler.
     */
    @Override
    public final void cleanUp(final boolean skipPostDispose) {
        synchronized (this.lock) {
            final boolean hasBeenInitialized = this.getLifecycle().initializeDone$sendbird_release();
            Logger.devFormat(">> " + this.getClassName() + "::cleanUp(" + skipPostDispose + "). hasBeenInitialized: " + hasBeenInitialized);
            super.cleanUp(skipPostDispose);
            this.stopTimeoutScheduler();
            this.collectionHandler = null;
            this.mainExecutor.shutdownNow();
            this.nextGapExecutor.shutdownNow();
            this.prevGapExecutor.shutdownNow();
            this.hiddenGapExecutor.shutdownNow();
            final MessageRepository repository = this.messageRepository;
            Logger.debug(">> MessageRepository::dispose()");
            // Each repository sync is disposed and its field cleared before its executor is shut
            // down. A later requestChangeLogs therefore finds no sync to dispose.
            final BaseSync changeLogsSync = repository.changeLogsSync;
            if (changeLogsSync != null) {
                changeLogsSync.dispose();
            }
            final BaseSync changeLogsSync2 = repository.changeLogsSync;
            if (changeLogsSync2 != null) {
                changeLogsSync2.dispose();
            }
            repository.changeLogsSync = null;
            repository.changeLogsExecutor.shutdownNow();
            final BaseSync messageSync = repository.messageSync;
            if (messageSync != null) {
                messageSync.dispose();
            }
            final BaseSync messageSync2 = repository.messageSync;
            if (messageSync2 != null) {
                messageSync2.dispose();
            }
            repository.messageSync = null;
            repository.messageSyncExecutor.shutdownNow();
            // Cleared so that any reader after disposal sees no more pages.
            this.hasNext = false;
            this.hasPrevious = false;
            // The post-dispose work runs on a throwaway single-thread executor. shutdown right
            // after submit lets that thread end once the task finishes.
            if (!skipPostDispose) {
                final ExecutorService service = Executors.newSingleThreadExecutor();
                Intrinsics.checkNotNullExpressionValue(service, "executor");
                JsonUtils.submitSafely(service, new PostDisposeTask(this, hasBeenInitialized));
                service.shutdown();
            }
        }
    }

    /**
     * Throws only for DISPOSED and CREATED, each carrying its own error code. Every other state
     * passes, including INITIALIZE_STARTED.
     */
    public final void ensureInitialized2() throws ApiException {
        final CollectionState lifecycle = this.getLifecycle();
        switch (lifecycle) {
            case DISPOSED: {
                throw new ApiException("Collection has been disposed.", 800600);
            }
            case CREATED: {
                throw new ApiException("Collection has not been initialized.", 800100);
            }
            default:
                return;
        }
    }

    /**
     * Passes the createdAt of the message from v() to upperBound.c and that of the message from
     * u() to lowerBound.c. When either call returns null, that bound is left as it was, so an
     * emptied cache keeps its previous edges.
     */
    public final void updateBoundaries() {
        final gd1 messageCache = this.messageCache;
        Logger.debug("cachedMessages empty: " + messageCache.A());
        final BaseMessage2 oldest = messageCache.v();
        if (oldest != null) {
            final long createdAt = oldest.createdAt;
            this.upperBound.c(createdAt);
        }
        final BaseMessage2 latest = messageCache.u();
        if (latest != null) {
            final long createdAt = latest.createdAt;
            this.lowerBound.c(createdAt);
        }
    }

    /**
     * Sorts each message into ADD, UPDATE, DELETE or NONE, applies the result to messageCache and
     * returns the groups, which the caller sends on with notifyCacheUpsertResults2. When A()
     * reports true (logged as cache empty), every matching message is ADD and every other is NONE.
     * Otherwise a matching message is kept when its time is inside the edges or beyond an edge
     * with no more pages. For example, with edges 100 and 200, hasPrevious true and hasNext false,
     * 150 and 250 are kept, while 50 becomes DELETE if cached and NONE if not.
     */
    public final ChangelogHolder computeUpsertResults(final ChannelEventType channelEventType, final List messages) {
        Logger.devFormat(ListFormatter.appendSize(messages, new StringBuilder("source: ").append(channelEventType).append(", messages: ")));
        final LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (final Object next : (Iterable) messages) {
            final BaseMessage2 baseMessage2 = (BaseMessage2) next;
            final boolean belongsTo = this.params.matchesMessage(baseMessage2);
            ChangeType changeType;
            if (this.messageCache.A()) {
                if (belongsTo) {
                    changeType = ChangeType.ADD;
                } else {
                    changeType = ChangeType.NONE;
                }
            } else {
                final gd1 messageCache = this.messageCache;
                boolean contains;
                // Reads D under the cache's own lock, the same lock used by the removal at the end
                // of this method and by onSequenceChanged.
                synchronized (messageCache) {
                    contains = ((TreeSet) messageCache.D).contains(baseMessage2);
                }
                Logger.devFormat("++ contains = " + contains + ", belongsTo = " + belongsTo);
                boolean shouldAdd = false;
                if (belongsTo) {
                    final long t = baseMessage2.createdAt;
                    final BaseMessage2 oldest = this.messageCache.v();
                    long oldestTs;
                    if (oldest != null) {
                        oldestTs = oldest.createdAt;
                    } else {
                        oldestTs = this.upperBound.b();
                    }
                    final BaseMessage2 latest = this.messageCache.u();
                    long latestTs;
                    if (latest != null) {
                        latestTs = latest.createdAt;
                    } else {
                        latestTs = this.lowerBound.b();
                    }
                    // inside the loaded range, or beyond an edge that has nothing more to load
                    shouldAdd = oldestTs <= t && t <= latestTs || (t <= oldestTs && !this.hasPrevious || t >= latestTs && !this.hasNext);
                    final StringBuilder sb = new StringBuilder("shouldAddMessageToView(). message: ");
                    sb.append(baseMessage2.toSummaryString()).append(", oldestMessage: ");
                    final BaseMessage2 oldest2 = this.messageCache.v();
                    sb.append(oldest2 != null ? oldest2.toSummaryString() : null).append(", oldest/latestTs: [").append(oldestTs).append('/').append(latestTs).append("], shouldAdd: ").append(shouldAdd);
                    Logger.devFormat(sb.toString());
                }
                if (shouldAdd) {
                    if (contains) {
                        changeType = ChangeType.UPDATE;
                    } else {
                        changeType = ChangeType.ADD;
                    }
                } else if (contains) {
                    changeType = ChangeType.DELETE;
                } else {
                    changeType = ChangeType.NONE;
                }
            }
            // LinkedHashMap keeps the order in which groups were first seen. NONE messages are
            // grouped too but never read, so they change nothing.
            Object value = linkedHashMap.get(changeType);
            if (value == null) {
                value = new ArrayList<>();
                linkedHashMap.put(changeType, value);
            }
            ((List) value).add(next);
        }
        List added = (List) linkedHashMap.get(ChangeType.ADD);
        if (added == null) {
            added = EmptyList.INSTANCE;
        }
        final List updatedGroup = (List) linkedHashMap.get(ChangeType.UPDATE);
        ArrayList updated;
        if (updatedGroup != null) {
            updated = CollectionUtils.toMutableList((Collection) updatedGroup);
        } else {
            updated = new ArrayList<>();
        }
        List deleted = (List) linkedHashMap.get(ChangeType.DELETE);
        if (deleted == null) {
            deleted = EmptyList.INSTANCE;
        }
        final MessageListParams currentParams = this.params;
        if (currentParams.replyType != ReplyType.NONE) {
            final boolean includeParentMessageInfo = currentParams.messagePayloadFilter.includeParentMessageInfo;
        }
        // The cache is changed before the holder is returned, so the listener's view and the cache
        // agree once the holder is sent.
        this.messageCache.z(added);
        this.messageCache.J(updated);
        final gd1 messageCache2 = this.messageCache;
        synchronized (messageCache2) {
            ((TreeSet) messageCache2.D).removeAll((Collection) deleted);
        }
        return new ChangelogHolder(channelEventType, added, updated, deleted);
    }

    /**
     * When prefetching on reconnect is off, hasNext is forced true, so new messages after a
     * reconnect are left for paging instead of being assumed current. startPrefetch then runs only
     * if the collection is initialized.
     */
    @Override
    public final void onReset() {
        Logger.info(">> BaseMessageCollection::onAuthenticated()");
        Logger.debug("prefetchMessagesOnReconnect: " + this.prefetchOnReconnect + ", hasNext: " + this.hasNext);
        if (!this.prefetchOnReconnect) {
            this.hasNext = true;
        }
        this.startPrefetch();
    }

    @Override
    public final void onSyncStateChanged(final boolean b) {
        Logger.info(">> BaseMessageCollection::onAuthenticating(), fromReconnect" + b);
    }

    /**
     * Events for other channels are ignored. For this channel the mute timer is stopped first,
     * since the channel it serves is gone.
     */
    @Override
    public final void onChannelDeleted(final ChannelEventType collectionEventSource, final EventDetail eventDetail, final String channelUrl, final ChannelType channelType) {
        Intrinsics.checkNotNullParameter(collectionEventSource, "collectionEventSource");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        Logger.debug(">> " + this.getClassName() + "::onChannelDeleted() source=" + collectionEventSource + ", detail=" + eventDetail);
        if (this.isCurrentChannel(channelUrl)) {
            this.stopTimeoutScheduler();
            this.notifyChannelDeleted(collectionEventSource, eventDetail, channelUrl);
        }
    }

    /**
     * Converts the removed channel into its URL and type and goes through the same path as a
     * deletion.
     */
    @Override
    public final void onChannelRemoved(final ChannelEventType collectionEventSource, final EventDetail eventDetail, final BaseChannel baseChannel) {
        Intrinsics.checkNotNullParameter(collectionEventSource, "collectionEventSource");
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        this.onChannelDeleted(collectionEventSource, eventDetail, baseChannel.getChannelUrl(), baseChannel.getChannelType());
    }

    @Override
    public final void onChannelUpdated(final ChannelEventType collectionEventSource, final EventDetail eventDetail, final BaseChannel baseChannel) {
        Intrinsics.checkNotNullParameter(collectionEventSource, "collectionEventSource");
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Logger.debug(">> " + this.getClassName() + "::onChannelUpdated() source=" + collectionEventSource + ", detail: " + eventDetail);
        if (this.isCurrentChannel(baseChannel.getChannelUrl())) {
            this.notifyChannelUpdated(collectionEventSource, eventDetail);
        }
    }

    /**
     * Sends one update for the whole batch, as soon as the first channel matching this collection
     * is found. Several matches still produce only one callback.
     */
    @Override
    public final void onChannelsUpdated(final ChannelEventType collectionEventSource, final List channels) {
        final ChannelsUpdatedDetail eventDetail = ChannelsUpdatedDetail.INSTANCE;
        Intrinsics.checkNotNullParameter(collectionEventSource, "collectionEventSource");
        Intrinsics.checkNotNullParameter(channels, "channels");
        Logger.debug(">> " + this.getClassName() + "::onChannelsUpdated() source=" + collectionEventSource + ", detail: " + eventDetail);
        BaseChannel match = null;
        for (final Object item : (Iterable) channels) {
            if (this.isCurrentChannel(((BaseChannel) item).getChannelUrl())) {
                match = (BaseChannel) item;
                break;
            }
        }
        if (match != null) {
            this.notifyChannelUpdated(collectionEventSource, eventDetail);
        }
    }

    /**
     * A positive remainingDuration arms the timer with that duration. A null restrictionInfo or a
     * value of 0 or less stops any pending timer. For example, 5000 arms it and 0 cancels it.
     */
    @Override
    public final void onCurrentUserMuteChanged(final RestrictionInfo restrictionInfo) {
        Logger.debug("onCurrentUserMuteChanged. restrictionInfo: " + restrictionInfo);
        if (restrictionInfo != null) {
            final long remainingDuration = restrictionInfo.remainingDuration;
            if (remainingDuration > 0L) {
                this.createTimeoutScheduler(remainingDuration, new ChangelogListener(this, 0));
                return;
            }
        }
        this.stopTimeoutScheduler();
    }

    /**
     * Only the mute timer is stopped; cache and flags are kept for when the connection returns.
     */
    @Override
    public final void onDisconnected(final boolean logout) {
        Logger.info(">> BaseMessageCollection::onDisconnected(), logout: " + logout);
        this.stopTimeoutScheduler();
    }

    /**
     * Only acts when hasNext is false, meaning the view already reaches the newest end. Otherwise
     * the new message lies beyond the loaded range and is left for a later load.
     */
    @Override
    public final void onMessageReceived(final ChannelEventType channelEventType, final BaseChannel baseChannel, final BaseMessage2 baseMessage2) {
        Intrinsics.checkNotNullParameter(channelEventType, "collectionEventSource");
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Logger.info(">> " + this.getClassName() + "::onMessageAdded(" + channelEventType + ", " + baseChannel.getChannelUrl() + ", " + baseMessage2.toSummaryString() + "). currentChannel: " + this.channel.getChannelUrl() + ", hasNext: " + this.hasNext);
        if (this.isCurrentChannel(baseChannel.getChannelUrl()) && !this.hasNext) {
            this.notifyCacheUpsertResults2(this.computeUpsertResults(channelEventType, Intrinsics.listOf(baseMessage2)));
        }
    }

    /**
     * Treats n as a message id. It scans D under the cache lock and removes the first message with
     * that id. Then it sends a delete for that message with fromEvent true. When no message has
     * that id, nothing is sent.
     */
    @Override
    public final void onSequenceChanged(final ChannelEventType channelEventType, final BaseChannel baseChannel, final long n) {
        Intrinsics.checkNotNullParameter(channelEventType, "collectionEventSource");
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Logger.debug(">> " + this.getClassName() + "::onMessageDeleted(" + channelEventType + ", " + baseChannel.getChannelUrl() + ", " + n + "). currentChannel: " + this.channel.getChannelUrl());
        if (this.isCurrentChannel(baseChannel.getChannelUrl())) {
            final gd1 messageCache = this.messageCache;
            BaseMessage2 removed = null;
            synchronized (messageCache) {
                BaseMessage2 match = null;
                for (final Object item : (TreeSet) messageCache.D) {
                    if (((BaseMessage2) item).messageId == n) {
                        match = (BaseMessage2) item;
                        break;
                    }
                }
                if (match != null) {
                    ((TreeSet) messageCache.D).remove(match);
                    removed = match;
                }
            }
            if (removed != null) {
                this.deleteMessages(channelEventType, Intrinsics.listOf(removed), true);
            }
        }
    }

    /**
     * Sends every message through computeUpsertResults, so each one is added, updated or deleted
     * against the current edges.
     */
    @Override
    public final void onMessagesRemoved(final ChannelEventType channelEventType, final BaseChannel baseChannel, final List list) {
        Intrinsics.checkNotNullParameter(channelEventType, "collectionEventSource");
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        final StringBuilder sb = new StringBuilder(">> ").append(this.getClassName()).append("::onMessageUpdated(")
                .append(channelEventType).append(", ")
                .append(baseChannel.getChannelUrl()).append(", ");
        final Iterable iterable = (Iterable) list;
        final ArrayList list2 = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iterable, 10));
        for (final BaseMessage2 message : (Iterable<BaseMessage2>) iterable) {
            list2.add(message.toSummaryString());
        }
        Logger.debug(sb.append(list2).append("). currentChannel: ").append(this.channel.getChannelUrl()).toString());
        if (this.isCurrentChannel(baseChannel.getChannelUrl())) {
            this.notifyCacheUpsertResults2(this.computeUpsertResults(channelEventType, list));
        }
    }

    /**
     * Records nothing when local caching is off. Otherwise the stat carries the channel URL, the
     * starting point, the cache size limit, the policy name and this instance's UUID.
     */
    public final void appendLocalCacheEventStat(final MeasuredOn measuredOn, final LocalCacheEvent event) {
        final boolean useCache = this.sdkClient.useLocalCache.get();
        Logger.devFormat(StringBuilders.appendAndBuild(new StringBuilder("appendLocalCacheEventStat(measuredOn: ").append(measuredOn).append(", event: ")
                .append(event).append(", useCache: "), useCache, ")."));
        if (!useCache) {
            return;
        }
        final CollectionSyncMode policy = this.initPolicy;
        final LocalCacheEventStat stat = new LocalCacheEventStat(this.channel.getChannelUrl(), this.startingPoint, measuredOn, event,
                this.sdkClient.options.localCacheConfig.maxSize, policy != null ? policy.name() : null, true, this.instanceId2);
        this.statCollector.append(stat);
    }

    /**
     * Ignored until init completes. The prefetch is queued on the main executor so it runs after
     * any queued load.
     */
    public final void startPrefetch() {
        if (!this.isInitialized()) {
            return;
        }
        JsonUtils.executeSafely(this.mainExecutor, new GapFillTask(this, 0));
    }

    /**
     * Only group channels are checked. The work runs on the main executor alongside the other
     * channel tasks.
     */
    public final void checkMuted(final MutedState expectedMutedState) {
        Logger.debug("checkMuted. expectedMutedState: " + expectedMutedState);
        final BaseChannel currentChannel = this.channel;
        if (!(currentChannel instanceof GroupChannel)) {
            return;
        }
        JsonUtils.executeSafely(this.mainExecutor, new ChannelTask(4, this, expectedMutedState, currentChannel));
    }

    /**
     * Runs only when hasPrevious is false and isUnsafe is true. It asks the server for one message
     * older than the cache's oldest (taken from v()), with nothing newer and the cursor itself
     * excluded. A returned message sets hasPrevious to true. Any failure, and a missing cached
     * message or channel, returns early with both flags unchanged, so a later call tries again.
     */
    public final void confirmHasPrevious2() {
        final StringBuilder sb = new StringBuilder("confirmHasPrevious(). hasPrevious: ").append(this.hasPrevious)
                .append(", isUnsafe: ").append(this.isUnsafe).append(", cachedMessages.oldestMessage=");
        final BaseMessage2 oldest = this.messageCache.v();
        BaseChannel fetchedChannel = null;
        Logger.devFormat(sb.append(oldest != null ? oldest.toSummaryString() : null).toString());
        if (!this.hasPrevious && this.isUnsafe) {
            final BaseMessage2 localOldest = this.messageCache.v();
            if (localOldest == null) {
                return;
            }
            try {
                // lets the checked ApiException be caught from a call that does not declare it
                if (false) {
                    throw (ApiException) null;
                }
                // A failed channel fetch is only logged. A null channel then ends the check below.
                fetchedChannel = this.channelManager.getChannel(this.channel.getChannelType(), true, this.channel.getChannelUrl(), true, false);
            } catch (final ApiException e) {
                Logger.devFormat("get channel failed: " + e);
            }
            if (fetchedChannel == null) {
                return;
            }
            boolean hasPrevious;
            try {
                if (false) {
                    throw (ApiException) null;
                }
                final MessageSender sender = this.apiClient;
                final Right cursor = new Right(localOldest.createdAt);
                // The page sizes and the inclusive flag are changed on the result of duplicate()
                // rather than on params, so the collection's own page settings are left as they
                // were.
                final MessageListParams duplicate = this.params.duplicate();
                duplicate.previousResultSize = 1;
                duplicate.nextResultSize = 0;
                duplicate.inclusive = false;
                hasPrevious = CollectionUtils.firstOrNull(sender.fetchMessages(fetchedChannel, cursor, duplicate, false, false).messages) != null;
            } catch (final ApiException e) {
                Logger.devFormat("confirmHasPrevious() api exception. " + e);
                return;
            } catch (final Throwable e) {
                Logger.devFormat(android.support.v4.media.b_2.n("confirmHasPrevious() exception. ", e));
                return;
            }
            // isUnsafe is cleared only after a successful query, which makes this check run at
            // most once per unsafe period.
            this.hasPrevious = hasPrevious;
            this.isUnsafe = false;
            Logger.devFormat("confirmHasPrevious() done. hasPrevious=" + this.hasPrevious);
        }
    }

    /**
     * Cancels any earlier timer, then starts one with a delay of timeout plus 1000. For example, a
     * timeout of 5000 gives 6000, passed as both the initial delay and the period. The listener
     * runs when it fires.
     */
    public final void createTimeoutScheduler(final long timeout, final ChangelogListener listener) {
        Logger.debug(PropertyReferenceFactory.builderWith("createTimeoutScheduler. timeout: ", timeout, ", previous: ").append(this.timeoutScheduler).toString());
        final ScheduledTask previous = this.timeoutScheduler;
        if (previous != null) {
            previous.cancel(true);
        }
        final long delay = timeout + 1000;
        final ScheduledTask scheduledTask = new ScheduledTask("bmc-auh", delay, delay, false, new androidx.fragment.app.f_2(this, 17, listener), null);
        scheduledTask.start();
        this.timeoutScheduler = scheduledTask;
    }
}
