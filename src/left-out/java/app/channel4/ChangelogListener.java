/*
 * Adapter that feeds message sync callbacks back into one BaseMessageCollection. A changelog
 * result applies updated and deleted messages to the collection's cache and notifies once, a sync
 * result starts a back sync, and a timeout checks the muted state. The type field only selects a
 * branch in onTimeout.
 */
package app.channel4;

import app.chat.event.CacheAccessResult;
import app.chat.event.MessageLoadType;
import app.chat.tasks.ChangelogHolder;
import chat.message.BaseMessage2;
import collections.CollectionUtils;
import com.google.android.gms.internal.ads.gd1;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import kotlin.jvm.internal.Intrinsics;
import sdk.internal.Either;
import sdk.internal.Left;
import sdk.internal.PollingTask;
import sdk.internal.Right;
import sync.MessageChangeLogsResult;
import sync.MessageSyncResult;
import sync.ResultCallback;
import user.MutedState;

public final class ChangelogListener implements PollingTask, ResultCallback {
    public final int type;
    public final BaseMessageCollection collection;

    public ChangelogListener(BaseMessageCollection collection, int type) {
        this.type = type;
        this.collection = collection;
    }

    public final void onChangelog(Either event) {
        BaseMessageCollection collection = this.collection;
        Intrinsics.checkNotNullParameter(collection, "this$0");
        if (event instanceof Left) {
            MessageChangeLogsResult changelogs = (MessageChangeLogsResult) ((Left) event).value;
            // The changelog token is stored on the collection before the changes are applied.
            collection.cacheTag = changelogs.token;
            ChangelogHolder holder = collection.computeUpsertResults(ChannelEventType.MESSAGE_CHANGELOG, changelogs.updatedMessages);
            gd1 cache = collection.messageCache;
            List deletedMessageIds = changelogs.deletedMessageIds;

            ArrayList list;
            // Scanning and removal happen under the cache lock, so no other holder of that lock
            // sees the set half-pruned.
            synchronized(cache) {
                Intrinsics.checkNotNullParameter(deletedMessageIds, "msgIds");
                Iterable iterable = (TreeSet) cache.D;
                list = new ArrayList();
                for (Object element : iterable) {
                    Object item;
                    Object copy = item = element;
                    // Messages match by id: with deleted ids [5, 9] and cached ids 5 and 7, only
                    // message 5 is removed and id 9 is ignored.
                    if (deletedMessageIds.contains(((BaseMessage2) item).messageId)) {
                        list.add(copy);
                    }
                }

                ((TreeSet) cache.D).removeAll(list);
            }
            if (!list.isEmpty()) {
                // Merging through a set keeps a message already in the holder's deleted list from
                // being reported twice.
                Set set = CollectionUtils.toMutableSet((Iterable) ((List)holder.deletedMessages));
                set.addAll(list);
                holder.deletedMessages = CollectionUtils.toList(set);
            }
            // One notification carries both the upserts and the cache deletions.
            collection.notifyCacheUpsertResults2(holder);

        } else if (event instanceof Right) {
        }
    }

    @Override
    public final void onResult(Object o) {
        MessageSyncResult result = (MessageSyncResult) o;
        BaseMessageCollection collection = this.collection;
        Intrinsics.checkNotNullParameter(collection, "this$0");
        // Every sync result leads to the same back sync from the cache.
        collection.syncMessages(MessageLoadType.BACK_SYNC, CacheAccessResult.CACHE_FETCH);
    }

    @Override
    public final void onTimeout() {
        BaseMessageCollection collection;
        // Both branches ask the collection to check against the UNMUTED state.
        switch (this.type) {
            case 0:
                collection = this.collection;
                Intrinsics.checkNotNullParameter(collection, "this$0");
                collection.checkMuted(MutedState.UNMUTED);
                break;
            default:
                collection = this.collection;
                Intrinsics.checkNotNullParameter(collection, "this$0");
                collection.checkMuted(MutedState.UNMUTED);
        }
    }
}
