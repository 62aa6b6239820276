/*
 * Loads a channel's messages by choosing between the local channel cache and the network, and
 * keeps the two in step. loadNext2 and loadPrevious2 build one-directional params from the
 * repository's params. When context.connected is set they go through loadMessages2, which serves
 * the cache only if the chunk for cache contains ts and holds enough messages, and otherwise calls
 * loadMessagesWithoutCache2. Network results are upserted into the channel cache, and a result
 * marked continuous becomes a chunk that fetchMessages queues as a FETCH sync; checkHugeGap2 does
 * the same for the messages on both sides of a gap.
 */
package app.message2;

import app.channel.HugeGapResult;
import channel2.BaseChannel;
import app.channel2.ChannelManager;
import app.connect.SdkClient;
import app.logging.Logger;
import app.message.request.MessageListRequest;
import app.params.GapCheckParams;
import app.params.MessageListParams;
import chat.message.BaseMessage2;
import common.ErrorCodes;
import extension.JsonBuilderUtil;
import factory.MessageFactory;
import filter.MessagePayloadFilter;
import fj.v_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import ln.i_2;
import mn.u_2;
import mn.w_2;
import net.gardanex.ApiException;
import sdk.internal.ApiResponse;
import sdk.internal.ExecutorFactory;
import sdk.internal.Failure;
import sdk.internal.Right;
import sdk.internal.Success;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import sync.ListSyncRequest;
import sync.MessageChangeLogsSync;
import sync.PollChangeLogsSync;
import sync.SyncTrigger;
import app.net.params.JsonUtils;

public final class MessageRepository {

    public final SdkClient context;
    public final BaseChannel channel;
    public final MessageListParams params;
    public final ChannelManager db;
    public final MessageSendManager messageManager;
    public final ExecutorService messageGetExecutor;
    public final ExecutorService pollExecutor;
    public MessageChangeLogsSync sender;
    public PollChangeLogsSync dispatcher;

    public MessageRepository(
            SdkClient context,
            BaseChannel channel,
            MessageListParams params,
            ChannelManager db,
            MessageSendManager messageManager
    ) {
        this.context = context;
        this.channel = channel;
        this.params = params;
        this.db = db;
        this.messageManager = messageManager;
        this.messageGetExecutor = ExecutorFactory.createSingleThreadExecutor("mr-mcle");
        this.pollExecutor = ExecutorFactory.createSingleThreadExecutor("mr-pcle");
    }

