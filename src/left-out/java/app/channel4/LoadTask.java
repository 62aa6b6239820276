/*
 * Loads one page of messages for a collection, older pages for kind 0 and newer pages for any
 * other kind. Each page is anchored at the edge message of the cache, or at the synced bound when
 * the cache is empty. After loading, it updates hasPrevious or hasNext, the synced bound and the
 * cache statistics. Both paths keep an error reference and a MessageSnapshot reference. A
 * SentMessageNotifier built from them is dispatched in a finally block, so the listener receives a
 * result for every call, including early exits and failures.
 */
package app.channel4;

import app.chat.event.CacheAccessResult;
import app.chat.event.MessageLoadType;
import app.logging.Logger;
import app.message2.MessageLoadResult;
import app.message2.MessageRepository;
import app.message2.MessageUpsertResult;
import app.params.MessageListParams;
import callbacks.ListCallback;
import chat.message.BaseMessage2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import loading.LoadSource;
import net.gardanex.ApiException;
import sdk.internal.MessageFilters;
import sdk.internal.SdkUtils;

/**
 * The owner's paging flags, bounds and isUnsafe are read and written here without locking.
 */
public final class LoadTask implements Callable {
    public final int kind;
    public final BaseMessageCollection owner;
    /**
     * Given to the SentMessageNotifier, which delivers either the snapshot or the error.
     */
    public final ListCallback listener;

    public LoadTask(BaseMessageCollection baseMessageCollection, ListCallback listCallback, int i) {
        this.kind = i;
        this.owner = baseMessageCollection;
        this.listener = listCallback;
    }

