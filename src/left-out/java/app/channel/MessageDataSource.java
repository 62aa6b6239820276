/*
 * Keeps per-channel in-memory lists of pending and failed messages and hands persistent work to
 * database tasks through the inherited runTask and runDbTask. Both maps are guarded by one
 * ReentrantLock, which every map reader and writer here takes, and so does LoadAllLocalMessages,
 * which setEnabled starts to fill the maps from the database. Status updates flow through
 * updateMemoryCache, which, holding the lock, hands each message to resolveMessageStatus to move
 * it between the maps and classify the change. The removal methods write to the database first and
 * then drop matching entries from the maps, matching messages by request id.
 */
package app.channel;

import app.connect.SdkClient;
import app.db.DatabaseTarget;
import app.diskcache.DiskCacheWrapper;
import app.logging.Logger;
import app.params.MessageListParams;
import app.poll.ChannelEventListener;
import app.poll.ChannelListener;
import app.repository.ChannelRepository;
import app.util.HashUtils;
import channel2.BaseChannel;
import chat.message.BaseMessage2;
import chat.message.MessageStatus;
import chat.message.MessageUtils;
import chat.message.ReactionEvent;
import chat.message.SendStatus;
import com.calsazo.calsazo.feature.premium.viewmodel.ListFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDataSource extends ChannelRepository implements MessageDao {
    public final ChannelDb channelDb;
    /**
     * Guards both maps below. LoadAllLocalMessages takes this same lock, so any new code that
     * reads or changes either map must hold it.
     */
    public final ReentrantLock lock;
    /**
     * Maps each channel URL to its failed-side messages in insertion order. Removing a message
     * leaves the channel's list in place, even when it becomes empty.
     */
    public final LinkedHashMap<String, List<BaseMessage2>> failedMessages;
    /**
     * Maps each channel URL to its pending-side messages in insertion order. As with
     * failedMessages, a removal can leave an empty list under its key.
     */
    public final LinkedHashMap<String, List<BaseMessage2>> pendingMessages;
    public final SdkClient sdkClient;

    public MessageDataSource(SdkClient sdkClient, ChannelDb channelDb) {
        super(sdkClient, channelDb);
        this.sdkClient = sdkClient;
        this.channelDb = channelDb;
        this.pendingMessages = new LinkedHashMap<>();
        this.failedMessages = new LinkedHashMap<>();
        this.lock = new ReentrantLock();
    }

    @Override
    public SdkClient getContext() {
        return this.sdkClient;
    }

    @Override
    public DatabaseTarget getHandler() {
        // The handler comes from channelDb cast to CacheDbHelper, so a channelDb of any other type
        // fails here with a ClassCastException.
        return ((CacheDbHelper) this.channelDb).auxDao;
    }

    @Override
    public final ChannelDb getDao() {
        return this.channelDb;
    }

    @Override
    public void setEnabled(boolean enabled) {
        Logger.debug(">> MessageDataSource::loadAllLocalMessages() autoResendEnabled=" + enabled);
        // The flag becomes LoadAllLocalMessages.autoResend. The load appends to the existing lists
        // without clearing them first.
        runTask(new LoadAllLocalMessages(enabled, this), null);
    }

    @Override
    public List getAllChannels() {
        Logger.debug(">> MessageDataSource::loadAllPendingMessages()");
        // With a session, the pending lists of every channel are read while the lock is held. When
        // hasNoSession() is true, neither the lock nor the maps are touched.
        if (!getContext().hasNoSession()) {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                return kq.n_2.o0(this.pendingMessages.values());
            } finally {
                reentrantLock.unlock();
            }
        }
        return mn.w_2.A;
    }

    @Override
    public BaseMessage2 getMessageByCreatedAt(long createdAt, String channelUrl) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Logger.debug(">> MessageDataSource::BaseMessage(), channelUrl: " + channelUrl + ", messageId = " + createdAt);
        // The lookup runs only as a ChannelUrlTask with mode 1; the memory maps are not consulted.
        return (BaseMessage2) runTask(new ChannelUrlTask(createdAt, channelUrl, 1), null);
    }

    @Override
    public List getMessages(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Logger.debug(">> MessageDataSource::loadFailedMessages() channel: " + channel.getChannelUrl());
        if (getContext().hasNoSession()) {
            return mn.w_2.A;
        }
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Reads this channel's failedMessages entry and builds the result while the lock is
            // still held. A channel with no entry gets the same value as the no-session branch.
            List<BaseMessage2> list = this.failedMessages.get(channel.getChannelUrl());
            List copies = list != null ? mn.u_2.w1(list) : null;
            if (copies == null) {
                copies = mn.w_2.A;
            }
            reentrantLock.unlock();
            return copies;
        } catch (Throwable error) {
            reentrantLock.unlock();
            throw error;
        }
    }

    @Override
    public List getFailedMessages(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Logger.debug(">> MessageDataSource::loadPendingMessages(). channel: " + channel.getChannelUrl());
        if (getContext().hasNoSession()) {
            return mn.w_2.A;
        }
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Reads the channel's pendingMessages entry, not failedMessages. The no-entry and
            // no-session cases return the same value as getMessages does.
            List<BaseMessage2> list = this.pendingMessages.get(channel.getChannelUrl());
            List copies = list != null ? mn.u_2.w1(list) : null;
            if (copies == null) {
                copies = mn.w_2.A;
            }
            reentrantLock.unlock();
            return copies;
        } catch (Throwable error) {
            reentrantLock.unlock();
            throw error;
        }
    }

    @Override
    public BaseMessage2 getMessageByRequestId(String channelUrl, String requestId) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Logger.debug(HashUtils.concat(new StringBuilder(">> MessageDataSource::getPendingMessage(). channelUrl: "), channelUrl, ", requestId: ", requestId));
        // Unlike the list getters, this method has no session check. It scans only the channel's
        // pending list and returns the first message whose request id equals requestId, or null
        // when nothing matches or the channel has no list. Intrinsics.areEqual counts two null ids
        // as equal.
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            List<BaseMessage2> list = this.pendingMessages.get(channelUrl);
            if (list != null) {
                Iterator<BaseMessage2> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    BaseMessage2 next = it.next();
                    if (Intrinsics.areEqual(next.getRequestId(), requestId)) {
                        reentrantLock.unlock();
                        return next;
                    }
                }
            }
            reentrantLock.unlock();
            return null;
        } catch (Throwable error) {
            reentrantLock.unlock();
            throw error;
        }
    }

    @Override
    public BaseMessage2 updateEventStatus(String channelUrl, ReactionEvent event) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(event, "event");
        Logger.debug(">> MessageDataSource::updateReaction()");
        return (BaseMessage2) runTask(new androidx.fragment.app.f_2(channelUrl, 4, event), null);
    }

    @Override
    public BaseMessage2 createEventMessage(String channelUrl, DiskCacheWrapper event) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(event, "event");
        Logger.debug(">> MessageDataSource::updateThreadInfo()");
        return (BaseMessage2) runTask(new androidx.fragment.app.f_2(channelUrl, 3, event), null);
    }

    @Override
    public void updatePolls(String channelUrl, List polls) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(polls, "polls");
        Logger.debug(">> MessageDataSource::updatePollToMessage(). channelUrl: " + channelUrl + ", polls: " + polls);
        runTask(new MessageIdsTask(1, channelUrl, polls), null);
    }

    @Override
    public void registerListener(String channelUrl, ChannelListener pollVoteEvent) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Logger.debug(">> MessageDataSource::updatePollVoteEventToMessage(). channelUrl: " + channelUrl + ", pollVoteEvent: " + pollVoteEvent);
        runTask(new androidx.fragment.app.f_2(channelUrl, 0, pollVoteEvent), null);
    }

    @Override
    public void unregisterListener(String channelUrl, ChannelEventListener pollUpdateEvent) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Logger.debug(">> MessageDataSource::updatePollUpdateEventToMessage(). channelUrl: " + channelUrl + ", pollUpdateEvent: " + pollUpdateEvent);
        runTask(new androidx.fragment.app.f_2(channelUrl, 2, pollUpdateEvent), null);
    }

    @Override
    public List getMessagesByTimestamp(long ts, BaseChannel channel, MessageListParams params) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(params, "params");
        Logger.debug(">> MessageDataSource::loadMessages(). ts: " + ts + ", channel: " + channel.getChannelUrl() + ", params: " + params);
        // Loading goes entirely through MessageStatusTask, so pending and failed messages held in
        // memory are not merged into the result.
        return (List) runTask(new MessageStatusTask(ts, channel, params), mn.w_2.A);
    }

    @Override
    public List filterOutDuplicates(List messages) {
        Logger.debug(ListFormatter.appendTo(messages, new StringBuilder(">> messages size: ")));
        List copies = new ArrayList();
        Iterator it = messages.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            // Each input is copied with MessageUtils.copyMessage, and the copy, not the caller's
            // object, is marked FAILED with sending cleared. Inputs whose copy comes back null are
            // skipped.
            BaseMessage2 copyMessage = MessageUtils.copyMessage((BaseMessage2) it.next());
            if (copyMessage != null) {
                copyMessage.setSendStatus(SendStatus.FAILED);
                copyMessage.sending = false;
            } else {
                copyMessage = null;
            }
            if (copyMessage != null) {
                copies.add(copyMessage);
            }
        }
        // Group the failed copies by channel URL before persisting them
        LinkedHashMap copiesByChannel = new LinkedHashMap();
        for (Object copy : copies) {
            String channelUrl = ((BaseMessage2) copy).channelUrl;
            List channelCopies = (List) copiesByChannel.get(channelUrl);
            if (channelCopies == null) {
                channelCopies = new ArrayList();
                copiesByChannel.put(channelUrl, channelCopies);
            }
            channelCopies.add(copy);
        }
        // The grouped copies are written to the database before the memory update. Every copy is
        // now FAILED, so updateMemoryCache moves each one into failedMessages. For example, a copy
        // whose request id was pending reports PENDING_TO_FAILED, while one not cached before
        // reports NOTHING. All results are returned, NOTHING included.
        runDbTask(Boolean.TRUE, false, new ServiceComponent(copiesByChannel, 1));
        return updateMemoryCache(copies);
    }

    @Override
    public boolean updateMessageStatus(String channelUrl, long timestamp, MessageStatus messageStatus) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(messageStatus, "messageStatus");
        Logger.debug(">> MessageDataSource::updateAllNotificationMessageStatusBefore(), channelUrl=" + channelUrl + ", timestamp = " + timestamp);
        return ((Boolean) runTask(new MessageStatusTask(channelUrl, timestamp, messageStatus), Boolean.FALSE)).booleanValue();
    }

    @Override
    public int countMessagesSince(long messageOffset, String channelUrl) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Logger.debug(">> MessageDataSource::deleteAllBefore(), messageOffset = " + messageOffset);
        // Uses the same ChannelUrlTask class as getMessageByCreatedAt, but with 0 as the last
        // argument instead of 1, and runs it through runDbTask instead of runTask.
        return ((Number) runDbTask(0, false, new ChannelUrlTask(messageOffset, channelUrl, 0))).intValue();
    }

    @Override
    public int countMessagesByStatus(String channelUrl, SendStatus sendingStatus) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        // The Number is read once for the log line, and the returned int comes from that same
        // Number.
        Number number = (Number) runTask(new androidx.fragment.app.f_2(channelUrl, 5, sendingStatus), 0);
        int intValue = number.intValue();
        Logger.debug(">> MessageDataSource::getMessageCount(). channelUrl: " + channelUrl + ", sendingStatus: " + sendingStatus + ", count: " + intValue);
        return number.intValue();
    }

    @Override
    public ln.i_2 upsertMessages2(BaseChannel channel, List messages) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(messages, "messages");
        boolean upserted = false;
        Logger.debug(">> MessageDataSource::upsertMessages(), isMessageCacheSupported: " + channel.canSendMessage());
        Logger.debug(">> MessageDataSource::upsertDbCache(), isMessageCacheSupported: " + channel.canSendMessage());
        // The database write is skipped when there is no session or the channel's canSendMessage()
        // is false, and upserted then stays false. The memory cache below is updated in every
        // case.
        if (!getContext().hasNoSession() && channel.canSendMessage()) {
            upserted = (Boolean) runTask(new MessageListTask(channel, messages, 0), Boolean.FALSE);
        }
        ArrayList results = updateMemoryCache(messages);
        ArrayList changedResults = new ArrayList();
        // Only changed results survive this filter. For example, from a PENDING_CREATED result and
        // a NOTHING result, only the first is returned. The Boolean half is false when the
        // database step was skipped, and otherwise holds whatever the task returned.
        for (Object result : results) {
            if (((MessageUpsertResult) result).type != MessageStatusChange.NOTHING) {
                changedResults.add(result);
            }
        }
        return new ln.i_2(Boolean.valueOf(upserted), changedResults);
    }

    @Override
    public void clearAll() {
        Logger.debug(">> MessageDataSource::clearMemoryCache()");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Only the in-memory maps are emptied; no database task runs.
            this.failedMessages.clear();
            this.pendingMessages.clear();
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public boolean isOpen() {
        return ((Boolean) runDbTask(Boolean.FALSE, false, new TaskDispatcher(3))).booleanValue();
    }

    @Override
    public boolean isEmpty() {
        Logger.debug(">> MessageDataSource::clearDb()");
        // This is the only runDbTask call here that passes true as its second argument, and it
        // leaves the memory maps untouched.
        return ((Boolean) runDbTask(Boolean.TRUE, true, new TaskDispatcher(2))).booleanValue();
    }

    @Override
    public int deleteMessagesById(String channelUrl, List messageIds) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(messageIds, "messageIds");
        Logger.debug(ListFormatter.appendTo(messageIds, new StringBuilder(">> MessageDataSource::deleteAllByIds(). ids: ")));
        // Deletion by id goes only through the database task, so the pending and failed maps keep
        // any messages that match.
        return ((Number) runDbTask(0, false, new MessageIdsTask(0, channelUrl, messageIds))).intValue();
    }

    @Override
    public void removeMessage(BaseMessage2 message) {
        Logger.debug(">> MessageDataSource::cancelMessage(), requestId = " + message.getRequestId());
        // The database removal runs before the lock is taken, so another thread may briefly still
        // find the message in the maps.
        runDbTask(mn.w_2.A, false, new ServiceComponent(message, 2));
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The pending list is searched first. The first entry with the same request id is
            // removed and the method returns, so the failed list is checked only when nothing
            // pending matched. Returning inside try still releases the lock through finally.
            List<BaseMessage2> list = this.pendingMessages.get(message.channelUrl);
            if (list != null) {
                String requestId = message.getRequestId();
                Iterator<BaseMessage2> it = list.iterator();
                BaseMessage2 removed = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    BaseMessage2 next = it.next();
                    if (Intrinsics.areEqual(next.getRequestId(), requestId)) {
                        it.remove();
                        removed = next;
                        break;
                    }
                }
                if (removed != null) {
                    return;
                }
            }
            List<BaseMessage2> failedList = this.failedMessages.get(message.channelUrl);
            if (failedList != null) {
                String failedRequestId = message.getRequestId();
                Iterator<BaseMessage2> failedIterator = failedList.iterator();
                while (true) {
                    if (!failedIterator.hasNext()) {
                        break;
                    }
                    BaseMessage2 next = failedIterator.next();
                    if (Intrinsics.areEqual(next.getRequestId(), failedRequestId)) {
                        failedIterator.remove();
                        break;
                    }
                }
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public List deleteMessages(BaseChannel channel, List messages) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Logger.debug(">> MessageDataSource::removeFailedMessages() channel: " + channel.getChannelUrl() + ", failed messages size: " + messages.size());
        // As in removeMessage, the database removal runs before the memory update and outside the
        // lock.
        runDbTask(mn.w_2.A, false, new MessageListTask(channel, messages, 1));
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            List removedRequestIds = new ArrayList();
            Iterator it = messages.iterator();
            while (it.hasNext()) {
                BaseMessage2 message = (BaseMessage2) it.next();
                // Only failedMessages is searched, and at most one entry is removed per input.
                // Request ids are collected only for entries actually removed: with inputs A and B
                // where only A was cached, the result holds just A's request id.
                List<BaseMessage2> list = this.failedMessages.get(message.channelUrl);
                BaseMessage2 removed = null;
                if (list != null) {
                    String requestId = message.getRequestId();
                    Iterator<BaseMessage2> failedIterator = list.iterator();
                    while (true) {
                        if (!failedIterator.hasNext()) {
                            break;
                        }
                        BaseMessage2 next = failedIterator.next();
                        if (Intrinsics.areEqual(next.getRequestId(), requestId)) {
                            failedIterator.remove();
                            removed = next;
                            break;
                        }
                    }
                }
                String removedRequestId = removed != null ? removed.getRequestId() : null;
                if (removedRequestId != null) {
                    removedRequestIds.add(removedRequestId);
                }
            }
            return removedRequestIds;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Moves the message into the pending or failed cache that matches its sending status,
     * dropping any earlier cached copy with the same request id, and reports the status change.
     */
    public final MessageUpsertResult resolveMessageStatus(BaseMessage2 message) {
        // Takes no lock of its own, so callers must hold this.lock. In this class it is reached
        // only through updateMemoryCache.
        LinkedHashMap<String, List<BaseMessage2>> pending = this.pendingMessages;
        List<BaseMessage2> pendingList = pending.get(message.channelUrl);
        LinkedHashMap<String, List<BaseMessage2>> failed = this.failedMessages;
        BaseMessage2 previous = null;
        if (pendingList != null) {
            String requestId = message.getRequestId();
            Iterator<BaseMessage2> it = pendingList.iterator();
            while (it.hasNext()) {
                BaseMessage2 next = it.next();
                if (Intrinsics.areEqual(next.getRequestId(), requestId)) {
                    it.remove();
                    previous = next;
                    break;
                }
            }
        }
        // The failed list is searched only when no pending entry matched, so at most one earlier
        // copy is removed in total.
        if (previous == null) {
            List<BaseMessage2> failedList = failed.get(message.channelUrl);
            if (failedList != null) {
                String requestId = message.getRequestId();
                Iterator<BaseMessage2> it = failedList.iterator();
                while (it.hasNext()) {
                    BaseMessage2 next = it.next();
                    if (Intrinsics.areEqual(next.getRequestId(), requestId)) {
                        it.remove();
                        previous = next;
                        break;
                    }
                }
            }
        }
        SendStatus sendStatus = message.getSendStatus();
        String channelUrl = message.channelUrl;
        // Only FAILED and PENDING are re-added. A SUCCEEDED message, or any other status, ends up
        // in neither map, so the message simply leaves the cache.
        switch (sendStatus) {
            case FAILED: {
                List<BaseMessage2> list = failed.get(channelUrl);
                if (list == null) {
                    list = new ArrayList<>();
                    failed.put(channelUrl, list);
                }
                list.add(message);
                break;
            }
            case PENDING: {
                List<BaseMessage2> list = pending.get(channelUrl);
                if (list == null) {
                    list = new ArrayList<>();
                    pending.put(channelUrl, list);
                }
                list.add(message);
                break;
            }
            default:
                break;
        }
        MessageStatusChange change;
        // For example, a cached PENDING copy replaced by a SUCCEEDED message gives
        // PENDING_TO_SUCCEEDED, and the message lands in no map. A FAILED message replacing a
        // FAILED copy gives NOTHING, and a PENDING message replacing a PENDING copy also gives
        // NOTHING.
        if (previous != null) {
            switch (previous.getSendStatus()) {
                case FAILED:
                    switch (message.getSendStatus()) {
                        case SUCCEEDED:
                            change = MessageStatusChange.FAILED_TO_SUCCEEDED;
                            break;
                        case PENDING:
                            change = MessageStatusChange.FAILED_TO_PENDING;
                            break;
                        default:
                            change = MessageStatusChange.NOTHING;
                            break;
                    }
                    break;
                case PENDING:
                    switch (message.getSendStatus()) {
                        case SUCCEEDED:
                            change = MessageStatusChange.PENDING_TO_SUCCEEDED;
                            break;
                        case FAILED:
                            change = MessageStatusChange.PENDING_TO_FAILED;
                            break;
                        default:
                            change = MessageStatusChange.NOTHING;
                            break;
                    }
                    break;
                default:
                    change = MessageStatusChange.NOTHING;
                    break;
            }
        } else {
            // With no earlier copy, only PENDING counts as a change. A first-seen FAILED message
            // reports NOTHING even though it was just added to failedMessages.
            change = message.getSendStatus() == SendStatus.PENDING ? MessageStatusChange.PENDING_CREATED : MessageStatusChange.NOTHING;
        }
        return new MessageUpsertResult(previous, message, change);
    }

    public final ArrayList updateMemoryCache(List messages) {
        Logger.debug(ListFormatter.appendTo(messages, new StringBuilder(">> MessageDataSource::updateMemoryCache messages size: ")));
        // The lock is held across the whole batch, so other lock holders see either none or all of
        // its moves, and resolveMessageStatus relies on it being held.
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            ArrayList results = new ArrayList(kq.n_2.n0(messages, 10));
            Iterator it = messages.iterator();
            while (it.hasNext()) {
                // Results keep input order, one per message. A later message in the same batch
                // with an earlier message's request id finds that entry in the maps and replaces
                // it.
                results.add(resolveMessageStatus((BaseMessage2) it.next()));
            }
            reentrantLock.unlock();
            return results;
        } catch (Throwable error) {
            reentrantLock.unlock();
            throw error;
        }
    }

    @Override
    public ln.i_2 upsertMessagesWithStatus(List channelUrls, SendStatus sendingStatus) {
        Logger.debug(">> MessageDataSource::deleteMessagesOfChannels(): " + channelUrls.size() + ", sendingStatus: " + sendingStatus);
        Logger.debug(ListFormatter.appendTo(channelUrls, new StringBuilder(">> MessageDataSource::clearMemoryCache(), channels: ")));
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Every listed channel loses both its pending and failed lists in memory, whatever
            // sendingStatus is. sendingStatus reaches only the database task below, which runs
            // after the lock has been released.
            Iterator it = channelUrls.iterator();
            while (it.hasNext()) {
                String channelUrl = (String) it.next();
                this.pendingMessages.remove(channelUrl);
                this.failedMessages.remove(channelUrl);
            }
        } finally {
            reentrantLock.unlock();
        }
        return (ln.i_2) runDbTask(new ln.i_2(0, 0L), false, new androidx.fragment.app.f_2(channelUrls, 1, sendingStatus));
    }
}