    /**
     * Asks the server about the gap described by params and blocks until the response arrives. A
     * Failure rethrows its error. A Success whose is_huge_gap is false is parsed into a
     * HugeGapResult returned as i_2(false, ...). A huge gap, or any other response type, yields
     * i_2(true, null).
     */
    public final i_2 checkHugeGap2(GapCheckParams params) throws InterruptedException, ExecutionException, ApiException {
        Logger.debug(">> MessageRepository::checkHugeGap(). params: " + params);

        final SdkClient context = this.context;
        final MessageListParams params2 = this.params;
        final MessageListParams listParams;
        // When connected, a copy of the repository's params gets a payload filter with all four
        // flags set, so the shared params object is left unchanged; otherwise the shared params
        // are sent as they are.
        if (context.connected.get()) {
            listParams = params2.duplicate();
            listParams.messagePayloadFilter = new MessagePayloadFilter(true, true, true, true);
        } else {
            listParams = params2;
        }
        final boolean isConnected = context.connected.get();
        final MessageListRequest request = new MessageListRequest(listParams, params, isConnected, context.session);
        // get() blocks the calling thread on the request future, so an interruption or execution
        // failure surfaces as the declared checked exceptions.
        final ApiResponse response = (ApiResponse) JsonUtils.send(context.getRequestQueue(), request).get();

        if (response instanceof Success) {
            v_2 result = (v_2) ((Success) response).value;
            final boolean isHugeGap = JsonUtils.getBooleanOrDefault(result, "is_huge_gap", false);
            if (!isHugeGap) {
                Iterable prevArray = (Iterable) JsonUtils.getValue(result, "prev_messages");
                final List<BaseMessage2> prevMessages = new ArrayList<>();

                for (Object prevJson : prevArray) {
                    final BaseMessage2 message = MessageFactory.createMessage(context, db, (v_2) prevJson, channel.getChannelUrl(), channel.getChannelType());
                    // Entries the factory cannot turn into a message come back null and are
                    // dropped, so each list can be shorter than its JSON array.
                    if (message != null) {
                        prevMessages.add(message);
                    }
                }

                Iterable nextArray = (Iterable) JsonUtils.getValue(result, "next_messages");
                final List<BaseMessage2> nextMessages = new ArrayList<>();

                for (Object nextJson : nextArray) {
                    final BaseMessage2 message = MessageFactory.createMessage(context, db, (v_2) nextJson, channel.getChannelUrl(), channel.getChannelType());
                    if (message != null) {
                        nextMessages.add(message);
                    }
                }

                final boolean prevHasMore = JsonUtils.getBooleanOrDefault(result, "prev_hasmore", false);
                final boolean nextHasMore = JsonUtils.getBooleanOrDefault(result, "next_hasmore", false);
                final List upsertResults = new ArrayList<>();

                // Messages are written to the channel cache only for channels where canSendMessage
                // holds. Each non-empty side is upserted separately, and the B part of both
                // upserts is appended to one result list.
                if (channel.canSendMessage()) {
                    if (!prevMessages.isEmpty()) {
                        upsertResults.addAll((Collection) this.db.getChannelCache().upsertMessages(channel, prevMessages).B);
                    }

                    if (!nextMessages.isEmpty()) {
                        upsertResults.addAll((Collection) this.db.getChannelCache().upsertMessages(channel, nextMessages).B);
                    }
                }

                MessageFactory.applyParams(this.params, prevMessages);
                MessageFactory.applyParams(this.params, nextMessages);

                // Continuity flags count only while connected; when disconnected both stay false
                // and no sync is queued.
                final boolean prevContinuous = isConnected && JsonUtils.getBooleanOrDefault(result, "is_continuous_prev_messages", false);
                final boolean nextContinuous = isConnected && JsonUtils.getBooleanOrDefault(result, "is_continuous_next_messages", false);

                Logger.devFormat("prevContinuous: " + prevContinuous + ", nextContinuous: " + nextContinuous);
                List<CountPreference> syncList = new ArrayList<>();

                // Each continuous side becomes a chunk through createChunk, and a null chunk is
                // skipped. fetchMessages is then called once, with both chunks together, and only
                // if at least one chunk exists.
                if (prevContinuous) {
                    CountPreference countPreferenceBefore = ErrorCodes.createChunk(prevMessages, false);
                    if (countPreferenceBefore != null) {

                        syncList.add(countPreferenceBefore);
                    }

                }

                if (nextContinuous) {
                    CountPreference countPreferenceAfter = ErrorCodes.createChunk(nextMessages, false);
                    if (countPreferenceAfter != null) {
                        syncList.add(countPreferenceAfter);
                    }
                }

                if (!syncList.isEmpty()) {
                    fetchMessages(syncList);
                }

                return new i_2(false, new HugeGapResult(prevMessages, nextMessages, prevHasMore, nextHasMore, upsertResults, prevContinuous, nextContinuous));
            }
        } else if (response instanceof Failure) {
            throw ((Failure) response).error;
        }

        return new i_2(true, null);
    }

    /**
     * Queues a FETCH ListSyncRequest for the repository's channel with no callback and returns
     * true. When not connected nothing is queued and it returns false, which
     * loadMessagesWithoutCache2 passes on as isRequestSync.
     */
    public final boolean fetchMessages(List<CountPreference> list) {
        if (!this.context.connected.get()) {
            return false;
        }

        this.db.getChannelCache().messageSyncController.enqueue(new ListSyncRequest(this.channel, SyncTrigger.FETCH, list), null);
        return true;
    }