    private final Unit loadNext() {
        BaseMessageCollection baseMessageCollection = this.owner;
        ListCallback listCallback = this.listener;
        Intrinsics.checkNotNullParameter(baseMessageCollection, "this$0");
        // atomicReference receives an ApiException on failure, and atomicReference2 receives the
        // page snapshot.
        AtomicReference atomicReference = new AtomicReference();
        AtomicReference atomicReference2 = new AtomicReference();
        try {
            try {
                baseMessageCollection.ensureInitialized();
                // With no next page expected, an empty snapshot is delivered and nothing is
                // loaded.
                if (!baseMessageCollection.hasNextSafe()) {
                    atomicReference2.set(new MessageSnapshot());
                } else {
                    BaseMessage2 latestMessage = baseMessageCollection.messageCache.getLatestMessage();
                    // hasNoGap is true when the latest cached message lies at or below the synced
                    // lower bound. An empty cache counts as Long.MIN_VALUE and so gives true. For
                    // example, latest 900 and bound 1000 gives true.
                    boolean z = ((latestMessage != null ? latestMessage.createdAt : Long.MIN_VALUE) <= baseMessageCollection.lowerBound.get());
                    long createdAt = latestMessage != null ? latestMessage.createdAt : baseMessageCollection.lowerBound.get();
                    StringBuilder sb = new StringBuilder(">> ");
                    sb.append(baseMessageCollection.getClassName());
                    sb.append("::loadNext(). latestMessage: ");
                    sb.append(latestMessage != null ? Long.valueOf(latestMessage.messageId) : null);
                    sb.append(", hasNoGap: ");
                    sb.append(z);
                    sb.append(", ts: ");
                    sb.append(createdAt);
                    Logger.debug(sb.toString());
                    MessageRepository messageRepository = baseMessageCollection.messageRepository;
                    // Requests nextResultSize messages after the anchor timestamp.
                    MessageUpsertResult loadNext2 = messageRepository.loadNext2(messageRepository.params.nextResultSize, createdAt, baseMessageCollection.hasNext);
                    // Each load records one hit or miss. A network load that succeeds also records
                    // a fetch.
                    baseMessageCollection.appendLocalCacheEventStat2(MessageLoadType.LOAD_NEXT, loadNext2.fromCache ? CacheAccessResult.CACHE_HIT : CacheAccessResult.CACHE_MISS);
                    if (!loadNext2.fromCache && loadNext2.isSuccess) {
                        baseMessageCollection.appendLocalCacheEventStat2(MessageLoadType.LOAD_NEXT, CacheAccessResult.CACHE_FETCH);
                    }
                    MessageLoadResult messageLoadResult = loadNext2.loadResult;
                    // excludeSucceeded filters the converted messages against the upsert results.
                    // The pending payloads are collected separately into the same snapshot.
                    ArrayList excludeSucceeded = BaseMessageCollection.excludeSucceeded(baseMessageCollection.messageCache.convertMessages(messageLoadResult.messages), loadNext2.upsertResults);
                    atomicReference2.set(new MessageSnapshot(excludeSucceeded, MessageFilters.pendingPayloads(loadNext2.upsertResults)));
                    LoadSource loadSource = loadNext2.source;
                    MessageListParams messageListParams = baseMessageCollection.params;
                    List list = messageLoadResult.messages;
                    messageListParams.getClass();
                    // The count used for the manual hasNext rule below.
                    int countOtherMessages = MessageListParams.countOtherMessages(createdAt, list);
                    StringBuilder sb2 = new StringBuilder(">> ");
                    sb2.append(baseMessageCollection.getClassName());
                    sb2.append("::loadNext() result: ");
                    sb2.append(messageLoadResult);
                    sb2.append(". params size: ");
                    sb2.append(baseMessageCollection.params.nextResultSize);
                    sb2.append(", count : ");
                    sb2.append(countOtherMessages);
                    Logger.devFormat(sb2.toString());
                    boolean z2 = baseMessageCollection.hasNext;
                    Boolean bool = messageLoadResult.hasNext;
                    // The server's flag wins. Otherwise a full page means more may follow. For
                    // example, with nextResultSize 20, a count of 12 sets hasNext to false.
                    if (bool != null) {
                        baseMessageCollection.hasNext = bool.booleanValue();
                    } else {
                        Logger.debug("manual hasNext");
                        baseMessageCollection.hasNext = countOtherMessages >= baseMessageCollection.params.nextResultSize;
                    }
                    StringBuilder sb3 = new StringBuilder(">> ");
                    sb3.append(baseMessageCollection.getClassName());
                    sb3.append("::loadNext(). source: ");
                    sb3.append(loadSource);
                    sb3.append(", messages: ");
                    sb3.append(messageLoadResult);
                    sb3.append(", messageCount: ");
                    sb3.append(countOtherMessages);
                    sb3.append(", prevHasNext: ");
                    sb3.append(z2);
                    sb3.append(", hasNext: ");
                    sb3.append(baseMessageCollection.hasNext);
                    Logger.debug(sb3.toString());
                    // When hasNext has just turned false, cached messages after the latest cached
                    // timestamp are also added to the snapshot.
                    if (z2 && !baseMessageCollection.hasNext) {
                        BaseMessage2 latestMessage2 = baseMessageCollection.messageCache.getLatestMessage();
                        Long valueOf = latestMessage2 != null ? Long.valueOf(latestMessage2.createdAt) : null;
                        if (valueOf != null) {
                            ArrayList loadNextFromCacheByEnd2 = baseMessageCollection.messageRepository.loadNextFromCacheByEnd2(valueOf);
                            ArrayList convertMessages = baseMessageCollection.messageCache.convertMessages(loadNextFromCacheByEnd2);
                            if (!convertMessages.isEmpty()) {
                                ((MessageSnapshot) atomicReference2.get()).messages.addAll(convertMessages);
                            }
                            Logger.debug("-- list size = " + convertMessages.size());
                        }
                    }
                    Logger.debug("source=" + loadSource + ", hasNoGap=" + z);
                    // The synced lower bound moves up only when the page came from a continuous
                    // source and no gap was present before the load.
                    if (loadSource.isContinuous() && z) {
                        BaseMessage2 latestMessage3 = baseMessageCollection.messageCache.getLatestMessage();
                        if (latestMessage3 != null) {
                            baseMessageCollection.lowerBound.updateLatest(latestMessage3.createdAt);
                        }
                    }
                    StringBuilder sb4 = new StringBuilder("cached latest=");
                    BaseMessage2 latestMessage4 = baseMessageCollection.messageCache.getLatestMessage();
                    sb4.append(latestMessage4 != null ? Long.valueOf(latestMessage4.createdAt) : null);
                    sb4.append(", syncedLatest=");
                    sb4.append(baseMessageCollection.lowerBound.get());
                    Logger.debug(sb4.toString());
                }
            } catch (Exception e) {
                // Any failure, including one from ensureInitialized, is wrapped in an ApiException
                // with code 0 for the listener. The snapshot may already be set.
                atomicReference.set(new ApiException(0, e));
            }
            return Unit.INSTANCE;
        } finally {
            // Runs after the return as well as after errors. The notifier is handed kind 0.
            SdkUtils.dispatchCallback(baseMessageCollection, new SentMessageNotifier(atomicReference, baseMessageCollection, listCallback, atomicReference2, 0));
        }
    }

