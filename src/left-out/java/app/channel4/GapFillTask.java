/*
 * Runs one of two background jobs for a message collection, chosen by kind. Kind 0 reloads the
 * channel and passes it to a ChannelChangeHandler. Any other kind runs a blocking gap fill, which
 * takes one of two paths. When the cache records no gap timestamps, it loads messages around the
 * starting point without the cache, retrying up to three times. Otherwise it compares the synced
 * bounds with the cached edges, asks the repository for a huge-gap check, and then dispatches
 * either a channel change or the fetched messages, followed by further next and previous gap
 * fills.
 */
package app.channel4;

import android.util.Log;

import app.chat.event.CacheAccessResult;
import app.chat.event.MessageLoadType;
import app.logging.Logger;
import app.message2.MessageRepository;
import app.message2.MessageUpsertResult;
import app.net.params.JsonUtils;
import app.params.GapCheckParams;
import app.util.JsonBuilderUtil;
import channel.HugeGapCheckResult;
import channel2.BaseChannel;
import chat.message.BaseMessage2;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import net.gardanex.ApiException;
import sdk.internal.MessageFilters;
import sdk.internal.SdkUtils;

/**
 * Callable for an executor. Both branches return Unit.INSTANCE unless an exception escapes.
 */
public final class GapFillTask implements Callable {
    /**
     * 0 selects the channel refresh and any other value selects fillPreviousAndNextBlocking.
     */
    public final int kind;
    public final BaseMessageCollection owner;

    public GapFillTask(BaseMessageCollection baseMessageCollection, int i) {
        this.kind = i;
        this.owner = baseMessageCollection;
    }

