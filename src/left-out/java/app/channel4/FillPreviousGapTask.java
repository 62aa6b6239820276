/*
 * Follows the message history backwards from a start timestamp. It loads pages of up to 100 older
 * messages at a time and stops at a floor timestamp, at the first page that is not continuous, or
 * on any exception. Each page moves the owner's oldest synced bound and can lower its hasPrevious
 * flag. The owner is sent the new messages and the pending payloads through dispatchCallback.
 */
package app.channel4;

import app.chat.event.CacheAccessResult;
import app.chat.event.MessageLoadType;
import app.logging.Logger;
import app.message2.LoadStatus;
import app.message2.MessageLoadResult;
import app.message2.MessageRepository;
import app.message2.MessageUpsertResult;
import app.net.params.JsonUtils;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import sdk.internal.MessageFilters;
import sdk.internal.SdkUtils;

/**
 * Runs on an executor as a Callable. Its result is always Unit.INSTANCE, so callers only wait for
 * it to finish.
 */
public final class FillPreviousGapTask implements Callable {
    /**
     * Start cursor for the first page. The loop replaces its local copy with each page's oldest
     * timestamp.
     */
    public final long baseTs;
    public final BaseMessageCollection owner;
    /**
     * Floor timestamp handed to JsonUtils.hasMoreMessages to decide whether another page is
     * needed.
     */
    public final long minTs;

    public FillPreviousGapTask(long j, BaseMessageCollection baseMessageCollection, long j2) {
        this.baseTs = j;
        this.owner = baseMessageCollection;
        this.minTs = j2;
    }

    @Override
    public final Object call() {
        long j = this.baseTs;
        BaseMessageCollection baseMessageCollection = this.owner;
        long j2 = this.minTs;
        Intrinsics.checkNotNullParameter(baseMessageCollection, "this$0");
        try {
            while (true) {
                // Both lists are created fresh on each pass, so every check below sees only the
                // current page, never earlier pages.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                MessageRepository messageRepository = baseMessageCollection.messageRepository;
                // Asks for up to 100 messages older than j. The 100 must stay in step with the
                // size passed to hasMoreMessages and the size test on hasPrevious.
                MessageUpsertResult loadPrevious2 = messageRepository.loadPrevious2(j, 100);
                MessageLoadResult messageLoadResult = loadPrevious2.loadResult;
                Logger.debug(">> " + baseMessageCollection.getClassName() + "::fillPreviousGap(). fillPreviousGap source: " + loadPrevious2.source + ", continuous: " + loadPrevious2.source.isContinuous() + ", size: " + loadPrevious2.loadResult);
                // A page that is not continuous ends the walk without touching any bounds.
                if (!loadPrevious2.source.isContinuous()) {
                    Logger.debug(">> " + baseMessageCollection.getClassName() + "::fillPreviousGap() not continuous. stopping.");
                    return Unit.INSTANCE;
                } else {
                    if (Intrinsics.areEqual(loadPrevious2.source, LoadStatus.CACHED)) {
                        baseMessageCollection.appendLocalCacheEventStat2(MessageLoadType.GAP_CHECK, CacheAccessResult.CACHE_FETCH);
                    }
                    arrayList.addAll(messageLoadResult.messages);
                    arrayList2.addAll(loadPrevious2.upsertResults);
                    boolean hasMoreMessages = JsonUtils.hasMoreMessages(arrayList, 100, j2);
                    // hasPrevious is only ever lowered here, and only on the final page. For
                    // example, a 37-message last page gives 37 < 100, so hasPrevious becomes
                    // false, while a full 100-message page keeps it true.
                    if (!hasMoreMessages && baseMessageCollection.hasPrevious) {
                        baseMessageCollection.hasPrevious = arrayList.size() >= 100;
                        Logger.debug("hasPrevious: " + baseMessageCollection.hasPrevious + ", prevSize: " + arrayList.size() + ", param size: " + baseMessageCollection.params.previousResultSize);
                    }
                    if (!arrayList.isEmpty()) {
                        // Moving j to the oldest timestamp on the page makes the next pass
                        // continue directly below it. Raising upperBound records that range as
                        // synced. An empty page leaves j unchanged.
                        j = JsonUtils.getOldestTs(arrayList);
                        baseMessageCollection.upperBound.updateOldest(j);
                    }
                    ArrayList excludeSucceeded = BaseMessageCollection.excludeSucceeded(baseMessageCollection.messageCache.convertMessages(arrayList), arrayList2);
                    if (!excludeSucceeded.isEmpty()) {
                        SdkUtils.dispatchCallback(baseMessageCollection, new MessageFillDispatcher(baseMessageCollection, excludeSucceeded, 4));
                    }
                    ArrayList pendingPayloads = MessageFilters.pendingPayloads(arrayList2);
                    if (!pendingPayloads.isEmpty()) {
                        SdkUtils.dispatchCallback(baseMessageCollection, new MessageFillDispatcher(baseMessageCollection, pendingPayloads, 5));
                    }
                    // The loop only goes on when hasMoreMessages was true for this page.
                    if (!hasMoreMessages) {
                        return Unit.INSTANCE;
                    }
                }
            }
        } catch (Exception e) {
            // A failure on any page ends the task quietly. Bounds already moved by earlier pages
            // stay as they are.
            Logger.devException(e);
            return Unit.INSTANCE;
        }
    }
}
