/*
 * Serves one of three cache-sync sources through the CacheAccessor interface, choosing by the
 * integer type set at construction. The sources are a base message collection's changelog, a group
 * channel collection's changelog, and a message collection's poll updates. getDefaultTimestamp
 * picks the time a sync starts from, getToken reads the stored continuation token, and clearToken
 * resets it. Each method switches on the same type and casts the shared collection to match. A
 * collection whose class doesn't fit the type therefore makes every call throw ClassCastException.
 */
package app.channel4;

import app.logging.Logger;
import app.poll.Poll;
import chat.message.BaseMessage2;
import chat.message.UserMessage;
import com.google.android.gms.internal.ads.gd1;
import kh.CacheAccessor;
import qi.PrefsStore;

import java.util.ArrayList;
import java.util.TreeSet;

public final class CacheFieldAccessor implements CacheAccessor {

    // 0: message collection, 1: group channel collection, otherwise: message collection polls
    public final int type;

    /**
     * The one collection that all three methods read and write; its concrete class must agree with
     * type.
     */
    public final BaseCollection collection;

    public CacheFieldAccessor(BaseCollection baseCollection, int type) {
        this.type = type;
        this.collection = baseCollection;
    }

    @Override
    public final Long getDefaultTimestamp() {
        Long timestamp;
        boolean noOldestMessage;
        int kind = this.type;
        BaseCollection baseCollection = this.collection;
        switch (kind) {
            case 0:
                BaseMessageCollection baseMessageCollection = (BaseMessageCollection) baseCollection;
                // When messages are present, the oldest one's createdAt is the base; with an empty
                // list the stored changelogBaseTs is used instead. For example, an oldest message
                // created at 1000 gives 1000 whatever changelogBaseTs holds.
                BaseMessage2 oldestMessage = baseMessageCollection.messageList.getOldestMessage();
                if (oldestMessage != null) {
                    noOldestMessage = false;
                } else {
                    noOldestMessage = true;
                }
                if (noOldestMessage) {
                    Logger.devFormat("changelogBaseTs=" + baseMessageCollection.syncState.changelogBaseTs);
                    timestamp = baseMessageCollection.syncState.changelogBaseTs;
                } else {
                    Logger.devFormat("oldestMessage=" + oldestMessage.messageId + ", ts=" + oldestMessage.createdAt);
                    timestamp = Long.valueOf(oldestMessage.createdAt);
                }
                return timestamp;
            case 1:
                Long defaultTimestamp = ((GroupChannelCollection) baseCollection).defaultTimestampProvider.getTimestamp();
                Logger.devFormat(">> GroupChannelCollection::getDefaultTimestamp() ts=" + defaultTimestamp.longValue());
                return defaultTimestamp;
            default:
                // Poll case: gathers the poll updatedAt of cached messages that pass the HAS_POLL
                // predicate, then passes those values to the helper below.
                gd1 messageStore = ((MessageCollection) baseCollection).messageStore;
                MessagePredicates predicate = MessagePredicates.HAS_POLL;
                ArrayList cachedMessages;
                // The filtered copy is built while holding the store's monitor, so the loops that
                // follow work on a separate list rather than the live TreeSet.
                synchronized (messageStore) {
                    Iterable iterable = (TreeSet) messageStore.D;
                    cachedMessages = new ArrayList();
                    for (Object message : iterable) {
                        if ((Boolean) predicate.invoke(message)) {
                            cachedMessages.add(message);
                        }
                    }
                }
                ArrayList pollUpdatedAts = new ArrayList();
                for (Object element : cachedMessages) {
                    BaseMessage2 baseMessage2 = (BaseMessage2) element;
                    Long updatedAt = null;
                    // A message that isn't a UserMessage, or whose poll or poll.updatedAt is null,
                    // adds nothing; if no message qualifies, the list passed on is empty.
                    UserMessage userMessage = baseMessage2 instanceof UserMessage ? (UserMessage) baseMessage2 : null;
                    if (userMessage != null) {
                        Poll poll = userMessage.poll;
                        if (poll != null) {
                            updatedAt = poll.updatedAt;
                        }
                    }
                    if (updatedAt != null) {
                        pollUpdatedAts.add(updatedAt);
                    }
                }
                // A non-null result is logged and returned; a null result leads to a null return
                // with no log line.
                Long minPollUpdatedAt = (Long) mn.u_2.a1(pollUpdatedAts);
                if (minPollUpdatedAt != null) {
                    Logger.devFormat("minPollUpdatedAt=" + minPollUpdatedAt);
                    return minPollUpdatedAt;
                }
                return null;
        }
    }

    @Override
    public final String getToken() {
        int kind = this.type;
        BaseCollection baseCollection = this.collection;
        switch (kind) {
            case 0:
                return ((BaseMessageCollection) baseCollection).changelogToken;
            case 1:
                return (String) ((GroupChannelCollection) baseCollection).changelogDispatchToken.get();
            default:
                return ((MessageCollection) baseCollection).lastSyncedPollToken;
        }
    }

    @Override
    public final void clearToken() {
        int kind = this.type;
        BaseCollection baseCollection = this.collection;
        switch (kind) {
            case 0:
                ((BaseMessageCollection) baseCollection).changelogToken = null;
                return;
            case 1:
                ((GroupChannelCollection) baseCollection).changelogDispatchToken.set(null);
                return;
            default:
                MessageCollection messageCollection = (MessageCollection) baseCollection;
                messageCollection.lastSyncedPollToken = null;
                com.bumptech.glide.d_2.d0(PrefsStore.INSTANCE, messageCollection.lastSyncedPollTokenKey);
                return;
        }
    }
}