    private final Unit fillPreviousAndNextBlocking() {
        BaseMessageCollection baseMessageCollection = this.owner;
        Intrinsics.checkNotNullParameter(baseMessageCollection, "this$0");
        try {
            // An ApiException from initialisation ends the task without loading anything.
            baseMessageCollection.ensureInitialized();
        } catch (ApiException e3) {
            return Unit.INSTANCE;
        }
        // An empty gap-timestamp set means there is nothing to bridge, so the collection is loaded
        // fresh around its starting point.
        if (((TreeSet) baseMessageCollection.messageCache.gapTimestamps).size() <= 0) {
            long j = baseMessageCollection.startingPoint;
            Logger.debug("fillPreviousAndNextBlocking(). baseTs: " + j);
            int retryCount = 0;
            List list = null;
            // Retries while no result list was obtained, at most three failed attempts.
            do {
                try {
                    MessageRepository messageRepository = baseMessageCollection.messageRepository;
                    boolean hasNext = baseMessageCollection.hasNext;
                    Logger.debug(">> MessageRepository::loadPreviousAndNextWithoutCache()");
                    // The current hasNext is passed in so the repository knows whether to request
                    // messages after j as well.
                    MessageUpsertResult previousAndNext = messageRepository.loadPreviousAndNextWithoutCache(j, messageRepository.channel, messageRepository.params, hasNext);
                    baseMessageCollection.appendLocalCacheEventStat2(MessageLoadType.GAP_CHECK, CacheAccessResult.CACHE_FETCH);
                    Logger.debug("fillPreviousAndNextBlocking(). messages result: " + previousAndNext.loadResult);
                    // list is only assigned once the repository call returns. An exception before
                    // this point leaves it null and causes a retry. Any returned list ends the
                    // loop, even an empty one, and so does a later exception once list is set,
                    // although that exception still adds to retryCount.
                    list = previousAndNext.loadResult.messages;
                    if (!list.isEmpty()) {
                        long oldestTs = JsonUtils.getOldestTs(list);
                        long latestTs = JsonUtils.getLatestTs(list);
                        Logger.devFormat("fillPreviousAndNextBlocking(). oldestTS: " + oldestTs + ", latestTs: " + latestTs);
                        // Widens the synced range to cover the loaded page on both sides.
                        baseMessageCollection.upperBound.updateOldest(oldestTs);
                        baseMessageCollection.lowerBound.updateLatest(latestTs);
                        ArrayList excludeSucceeded2 = BaseMessageCollection.excludeSucceeded(baseMessageCollection.messageCache.convertMessages(list), previousAndNext.upsertResults);
                        // hasPrevious is recomputed from the cached count before j rather than
                        // from the size of the page.
                        baseMessageCollection.hasPrevious = baseMessageCollection.messageCache.countPreviousMessages(j, false) >= baseMessageCollection.params.previousResultSize;
                        // With prefetch on, hasNext is not taken from the result. When it is
                        // already false, the range from the latest cached message up to
                        // Long.MAX_VALUE is filled instead.
                        if (baseMessageCollection.prefetchOnReconnect) {
                            if (!baseMessageCollection.hasNext) {
                                BaseMessage2 latestMessage = baseMessageCollection.messageCache.getLatestMessage();
                                if (latestMessage != null) {
                                    baseMessageCollection.fillNextGap2(latestMessage.createdAt, Long.MAX_VALUE, true);
                                }
                            }
                        } else {
                            // The server's flag wins. If there is none, a hasNext that is already
                            // false stays false, and a true one is re-derived from the cached
                            // count after j.
                            Boolean bool = previousAndNext.loadResult.hasNext;
                            if (bool != null) {
                                baseMessageCollection.hasNext = bool.booleanValue();
                            } else if (baseMessageCollection.hasNext) {
                                Logger.debug("manual hasNext");
                                baseMessageCollection.hasNext = baseMessageCollection.messageCache.countNextMessages(j, false) >= baseMessageCollection.params.nextResultSize;
                            }
                        }
                        if (!excludeSucceeded2.isEmpty()) {
                            SdkUtils.dispatchCallback(baseMessageCollection, new MessageFillDispatcher(baseMessageCollection, excludeSucceeded2, 2));
                        }
                        ArrayList pendingPayloads2 = MessageFilters.pendingPayloads(previousAndNext.upsertResults);
                        if (!pendingPayloads2.isEmpty()) {
                            SdkUtils.dispatchCallback(baseMessageCollection, new MessageFillDispatcher(baseMessageCollection, pendingPayloads2, 3));
                        }
                    } else {
                        // An empty result means there is nothing on either side of j.
                        baseMessageCollection.hasPrevious = false;
                        baseMessageCollection.hasNext = false;
                    }
                    // Cleared whenever the pass gets this far, whether or not the list was empty.
                    baseMessageCollection.isUnsafe = false;
                } catch (Exception e2) {
                    Logger.devException(e2);
                    retryCount++;
                }
                Logger.devFormat("++ results size=" + (list != null ? list.size() : -1) + ", retry count=" + retryCount);
            } while (list == null && retryCount < 3);
            return Unit.INSTANCE;
        }
        // j2 and j3 are the synced edges kept by upperBound and lowerBound. They are compared
        // below with the timestamps of the oldest and latest cached messages.
        long j2 = baseMessageCollection.upperBound.get();
        long j3 = baseMessageCollection.lowerBound.get();
        BaseMessage2 oldestMessage = baseMessageCollection.messageCache.getOldestMessage();
        // The gap path requires the cache to hold at least one message. If it holds none,
        // checkNotNull throws out of call().
        Intrinsics.checkNotNull(oldestMessage);
        long createdAt = oldestMessage.createdAt;
        long createdAt2;
        if (baseMessageCollection.hasNext) {
            BaseMessage2 latestMessage = baseMessageCollection.messageCache.getLatestMessage();
            Intrinsics.checkNotNull(latestMessage);
            createdAt2 = latestMessage.createdAt;
        } else {
            // With no newer messages expected, the upper end of the next range is left open at
            // Long.MAX_VALUE.
            createdAt2 = Long.MAX_VALUE;
        }
        // The gap check is skipped only when hasNext is true and both cached edges lie inside the
        // synced range. For example, j2=100, createdAt=100, j3=500 and createdAt2=500 fall through
        // to the else branch.
        if (!baseMessageCollection.hasNext || j2 > createdAt || j3 < createdAt2) {
            try {
                // Describes both unsynced ranges, older and newer, together with how many cached
                // messages lie beyond each synced edge.
                GapCheckParams gapCheckParams = new GapCheckParams(baseMessageCollection.channel.getChannelUrl(), baseMessageCollection.channel.getChannelType(), createdAt, j2, baseMessageCollection.messageCache.countPreviousMessages(j2, true), j3, createdAt2, baseMessageCollection.messageCache.countNextMessages(j3, true));
                Pair checkHugeGap2 = baseMessageCollection.messageRepository.checkHugeGap2(gapCheckParams);
                boolean booleanValue = ((Boolean) checkHugeGap2.getFirst()).booleanValue();
                HugeGapCheckResult hugeGapCheckResult = (HugeGapCheckResult) checkHugeGap2.getSecond();
                Boolean z = hugeGapCheckResult != null ? Boolean.valueOf(hugeGapCheckResult.hasPrevious) : null;
                Boolean z2 = hugeGapCheckResult != null ? Boolean.valueOf(hugeGapCheckResult.hasNext) : null;
                Logger.devFormat("internalCheckHugeGapAndFillGap(). hugeGap: " + booleanValue + ", hasMore: [" + z + ", " + z2 + ']');
                StringBuilder sb = new StringBuilder("size: [");
                List previousMessages;
                sb.append((hugeGapCheckResult == null || (previousMessages = hugeGapCheckResult.previousMessages) == null) ? null : Integer.valueOf(previousMessages.size()));
                sb.append(", ");
                List nextMessages = hugeGapCheckResult != null ? hugeGapCheckResult.nextMessages : null;
                sb.append(nextMessages != null ? Integer.valueOf(nextMessages.size()) : null);
                sb.append(']');
                Logger.devFormat(sb.toString());
                baseMessageCollection.appendLocalCacheEventStat2(MessageLoadType.GAP_CHECK, CacheAccessResult.CACHE_FETCH);
                // A huge gap is handed to a ChannelChangeHandler, and no messages are merged.
                if (booleanValue) {
                    SdkUtils.dispatchCallback(baseMessageCollection, new ChannelChangeHandler(baseMessageCollection, 2));
                } else if (hugeGapCheckResult != null) {
                    if (!hugeGapCheckResult.previousMessages.isEmpty()) {
                        // Each side's bound is widened only when that side returned messages.
                        baseMessageCollection.upperBound.updateOldest(JsonUtils.getOldestTs(hugeGapCheckResult.previousMessages));
                    }
                    if (!hugeGapCheckResult.nextMessages.isEmpty()) {
                        baseMessageCollection.lowerBound.updateLatest(JsonUtils.getLatestTs(hugeGapCheckResult.nextMessages));
                    }
                    ArrayList arrayList = new ArrayList();
                    // Newer messages go first, then older ones, in one list for a single
                    // conversion and dispatch.
                    arrayList.addAll(hugeGapCheckResult.nextMessages);
                    arrayList.addAll(hugeGapCheckResult.previousMessages);
                    if (!arrayList.isEmpty()) {
                        ArrayList excludeSucceeded = BaseMessageCollection.excludeSucceeded(baseMessageCollection.messageCache.convertMessages(arrayList), hugeGapCheckResult.upsertResults);
                        if (!excludeSucceeded.isEmpty()) {
                            SdkUtils.dispatchCallback(baseMessageCollection, new MessageFillDispatcher(baseMessageCollection, excludeSucceeded, 6));
                        }
                        ArrayList pendingPayloads = MessageFilters.pendingPayloads(hugeGapCheckResult.upsertResults);
                        if (!pendingPayloads.isEmpty()) {
                            SdkUtils.dispatchCallback(baseMessageCollection, new MessageFillDispatcher(baseMessageCollection, pendingPayloads, 7));
                        }
                    }
                    boolean hasNext = hugeGapCheckResult.hasNext;
                    // Next messages are filled from the synced lower bound up to createdAt2. The
                    // third argument is true only when prefetch alone triggered the fill, that is,
                    // when the server reported no next messages.
                    if (hasNext || baseMessageCollection.prefetchOnReconnect) {
                        baseMessageCollection.fillNextGap2(baseMessageCollection.lowerBound.get(), createdAt2, !hasNext);
                    }
                    if (hugeGapCheckResult.hasPrevious) {
                        // Older messages are filled from the oldest cached timestamp down to the
                        // synced upper bound.
                        baseMessageCollection.fillPreviousGap2(createdAt, baseMessageCollection.upperBound.get());
                    }
                }
            } catch (ApiException e) {
                Logger.devFormat("hugegap exception: " + Log.getStackTraceString(e));
                Logger.devFormat("Manually filling gap.");
                if (baseMessageCollection.prefetchOnReconnect) {
                    baseMessageCollection.fillNextGap2(baseMessageCollection.lowerBound.get(), createdAt2, true);
                }
                baseMessageCollection.fillPreviousGap2(createdAt, baseMessageCollection.upperBound.get());
            }
        } else {
            // Everything cached is already synced, so only the optional prefetch of newer messages
            // runs.
            Logger.debug("internalCheckHugeGapAndFillGap(). messages synced. prefetching");
            if (baseMessageCollection.prefetchOnReconnect) {
                baseMessageCollection.fillNextGap2(j3, createdAt2, true);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Object fillPreviousAndNextBlocking;
        int i = this.kind;
        BaseMessageCollection baseMessageCollection = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(baseMessageCollection, "this$0");
                BaseChannel baseChannel = null;
                try {
                    // Makes the ApiException catch below legal for javac.
                    if (false) {
                        throw (ApiException) null;
                    }
                    // A failed lookup is only logged. baseChannel then stays null and no handler
                    // runs.
                    baseChannel = baseMessageCollection.channelManager.getChannel(baseMessageCollection.channel.getChannelType(), true, baseMessageCollection.channel.getChannelUrl(), true, false);
                } catch (ApiException e) {
                    StringBuilder sb = new StringBuilder("get channel failed: ");
                    sb.append(e);
                    Logger.devFormat(sb.toString());
                }
                if (baseChannel != null) {
                    // The fetched channel is passed to a ChannelChangeHandler of kind 0 through
                    // JsonBuilderUtil.execute.
                    JsonBuilderUtil.execute(baseChannel, new ChannelChangeHandler(baseMessageCollection, 0));
                }
                return Unit.INSTANCE;
            default:
                fillPreviousAndNextBlocking = fillPreviousAndNextBlocking();
                return fillPreviousAndNextBlocking;
        }
    }
}
