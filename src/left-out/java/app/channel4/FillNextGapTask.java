/*
 * Fills the gap after fillTs in a message collection by loading the next page again and again from
 * a moving base timestamp. Each page is merged into the collection's message list, and the added
 * and updated messages are dispatched. Along the way the loop updates the collection's hasNext and
 * lowerBound. It stops when a load isn't continuous, after a single page when prefetchOnce
 * ($hasMore) is set, or when JsonUtils.shouldLoadMore returns false for targetTs. Any exception is
 * logged and ends the task.
 */
package app.channel4;

import app.params.MessageListParams;
import app.net.params.JsonUtils;
import app.logging.Logger;
import ln.s_2;
import app.message2.LoadStatus;
import app.message2.MessageLoadResult;
import app.message2.MessageUpsertResult;
import kotlin.jvm.internal.Intrinsics;
import app.chat.event.CacheAccessResult;
import app.chat.event.MessageLoadType;
import sdk.internal.MessageFilters;
import sdk.internal.SdkUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public final class FillNextGapTask implements Callable<s_2> {
    public final long $fillTs;
    public final boolean $hasMore;
    public final BaseMessageCollection this$0;
    public final long $targetTs;

    public FillNextGapTask(long fillTs, boolean hasMore, BaseMessageCollection baseMessageCollection, long targetTs) {
        this.$fillTs = fillTs;
        this.$hasMore = hasMore;
        this.this$0 = baseMessageCollection;
        this.$targetTs = targetTs;
    }

    @Override
    public final s_2 call() {
        long fillTs = this.$fillTs;
        boolean prefetchOnce = this.$hasMore;
        BaseMessageCollection baseMessageCollection = this.this$0;
        long targetTs = this.$targetTs;
        Intrinsics.checkNotNullParameter(baseMessageCollection, "this$0");
        try {
            long baseTs = fillTs;
            while (true) {
                ArrayList messages = new ArrayList();
                ArrayList upsertedMessages = new ArrayList();
                // With prefetchOnce the page size comes from params.nextResultSize and only one
                // page is loaded; otherwise pages of 100 are loaded until shouldLoadMore is false.
                int limit = prefetchOnce ? baseMessageCollection.params.nextResultSize : 100;
                MessageUpsertResult upsertResult = baseMessageCollection.messageLoader.loadNext(limit, baseTs, baseMessageCollection.hasNext);
                MessageLoadResult messageLoadResult = upsertResult.loadResult;
                Logger.debug(">> " + baseMessageCollection.getClassName() + "::fillNextGap(). fillNextGap source: " + upsertResult.source + ", continuous: " + upsertResult.source.isContinuous() + ", size: " + messageLoadResult);
                // A non-continuous source ends the task before anything from this page is merged
                // or dispatched.
                if (!upsertResult.source.isContinuous()) {
                    Logger.debug(">> " + baseMessageCollection.getClassName() + "::fillNextGap() not continuous. stopping.");
                    return s_2.a;
                }
                if (Intrinsics.areEqual(upsertResult.source, LoadStatus.FROM_CACHE)) {
                    baseMessageCollection.onCacheAccess(MessageLoadType.GAP_CHECK, CacheAccessResult.CACHE_FETCH);
                }
                // The page's messages are filtered by excludeSucceeded against the loader's upsert
                // results. Those results are kept separately, because the update dispatch below
                // reads them.
                List excludeSucceeded = BaseMessageCollection.excludeSucceeded(messageLoadResult.messages, upsertResult.upsertResults);
                messages.addAll(excludeSucceeded);
                upsertedMessages.addAll((Collection) upsertResult.upsertResults);
                Boolean hasNext = messageLoadResult.hasNext;
                // A server-given hasNext wins. Without one, a collection still marked hasNext
                // recomputes it from baseTs and the page, while a collection already at false
                // stays false.
                if (hasNext != null) {
                    baseMessageCollection.hasNext = hasNext.booleanValue();
                } else if (baseMessageCollection.hasNext) {
                    Logger.debug("manual hasNext in fillNextGap");
                    baseMessageCollection.hasNext = MessageListParams.checkHasNext(baseTs, messageLoadResult.messages);
                }
                // baseTs moves to the last timestamp of this page. That value updates lowerBound
                // and becomes the start of the next load.
                baseTs = JsonUtils.lastTimestamp(messages);
                baseMessageCollection.lowerBound.update(baseTs);
                boolean shouldLoadMore;
                if (!prefetchOnce && JsonUtils.shouldLoadMore(messages, limit, targetTs)) {
                    shouldLoadMore = true;
                } else {
                    shouldLoadMore = false;
                }
                Logger.debug("fillNextGap. prefetchOnce: " + prefetchOnce + " baseTs: " + baseTs + ", targetTs: " + targetTs + ", shouldLoadMore: " + shouldLoadMore);
                // The page is merged before the loop check, so even the final page is upserted and
                // dispatched when shouldLoadMore is false.
                List upserted = baseMessageCollection.messageList.upsert(messages);
                ArrayList addedMessages = BaseMessageCollection.excludeSucceeded(upserted, upsertedMessages);
                if (!addedMessages.isEmpty()) {
                    // Kind 0 carries the upsert result minus the loader's upserted messages, and
                    // kind 1 carries the updated ones from filterUpdatedMessages; an empty list
                    // sends nothing.
                    SdkUtils.dispatchCallback(baseMessageCollection, new MessageFillDispatcher(baseMessageCollection, addedMessages, 0));
                }
                ArrayList updatedMessages = MessageFilters.filterUpdatedMessages(upsertedMessages);
                if (!updatedMessages.isEmpty()) {
                    SdkUtils.dispatchCallback(baseMessageCollection, new MessageFillDispatcher(baseMessageCollection, updatedMessages, 1));
                }
                if (!shouldLoadMore) {
                    return s_2.a;
                }
            }
        } catch (Exception e) {
            Logger.devException(e);
            return s_2.a;
        }
    }
}