    private final void loadPrevious4() {
        long j;
        BaseMessageCollection baseMessageCollection = this.owner;
        ListCallback listCallback = this.listener;
        Intrinsics.checkNotNullParameter(baseMessageCollection, "this$0");
        AtomicReference atomicReference = new AtomicReference();
        AtomicReference atomicReference2 = new AtomicReference();
        try {
            baseMessageCollection.ensureInitialized();
            // When hasPrevious is false but marked unsafe, it is confirmed once before giving up.
            // The early return still passes through the finally block, so the listener gets an
            // empty snapshot.
            if (!baseMessageCollection.hasPreviousSafe()) {
                if (baseMessageCollection.isUnsafe) {
                    baseMessageCollection.confirmHasPrevious2();
                }
                if (!baseMessageCollection.hasPreviousSafe()) {
                    atomicReference2.set(new MessageSnapshot());
                    return;
                }
            }
            BaseMessage2 oldestMessage = baseMessageCollection.messageCache.getOldestMessage();
            // hasNoGap is true when the oldest cached message is at or above the synced upper
            // bound. An empty cache counts as Long.MAX_VALUE and so gives true.
            boolean z = (oldestMessage != null ? oldestMessage.createdAt : Long.MAX_VALUE) >= baseMessageCollection.upperBound.get();
            if (oldestMessage != null) {
                j = oldestMessage.createdAt;
            } else {
                j = baseMessageCollection.upperBound.get();
            }
            StringBuilder sb = new StringBuilder(">> ");
            sb.append(baseMessageCollection.getClassName());
            sb.append("::loadPrevious(). oldestMessage: ");
            sb.append(oldestMessage != null ? Long.valueOf(oldestMessage.messageId) : null);
            sb.append(", hasNoGap: ");
            sb.append(z);
            sb.append(", ts: ");
            sb.append(j);
            Logger.debug(sb.toString());
            MessageRepository messageRepository = baseMessageCollection.messageRepository;
            // Requests previousResultSize messages older than the anchor j.
            MessageUpsertResult loadPrevious2 = messageRepository.loadPrevious2(j, messageRepository.params.previousResultSize);
            MessageLoadResult messageLoadResult = loadPrevious2.loadResult;
            LoadSource loadSource = loadPrevious2.source;
            MessageListParams messageListParams = baseMessageCollection.params;
            List list = messageLoadResult.messages;
            messageListParams.getClass();
            int countOtherMessages = MessageListParams.countOtherMessages(j, list);
            StringBuilder sb2 = new StringBuilder(">> ");
            sb2.append(baseMessageCollection.getClassName());
            sb2.append("::loadPrevious(). params size: ");
            sb2.append(baseMessageCollection.params.previousResultSize);
            sb2.append(", count : ");
            sb2.append(countOtherMessages);
            Logger.devFormat(sb2.toString());
            boolean z2 = baseMessageCollection.hasPrevious;
            // Only the count decides hasPrevious, and no server flag is consulted. For example,
            // with previousResultSize 30, a count of 30 keeps it true and 29 clears it.
            baseMessageCollection.hasPrevious = countOtherMessages >= baseMessageCollection.params.previousResultSize;
            Logger.debug(">> " + baseMessageCollection.getClassName() + "::loadPrevious(). source: " + loadSource + ", messages: " + messageLoadResult.messages.size() + ", messageCount: " + countOtherMessages + ", hasPrevious: " + baseMessageCollection.hasPrevious);
            ArrayList excludeSucceeded = BaseMessageCollection.excludeSucceeded(baseMessageCollection.messageCache.convertMessages(messageLoadResult.messages), loadPrevious2.upsertResults);
            atomicReference2.set(new MessageSnapshot(excludeSucceeded, MessageFilters.pendingPayloads(loadPrevious2.upsertResults)));
            MessageLoadType messageLoadType = MessageLoadType.LOAD_PREV;
            baseMessageCollection.appendLocalCacheEventStat2(messageLoadType, loadPrevious2.fromCache ? CacheAccessResult.CACHE_HIT : CacheAccessResult.CACHE_MISS);
            if (!loadPrevious2.fromCache && loadPrevious2.isSuccess) {
                baseMessageCollection.appendLocalCacheEventStat2(messageLoadType, CacheAccessResult.CACHE_FETCH);
            }
            // A hasPrevious that turns false from a source that is not continuous is marked
            // unsafe. The next loadPrevious then calls confirmHasPrevious2 before trusting it.
            if (z2 && !baseMessageCollection.hasPrevious && !loadSource.isContinuous()) {
                baseMessageCollection.isUnsafe = true;
            }
            Logger.debug("source=" + loadSource + ", hasNoGap=" + z);
            // The synced upper bound moves only when the page came from a continuous source and no
            // gap was present before the load.
            if (loadSource.isContinuous() && z) {
                BaseMessage2 oldestMessage2 = baseMessageCollection.messageCache.getOldestMessage();
                if (oldestMessage2 != null) {
                    baseMessageCollection.upperBound.updateOldest(oldestMessage2.createdAt);
                }
            }
        } catch (Exception e) {
            // The error is wrapped in an ApiException with code 0 for the listener.
            atomicReference.set(new ApiException(0, e));
        } finally {
            // The same notifier is used as in loadNext, with kind 1, and it is dispatched even
            // after the early return.
            SdkUtils.dispatchCallback(baseMessageCollection, new SentMessageNotifier(atomicReference, baseMessageCollection, listCallback, atomicReference2, 1));
        }
    }

    @Override
    public final Object call() {
        Unit loadNext;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // 0 loads older messages. Any other kind loads newer ones.
        switch (i) {
            case 0:
                loadPrevious4();
                return unit;
            default:
                loadNext = loadNext();
                return loadNext;
        }
    }
}