    /**
     * Tries the cache first and falls back to the network. The do-while(false) block exists only
     * so that break can jump to the network path; every path that does not return a cache hit
     * reaches loadMessagesWithoutCache2.
     */
    public final MessageUpsertResult loadMessages2(long ts, BaseChannel channel, MessageListParams params, boolean checkHasNext) {
        Logger.devFormat(">> MessageRepository::loadMessages(), checkHasNext: " + checkHasNext);

        final CountPreference countPreference = (CountPreference) JsonBuilderUtil.getFromChannel(channel, GroupChannelGetterLambda.CHUNK_FOR_CACHE);
        final SdkClient context = this.context;
        MessageUpsertResult upsertResult;

        do {
            // The cache is considered only when connected and when the chunk for cache exists and
            // contains ts; with no chunk the network path is taken directly.
            boolean looksComplete = context.connected.get() && (countPreference != null && countPreference.contains(ts));

            if (looksComplete) {
                final MessageLoadResult result = this.loadMessagesFromCache2(ts, channel, params, checkHasNext);
                Logger.debug(">> MessageRepository::loadMessages(). result: " + result);

                final List<BaseMessage2> chunkedMessages = result.messages;

                // coversAll must also hold for the loaded messages; otherwise the block ends and
                // the network is used.
                if (countPreference.coversAll(chunkedMessages)) {
                    boolean isUpperComplete = true;
                    // Counts only messages strictly newer than ts. For example, with
                    // nextResultSize 10 and 7 newer cached messages the cache counts as incomplete
                    // upward and the network is used.
                    if (params.nextResultSize > 0) {
                        int cnt = 0;

                        for (BaseMessage2 m_ : chunkedMessages) {
                            if (m_.createdAt > ts) {
                                // The negative check stops the counter from silently wrapping on
                                // int overflow.
                                if (++cnt < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }

                        if (cnt < params.nextResultSize) {
                            Logger.debug(">> MessageRepository::loadMessages(). message in chunk less than limit.");
                            isUpperComplete = false;
                        }
                    }

                    if (params.previousResultSize > 0) {
                        int cnt = 0;

                        for (BaseMessage2 m_ : chunkedMessages) {
                            if (m_.createdAt < ts) {
                                if (++cnt < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }

                        // A short previous side sends the load to the network only while the
                        // chunk's prevSyncDone is false. Once prevSyncDone is true, the short side
                        // is accepted and the cache can still be served.
                        if (cnt < params.previousResultSize) {
                            if (!countPreference.prevSyncDone) {
                                Logger.devFormat(">> MessageRepository::loadMessages(). prev message in chunk less than limit && prevsync is not finished.");
                                break;
                            }
                        }
                    }

                    if (isUpperComplete) {
                        Logger.debug(">> MessageRepository::loadMessages() cache hit!");
                        return new MessageUpsertResult(new CacheSource(true), result, true);
                    }
                }
            }
        } while (false);

        // If the network load throws while connected, the cache is served instead and tagged
        // CacheSource(false). When not connected the exception goes to the caller.
        try {
            upsertResult = this.loadMessagesWithoutCache2(ts, channel, params, checkHasNext);
            Logger.debug("++ loadMessagesWithoutCache result size : " + upsertResult.channel);
        } catch (Exception exception) {
            if (!context.connected.get()) {
                throw exception;
            }

            final MessageLoadResult cacheResult = this.loadMessagesFromCache2(ts, channel, params, checkHasNext);
            upsertResult = new MessageUpsertResult(new CacheSource(false), cacheResult, false);
            Logger.debug("++ loadMessagesFromCache result: " + upsertResult.channel);
        }

        return upsertResult;
    }

    /**
     * Reads messages around ts from the channel cache. When checkHasNext is set and next messages
     * are requested, a second read with nextResultSize raised by one decides hasNext. For
     * nextResultSize 20, more than 20 newer cached messages make the second list one longer, so
     * hasNext is true; otherwise both lists match and hasNext is false.
     */
    public final MessageLoadResult loadMessagesFromCache2(long ts, BaseChannel channel, MessageListParams params, boolean checkHasNext) {
        Logger.debug(">> MessageRepository::loadMessagesFromCache(). checkHasNext; " + checkHasNext);

        final SdkClient context = this.context;
        final MessageListParams oneMoreParams;

        if (params.nextResultSize > 0 && checkHasNext) {
            oneMoreParams = MessageListParams.copyWithMask(params, params.nextResultSize + 1, 2045);
        } else {
            oneMoreParams = params;
        }

        Logger.debug(">> MessageRepository::loadMessagesFromCache(). requestSize: [" + params.previousResultSize + ", " + params.nextResultSize +
                "], oneMoreParamsSize: [" + oneMoreParams.previousResultSize + ", " + oneMoreParams.nextResultSize + "]");

        final MessageLoadResult result;

        // When not connected the cache is not read; the result is built from w_2.A with mask 6,
        // which leaves hasNext null.
        if (!context.connected.get()) {
            List list = w_2.A;
            result = new MessageLoadResult(list, null, 6);
        } else {
            ChannelManager manager = this.db;
            final List<BaseMessage2> list = manager.getChannelCache().getMessages(ts, channel, params);
            Logger.debug(">> MessageRepository::loadMessagesFromCache(). list: " + list.size());

            // applyParams runs only on the first list; the second list is used just for its size.
            MessageFactory.applyParams(params, list);

            if (checkHasNext && params.nextResultSize > 0) {
                List<BaseMessage2> oneMoreList = manager.getChannelCache().getMessages(ts, channel, oneMoreParams);
                Logger.debug("messages count: " + list.size() + ", oneMore messages count: " + oneMoreList.size());

                // Mask 4 lacks bit 2, so the computed hasNext is kept, while mask 6 drops it to
                // null. isContinuous is null on every path of this method.
                result = new MessageLoadResult(list, list.size() != oneMoreList.size(), 4);
            } else {
                result = new MessageLoadResult(list, null, 6);
            }
        }

        return result;
    }

    /**
     * Fetches through the message manager, queues a sync for a continuous result, upserts into the
     * cache and returns a result tagged with LoadStatus.INSTANCE.
     */
    public final MessageUpsertResult loadMessagesWithoutCache2(long ts, BaseChannel baseChannel, MessageListParams params, boolean checkHasNext) {
        Logger.debug(">> MessageRepository::loadMessagesWithoutCache(). ts: " + ts + ", checkHasNext: " + checkHasNext);

        final SdkClient context = this.context;
        MessageListParams listParams = params;

        if (context.connected.get()) {
            listParams = params.duplicate();
            listParams.messagePayloadFilter = new MessagePayloadFilter(true, true, true, true);
        }

        final CountPreference countPreference = (CountPreference) JsonBuilderUtil.getFromChannel(baseChannel, GroupChannelGetterLambda.CHUNK_FOR_API);
        // The fourth argument to fetchMessages is true when there is no chunk for API, when that
        // chunk contains ts, or when both directions are requested. For example,
        // previousResultSize 15 with nextResultSize 15 sets it every time.
        final boolean isSpan = (listParams.nextResultSize > 0) && (listParams.previousResultSize > 0);
        boolean loadFromNetwork = (countPreference == null) || countPreference.contains(ts) || isSpan;

        final MessageLoadResult loadResult = this.messageManager.fetchMessages(baseChannel, new Right(ts), listParams, loadFromNetwork, checkHasNext);
        Logger.devFormat("loadParam: [" + listParams.previousResultSize + ", " + listParams.nextResultSize + "]" + ". result: " + loadResult);

        boolean isRequestSync = false;
        final List<BaseMessage2> messages = loadResult.messages;

        // Only a result whose isContinuous is exactly true starts a sync. If fewer previous
        // messages came back than were requested, such as 12 of 30, createChunk is told to check
        // for previous messages.
        if (Intrinsics.areEqual(loadResult.isContinuous, true)) {
            boolean checkHasPrevious = false;
            if (listParams.previousResultSize > 0) {
                if (((Collection<?>) messages).size() < listParams.previousResultSize) {
                    checkHasPrevious = true;
                }
            }

            CountPreference syncPrev = ErrorCodes.createChunk(messages, checkHasPrevious);
            if (syncPrev != null) {
                // isRequestSync becomes true only if a chunk was built and fetchMessages actually
                // queued it, which requires a connection.
                isRequestSync = fetchMessages(CollectionsKt.listOf(syncPrev));
            }
        }

        Logger.debug(">> MessageRepository::loadMessagesWithoutCache. messages: " + messages.size());

        final List upsertResults;
        // An empty list skips the upsert, and w_2.A is used as the upsert results.
        if (!((Collection<?>) messages).isEmpty()) {
            upsertResults = (List) this.db.getChannelCache().upsertMessages(baseChannel, messages).B;
        } else {
            upsertResults = w_2.A;
        }

        Logger.debug(">> MessageRepository::loadMessagesWithoutCache. upsertResults: " + upsertResults.size());
        // Params are applied using the caller's params, not the filtered copy sent to the manager.
        MessageFactory.applyParams(params, messages);
        return new MessageUpsertResult(
                LoadStatus.INSTANCE,
                loadResult,
                upsertResults,
                false,
                isRequestSync
        );
    }

    /**
     * Loads count messages at and after ts, using a copy of the repository's params with
     * previousResultSize forced to 0. Connected calls use the cache-first loadMessages2;
     * disconnected ones go straight to loadMessagesWithoutCache2.
     */
    public final MessageUpsertResult loadNext2(int count, long ts, boolean checkHasNext) {
        Logger.debug(">> MessageRepository::loadNext()");
        Logger.debug(">> MessageRepository::loadNext()");

        final MessageListParams param = this.params.duplicate();
        param.previousResultSize = 0;
        param.inclusive = true;
        param.nextResultSize = count;

        return this.context.connected.get() ?
                this.loadMessages2(ts, this.channel, param, checkHasNext) :
                this.loadMessagesWithoutCache2(ts, this.channel, param, checkHasNext);
    }

    /**
     * Collects cached messages from ts onward in pages of 200. Each page is read inclusively from
     * the cursor without the hasNext check, and the loop ends once countOtherMessages reports
     * fewer than 200 for a page. After a full page, the cursor moves to the createdAt of the
     * message picked by u_2.W0.
     */
    public final ArrayList<BaseMessage2> loadNextFromCacheByEnd2(long ts) {
        Logger.debug(">> MessageRepository::loadNextFromCacheByEnd() ts=" + ts);

        long lastMessageTs = ts;
        final ArrayList<BaseMessage2> messages = new ArrayList<>();

        while (true) {
            final MessageListParams param = this.params.duplicate();
            param.nextResultSize = 200;
            param.previousResultSize = 0;
            param.inclusive = true;

            final List<BaseMessage2> messageList = this.loadMessagesFromCache2(lastMessageTs, this.channel, param, false).messages;
            messages.addAll(messageList);

            if (MessageListParams.countOtherMessages(lastMessageTs, messageList) < param.nextResultSize) {
                break;
            }

            if (!messageList.isEmpty()) {
                lastMessageTs = ((BaseMessage2) u_2.W0(messageList)).createdAt;
            }
        }

        return messages;
    }

    /**
     * Mirror of loadNext2 for older messages: count goes to previousResultSize, nextResultSize is
     * 0, and hasNext is never checked.
     */
    public final MessageUpsertResult loadPrevious2(long ts, int count) {
        Logger.debug(">> MessageRepository::loadPrevious()");
        Logger.debug(">> MessageRepository::loadPrevious()");

        final MessageListParams param = this.params.duplicate();
        param.inclusive = true;
        param.nextResultSize = 0;
        param.previousResultSize = count;

        return this.context.connected.get() ?
                this.loadMessages2(ts, this.channel, param, false) :
                this.loadMessagesWithoutCache2(ts, this.channel, param, false);
    }

    /**
     * Uses the repository's params unchanged, so both directions are read, and always asks for
     * hasNext.
     */
    public final MessageLoadResult loadPreviousAndNextFromCache2(long ts) {
        Logger.debug(">> MessageRepository::loadPreviousAndNextFromCache(). checkHasNext: true");
        return this.loadMessagesFromCache2(ts, this.channel, this.params, true);
    }
}
