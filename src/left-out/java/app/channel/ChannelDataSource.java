/*
 * Caches channels in memory by channel URL in front of a database reached by handing task objects
 * to the inherited execute and executeWithOption, and keeps a string-keyed registry of
 * PendingMessageHolder listeners. Reads check channelCache first and fall back to loadChannel only
 * when the caller asks and the client reports a connection. Writes funnel through updateChannel,
 * which hands back the single cached instance for a URL and merges newer data into it. The
 * ChannelUpsertType ordinal decides whether the map, the database or both are written, and
 * channelLock serializes check-then-act steps across methods.
 */
package app.channel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import app.channel2.ChannelSortData;
import app.channel4.SwitchedFunction;
import app.chat.query.ChannelListOrder;
import app.chat.query.GroupChannelListQuery;
import app.connect.SdkClient;
import app.logging.Logger;
import app.net.params.JsonUtils;
import app.network.ListenerRegistry;
import app.network.ListenerStore;
import cache.ChannelLookup;
import channel2.BaseChannel;
import channel2.ChannelType;
import channel2.FeedChannel;
import channel2.GroupChannel;
import channel2.OpenChannel;
import chat.message.BaseMessage2;
import com.calsazo.calsazo.feature.premium.viewmodel.LogFormat;
import cursor.ChannelCursor;
import db.DatabaseTarget;
import json.JsonBuilderUtil;
import net.gardanex.ApiException;
import repo.ChannelRepository;
import util.ErrorCodes;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDataSource extends ChannelRepository implements GestureSettings, ListenerStore {
    /**
     * Consulted through connected.get() before database loads and writes, and through
     * hasNoSession() in updateChannel.
     */
    public final SdkClient sdkClient;
    /**
     * getDao casts this to CacheDbHelper, so any other ChannelDb implementation fails there with a
     * ClassCastException.
     */
    public final ChannelDb database;
    /**
     * Factory passed to the constructor; createChannelCache calls its invoke with the channel type
     * and JSON only when no existing channel is found for the URL.
     */
    public final xn.n_2 channelFactory;
    /**
     * Created here rather than injected; put, takeListener and removeListener work on it, and
     * isEmpty and deleteChannel broadcast through its forEachListener.
     */
    public final ListenerRegistry listeners;
    /**
     * Channel URL to BaseChannel; single lookups use the map's lock-free get, while
     * insert-if-missing and batch upserts also take channelLock.
     */
    public final ConcurrentHashMap channelCache;
    /**
     * Must stay reentrant: upsertChannel2, getMessagesForChannel and filterChannels hold it while
     * calling updateChannel or createChannelCache, which lock it again.
     */
    public final ReentrantLock channelLock;

    public ChannelDataSource(SdkClient sdkClient, ChannelDb channelDb, ChannelFactory createChannel) {
        super(sdkClient, channelDb);
        ListenerRegistry listenerStore = new ListenerRegistry(false);
        this.sdkClient = sdkClient;
        this.database = channelDb;
        this.channelFactory = createChannel;
        this.listeners = listenerStore;
        this.channelCache = new ConcurrentHashMap();
        this.channelLock = new ReentrantLock();
    }

    /**
     * Resolves each URL to a channel and collects the URL of each one found. With keepMemCache the
     * channel is only looked up and stays in channelCache; otherwise it is removed from the map
     * and reset. If nothing resolved, 0 is returned and nothing is executed; else a
     * ServiceComponent over the collected URLs goes to executeWithOption with 0 and false, and its
     * Number result is returned as an int. Example: ["a", "b"] with only "a" cached and
     * keepMemCache false removes "a" and sends ["a"].
     */
    @Override
    public final int deleteChannels(List list, boolean keepMemCache) {
        BaseChannel channel;
        Logger.debug(">> ChannelDataSource::deleteChannels() channel urls=" + list + ", keepMemCache=" + keepMemCache);
        Iterable<String> iterable = list;
        ArrayList arrayList = new ArrayList();
        for (String str : iterable) {
            if (keepMemCache) {
                channel = ChannelLookup.findChannel(this, str, 6);
            } else {
                channel = (BaseChannel) this.channelCache.remove(str);
                if (channel != null) {
                    BaseChannel channelObj = channel;
                    ln.s_2 unit = (ln.s_2) JsonBuilderUtil.applyTo(channelObj, GroupChannelResetter.FOR_IT);
                }
            }
            // The URL kept is the resolved channel's own, and an input URL with no channel behind
            // it is dropped.
            String channelUrl = channel != null ? channel.getChannelUrl() : null;
            if (channelUrl != null) {
                arrayList.add(channelUrl);
            }
        }
        if (!arrayList.isEmpty()) {
            return ((Number) executeWithOption(Integer.valueOf(0), false, new ServiceComponent(arrayList, 0))).intValue();
        }
        return 0;
    }

    @Override
    public final Object takeListener(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (PendingMessageHolder) this.listeners.take(key);
    }

    /**
     * Always goes to loadChannel, so channelCache is neither read nor filled here.
     */
    @Override
    public final BaseChannel getChannel(String channelUrl) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        return loadChannel(channelUrl);
    }

    public final BaseChannel loadChannel(String channelUrl) {
        return (BaseChannel) execute(new app.rive.runtime.kotlin.a_2(channelUrl, 0), null);
    }

    /**
     * Returns the cached instance when present, without locking. Otherwise returns null unless
     * needRefresh is true and the client is connected; then, under channelLock, the map is checked
     * again so a channel another thread cached while this one waited is returned instead of
     * loading again. A loaded channel enters the map through updateChannel only when
     * addChannelIfNotExists is true; with false the caller gets an uncached instance and a later
     * call loads again.
     */
    @Override
    public final BaseChannel getChannelByUrl(String channelUrl, boolean needRefresh, boolean addChannelIfNotExists) {
        BaseChannel baseChannel = null;
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        ConcurrentHashMap concurrentHashMap = this.channelCache;
        BaseChannel baseChannel2 = (BaseChannel) concurrentHashMap.get(channelUrl);
        if (baseChannel2 != null) {
            return baseChannel2;
        }
        if (!needRefresh) {
            return null;
        }
        if (!this.sdkClient.connected.get()) {
            return null;
        }
        ReentrantLock reentrantLock = this.channelLock;
        reentrantLock.lock();
        try {
            BaseChannel baseChannel3 = (BaseChannel) concurrentHashMap.get(channelUrl);
            if (baseChannel3 == null) {
                BaseChannel loaded = loadChannel(channelUrl);
                if (loaded != null) {
                    if (addChannelIfNotExists) {
                        updateChannel(loaded);
                    }
                    baseChannel = loaded;
                }
                return baseChannel;
            }
            return baseChannel3;
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final SdkClient getConnectionState() {
        return this.sdkClient;
    }

    @Override
    public final DatabaseTarget getDao() {
        return ((CacheDbHelper) this.database).dao;
    }

    @Override
    public final ChannelDb getDatabase() {
        return this.database;
    }

    /**
     * Builds a cursor from baseMessage2 for the query's order, then runs a ChannelQueryTask
     * through execute. Latest-last-message and metadata-value orders use TimestampKey(channel
     * timestamp, last message timestamp), falling back to createdAt when the channel has no last
     * message; chronological uses createdAt; name order uses ChannelNameKey(name, timestamp).
     * These follow the columns orderColumn picks. Example: channel timestamp 42 and last message
     * timestamp 1700 give TimestampKey(42, 1700). A null baseMessage2 gives a null cursor.
     */
    @Override
    public final List getMessageList(GroupChannelListQuery query, int count, GroupChannel baseMessage2) {
        ChannelCursor timestampKey;
        Intrinsics.checkNotNullParameter(query, "query");
        ChannelListOrder channelListOrder = query.order;
        Logger.debug(">> ChannelDataSource::loadChannelsWithoutCache(" + channelListOrder + ", count=" + count + ", base=" + baseMessage2 + ")");
        if (baseMessage2 != null) {
            switch (channelListOrder) {
                case LATEST_LAST_MESSAGE:
                case METADATA_VALUE_ALPHABETICAL: {
                    BaseMessage2 lastMessage = baseMessage2.lastMessage;
                    if (lastMessage != null) {
                        long messageTs = lastMessage.timestamp;
                        Long rowId = baseMessage2.timestamp;
                        timestampKey = new TimestampKey(rowId, messageTs);
                    } else {
                        Long rowId = baseMessage2.timestamp;
                        long createdAt = baseMessage2.createdAt;
                        timestampKey = new TimestampKey(rowId, createdAt);
                    }
                    break;
                }
                case CHRONOLOGICAL: {
                    Long rowId = baseMessage2.timestamp;
                    long createdAt = baseMessage2.createdAt;
                    timestampKey = new TimestampKey(rowId, createdAt);
                    break;
                }
                case CHANNEL_NAME_ALPHABETICAL: {
                    Long rowId = baseMessage2.timestamp;
                    String str = baseMessage2.name;
                    timestampKey = new ChannelNameKey(str, rowId);
                    break;
                }
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            timestampKey = null;
        }
        return (List) execute(new ChannelQueryTask(query, count, timestampKey), mn.w_2.A);
    }

    /**
     * Only a GroupChannel result is converted by ErrorCodes.from, so an open or feed channel and a
     * miss all give null.
     */
    @Override
    public final ChannelSortData getChannelSyncState(String channelUrl) {
        BaseChannel baseChannel = (BaseChannel) execute(new app.rive.runtime.kotlin.a_2(channelUrl, 2), null);
        if (baseChannel != null) {
            GroupChannel groupChannel = baseChannel instanceof GroupChannel ? (GroupChannel) baseChannel : null;
            if (groupChannel != null) {
                return ErrorCodes.from(groupChannel);
            }
            return null;
        }
        return null;
    }

    @Override
    public final List getAllChannelUrls() {
        Logger.debug(">> ChannelDataSource::loadAllChannelsWithoutMemCache()");
        return (List) execute(new GetMessageChunkTask(1), mn.w_2.A);
    }

    @Override
    public final List getChannelCacheStates() {
        return mn.u_2.w1((Iterable) this.channelCache.values());
    }

    /**
     * Returns a new list of only the GroupChannel values; other channel kinds are skipped, and
     * later map changes don't alter the list, though its elements are the cached instances
     * themselves.
     */
    @Override
    public final List getChannels() {
        Iterable iterable = this.channelCache.values();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (obj instanceof GroupChannel) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Upserts a batch under channelLock so it isn't interleaved with other locked writes. The
     * ordinal picks the target: MEMORY merges every channel into the map via updateChannel and
     * writes nothing else; DB merges only channels already cached, passes the rest through
     * unchanged, then runs ChannelFilterTask mode 0; MEMORY_AND_DB merges all, then runs
     * ChannelFilterTask mode 1. Each execute gets TRUE as its second argument. The returned list,
     * in input order, can hold cached instances in place of the inputs.
     */
    @Override
    public final List getMessagesForChannel(List list, ChannelUpsertType channelUpsertType) {
        Intrinsics.checkNotNullParameter(list, "channels");
        Intrinsics.checkNotNullParameter(channelUpsertType, "channelUpsertType");
        ReentrantLock reentrantLock = this.channelLock;
        reentrantLock.lock();
        try {
            StringBuilder builder = new StringBuilder().append(">> ChannelDataSource::upsertChannels() ").append(list.size()).append(", ");
            Iterable<BaseChannel> iterable = list;
            ArrayList arrayList = new ArrayList(kq.n_2.n0(iterable, 10));
            for (BaseChannel baseChannel : iterable) {
                // Identity hash codes show which object instances arrived, the same values
                // updateChannel logs when it compares cached and incoming instances.
                arrayList.add(Integer.valueOf(System.identityHashCode(baseChannel)));
            }
            builder.append(arrayList);
            Logger.debug(builder.toString());
            int ordinal = channelUpsertType.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    Iterable<BaseChannel> iterable2 = list;
                    ArrayList arrayList2 = new ArrayList(kq.n_2.n0(iterable2, 10));
                    for (BaseChannel baseChannel2 : iterable2) {
                        arrayList2.add(updateChannel(baseChannel2));
                    }
                    execute(new ChannelFilterTask(arrayList2, this, 1), Boolean.TRUE);
                    return arrayList2;
                }
                Iterable<BaseChannel> iterable3 = list;
                ArrayList arrayList3 = new ArrayList(kq.n_2.n0(iterable3, 10));
                for (BaseChannel baseChannel3 : iterable3) {
                    BaseChannel upserted = this.channelCache.get(baseChannel3.getChannelUrl()) != null ? updateChannel(baseChannel3) : baseChannel3;
                    arrayList3.add(upserted);
                }
                execute(new ChannelFilterTask(arrayList3, this, 0), Boolean.TRUE);
                return arrayList3;
            }
            Iterable<BaseChannel> iterable4 = list;
            ArrayList arrayList4 = new ArrayList(kq.n_2.n0(iterable4, 10));
            for (BaseChannel baseChannel4 : iterable4) {
                arrayList4.add(updateChannel(baseChannel4));
            }
            return arrayList4;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * An empty URL answers false with no lookup, and a null one throws NullPointerException at
     * length(); a map hit returns true before any execute call.
     */
    @Override
    public final boolean hasChannel(String str) {
        if (str.length() != 0) {
            return this.channelCache.containsKey(str) || ((Boolean) execute(new app.rive.runtime.kotlin.a_2(str, 1), Boolean.FALSE)).booleanValue();
        }
        return false;
    }

    /**
     * Walks the list built from the cached channels: each is first passed to the listeners through
     * ChannelBroadcaster code 0, then reset with GroupChannelResetter.FOR_GROUP_CHANNEL. The
     * channels are then written back with MEMORY_AND_DB, and GetMessageChunkTask(0) goes to
     * executeWithOption with TRUE and true; its Boolean is the result. The map itself is not
     * emptied.
     */
    @Override
    public final boolean isEmpty() {
        Logger.debug(">> ChannelDataSource::clearDb()");
        Logger.debug(">> ChannelDataSource::resetAllMessageChunk()");
        List cachedChannels = mn.u_2.w1((Iterable) this.channelCache.values());
        Iterator it = cachedChannels.iterator();
        while (it.hasNext()) {
            BaseChannel channel = (BaseChannel) it.next();
            ChannelBroadcaster channelBroadcaster = new ChannelBroadcaster(channel, 0);
            ListenerRegistry listenerRegistry = this.listeners;
            listenerRegistry.forEachListener(channelBroadcaster);
            JsonBuilderUtil.applyTo(channel, GroupChannelResetter.FOR_GROUP_CHANNEL);
        }
        // Persisting after the loop stores the reset state rather than the state from before it.
        getMessagesForChannel(cachedChannels, ChannelUpsertType.MEMORY_AND_DB);
        return ((Boolean) executeWithOption(Boolean.TRUE, true, new GetMessageChunkTask(0))).booleanValue();
    }

    /**
     * Drops only the in-memory map; the database is not touched and registered listeners stay.
     */
    @Override
    public final void clearAll() {
        Logger.debug(">> ChannelDataSource::clearCache()");
        this.channelCache.clear();
    }

    /**
     * Only a cached channel is touched; an unknown URL does nothing. The channel's
     * messageCollectionLastAccessedAt is set to the current time in milliseconds, it is upserted
     * with MEMORY_AND_DB, and listeners get a ChannelBroadcaster with code 2 built from the
     * instance upsertChannel2 returned.
     */
    @Override
    public final void deleteChannel(String channelUrl) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Logger.debug("updateMessageCollectionLastAccessedAt: ".concat(channelUrl));
        BaseChannel baseChannel = (BaseChannel) this.channelCache.get(channelUrl);
        if (baseChannel != null) {
            baseChannel.messageCollectionLastAccessedAt = System.currentTimeMillis();
            BaseChannel upsertChannel2 = upsertChannel2(baseChannel, ChannelUpsertType.MEMORY_AND_DB);
            ChannelBroadcaster channelBroadcaster = new ChannelBroadcaster(upsertChannel2, 2);
            this.listeners.forEachListener(channelBroadcaster);
        }
    }

    /**
     * URLs not in channelCache are ignored. Matching channels are collected first, each gets
     * SwitchedFunction(this, 4, channel) applied, and the whole set is then persisted with
     * MEMORY_AND_DB in one batch.
     */
    @Override
    public final void deleteChannels2(List channelUrls) {
        Logger.debug(LogFormat.appendSize(channelUrls, new StringBuilder(">> ChannelDataSource::resetMessageChunk(). channels size: ")));
        Iterable<String> iterable = channelUrls;
        ArrayList arrayList = new ArrayList();
        for (String str : iterable) {
            BaseChannel baseChannel = (BaseChannel) this.channelCache.get(str);
            if (baseChannel != null) {
                arrayList.add(baseChannel);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            BaseChannel baseChannel2 = (BaseChannel) it.next();
            JsonBuilderUtil.applyTo(baseChannel2, new SwitchedFunction(this, 4, baseChannel2));
        }
        getMessagesForChannel(arrayList, ChannelUpsertType.MEMORY_AND_DB);
    }

    /**
     * The value must be a PendingMessageHolder; any other type fails the cast with
     * ClassCastException before the null checks run, while a null value passes the cast and fails
     * the check.
     */
    @Override
    public final void put(String key, Object value, boolean notifyAll) {
        PendingMessageHolder listener = (PendingMessageHolder) value;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.put(key, listener, notifyAll);
    }

    public final void removeListener(Object listener) {
        PendingMessageHolder listener2 = (PendingMessageHolder) listener;
        Intrinsics.checkNotNullParameter(listener2, "listener");
        this.listeners.removeByIdentity(listener2);
    }

    /**
     * Returns the one cached instance for the channel's URL. With no session the argument comes
     * back unchanged and the map is untouched. A miss takes channelLock and uses putIfAbsent, so
     * if another thread inserted first that instance wins and the argument is merged into it. When
     * the cached instance is a different object, the argument is serialized with
     * BaseChannel.toJsonObject and applied by updateChannelPayload under the argument's dirty
     * flag. Example: map holds A for "u", called with B for "u": B's JSON is merged into A and A
     * is returned.
     */
    @Override
    public final BaseChannel updateChannel(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        if (this.sdkClient.hasNoSession()) {
            return channel;
        }
        ConcurrentHashMap concurrentHashMap = this.channelCache;
        BaseChannel baseChannel = (BaseChannel) concurrentHashMap.get(channel.getChannelUrl());
        if (baseChannel == null) {
            ReentrantLock reentrantLock = this.channelLock;
            reentrantLock.lock();
            try {
                // A null result means this call's channel went in, so the argument itself becomes
                // the cached instance.
                BaseChannel channel2 = (BaseChannel) concurrentHashMap.putIfAbsent(channel.getChannelUrl(), channel);
                if (channel2 == null) {
                    channel2 = channel;
                }
                baseChannel = channel2;
            } finally {
                reentrantLock.unlock();
            }
        }
        int identityHashCode = System.identityHashCode(baseChannel);
        int identityHashCode2 = System.identityHashCode(channel);
        Logger.debug("channel: " + baseChannel.getChannelUrl() + ", previous: " + identityHashCode + ", new: " + identityHashCode2);
        if (identityHashCode != identityHashCode2) {
            Logger.debug("different instance case: (" + channel.getChannelUrl() + ", " + channel.getName() + ")");
            updateChannelPayload(baseChannel, BaseChannel.toJsonObject(channel), channel.dirty);
        }
        return baseChannel;
    }

    /**
     * Ordinal 0 (MEMORY) only merges into the map. Ordinal 2 (MEMORY_AND_DB) merges, then writes
     * through ChannelRowIdTask mode 1. Ordinal 1 (DB) merges only when the URL is already cached,
     * so an uncached channel is written as given and stays out of the map, then uses mode 0.
     * Either write happens only for group or feed channels while the client is connected;
     * otherwise the call returns without executing anything.
     */
    @Override
    public final BaseChannel upsertChannel2(BaseChannel channel, ChannelUpsertType channelUpsertType) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(channelUpsertType, "channelUpsertType");
        ReentrantLock reentrantLock = this.channelLock;
        reentrantLock.lock();
        try {
            Logger.debug(">> ChannelDataSource::upsertChannel(), channel url: " + channel.getChannelUrl() + ", type: " + channel.getChannelType() + ", upsertType: " + channelUpsertType);
            int ordinal = channelUpsertType.ordinal();
            if (ordinal == 0) {
                return updateChannel(channel);
            }
            SdkClient sdkClient = this.sdkClient;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                BaseChannel channel2 = updateChannel(channel);
                if (channel2.isGroupOrFeed() && sdkClient.connected.get()) {
                    execute(new ChannelRowIdTask(channel2, 1), Boolean.TRUE);
                }
                return channel2;
            }
            BaseChannel channel3 = channel;
            if (this.channelCache.get(channel3.getChannelUrl()) != null) {
                channel3 = updateChannel(channel3);
            }
            if (channel3.isGroupOrFeed() && sdkClient.connected.get()) {
                execute(new ChannelRowIdTask(channel3, 0), Boolean.TRUE);
            }
            return channel3;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * A dirty payload never overwrites a clean channel: with dirty true and channel.dirty false
     * the call returns at once. Clean payloads always apply, and dirty over dirty applies; after
     * fromJson the channel takes the payload's dirty flag. Each case also checks the instance
     * class, so a channel whose type and class disagree, or a type outside GROUP, OPEN and FEED,
     * is left unchanged, dirty flag included. Example: channel dirty true, payload dirty false
     * gives an applied update and a clean channel.
     */
    public static void updateChannelPayload(BaseChannel channel, fj.v_2 payload, boolean dirty) {
        Logger.debug("updateChannelPayload. channel dirty: " + channel.dirty + ", payload dirty: " + dirty);
        if (dirty && !channel.dirty) {
            return;
        }
        switch (channel.getChannelType()) {
            case GROUP:
                if (channel instanceof GroupChannel) {
                    GroupChannel groupChannel = (GroupChannel) channel;
                    // Taken only for a clean payload whose is_ephemeral flag is true, a missing
                    // key counting as false; a null last message on the channel skips the
                    // last_message step.
                    if (JsonUtils.getBooleanOrDefault(payload, "is_ephemeral", false) && !dirty) {
                        BaseMessage2 baseMessage2 = groupChannel.lastMessage;
                        if (baseMessage2 != null) {
                            payload.y("last_message", baseMessage2.toJson());
                        }
                        payload.A(groupChannel.unreadMessageCount, "unread_message_count");
                        payload.A(groupChannel.unreadMentionCount, "unread_mention_count");
                    }
                    channel.fromJson(payload);
                    channel.dirty = dirty;
                }
                break;
            case OPEN:
                if (channel instanceof OpenChannel) {
                    channel.fromJson(payload);
                    channel.dirty = dirty;
                }
                break;
            case FEED:
                if (channel instanceof FeedChannel) {
                    channel.fromJson(payload);
                    channel.dirty = dirty;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Looks up an existing channel for the JSON's channel_url under channelLock. With none found,
     * the factory builds a new channel from type and JSON and this method does not add it to
     * channelCache; with one found, the JSON is merged by updateChannelPayload, so its dirty rule
     * applies, and the existing instance is returned.
     */
    @Override
    public final BaseChannel createChannelCache(ChannelType type, fj.v_2 obj, boolean dirty) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(obj, "obj");
        ReentrantLock reentrantLock = this.channelLock;
        reentrantLock.lock();
        try {
            String channelUrl = JsonUtils.getString(obj, "channel_url");
            Logger.debug(">> LocalCacheManager::createOrUpdateChannel() channel type=" + type + ", channel url=" + channelUrl + ", dirty=" + dirty);
            BaseChannel channelByUrl = ChannelLookup.findChannel(this, channelUrl, 6);
            if (channelByUrl == null) {
                return (BaseChannel) this.channelFactory.invoke(type, obj);
            }
            updateChannelPayload(channelByUrl, obj, dirty);
            return channelByUrl;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Converts each JSON object with createChannelCache and dirty false, holding channelLock for
     * the whole list. An ApiException on one element is logged and that element dropped while the
     * rest continue, so the result keeps input order but can be shorter than the input, and is
     * empty for an empty input.
     */
    @Override
    public final List filterChannels(ChannelType channelType2, List list) {
        Intrinsics.checkNotNullParameter(channelType2, "type");
        ReentrantLock reentrantLock = this.channelLock;
        reentrantLock.lock();
        try {
            Iterable iterable = list;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                fj.v_2 json = (fj.v_2) it.next();
                BaseChannel createChannelCache;
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    createChannelCache = createChannelCache(channelType2, json, false);
                } catch (ApiException e) {
                    Logger.error(">> LocalCacheManager::createChannels() failed to create channel");
                    createChannelCache = null;
                }
                if (createChannelCache != null) {
                    arrayList.add(createChannelCache);
                }
            }
            return arrayList;
        } finally {
            reentrantLock.unlock();
        }
    }
}
