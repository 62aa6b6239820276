/*
 * Runs deferred cleanup as a Callable, either for a group channel (kind 0) or for a message
 * collection (kind 1), depending on which constructor built it. For a channel it optionally
 * persists the channel, records its message offset in the channel cache and queues a low-priority
 * ChannelSyncTask. For a collection it may start a back sync so the stored message chunk reaches
 * the newest cached message, then removes the collection's channel from the channel cache. Both
 * paths return Unit.
 */
package channel2;

import com.google.android.gms.internal.ads.gd1;

import app.channel2.ChannelManager;
import app.channel4.BaseMessageCollection;
import app.channel4.ChannelFieldSelector;
import chat.message.BaseMessage2;
import app.logging.Logger;
import app.message2.MessageChunk;
import extensions.CoreApiExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import net.gardanex.ApiException;
import sync.SyncTrigger;
import sync.TimestampSyncRequest;
import sync.UnconditionalSyncRequest;

import java.util.TreeSet;
import java.util.concurrent.Callable;

public final class PostDisposeTask implements Callable {
    public final int kind;
    /**
     * For kind 0 this gates the memory and database upsert. For kind 1 it gates the chunk back
     * sync, together with the collection's active flag.
     */
    public final boolean enabled;
    public final Object target;

    public PostDisposeTask(GroupChannel groupChannel, boolean enabled) {
        // kind 0 sends call() to the group-channel branch.
        this.kind = 0;
        this.enabled = enabled;
        this.target = groupChannel;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        switch (this.kind) {
            case 0:
                GroupChannel groupChannel = (GroupChannel) this.target;
                Intrinsics.checkNotNullParameter(groupChannel, "this$0");
                ChannelManager channelManager = groupChannel.channelManager;
                if (enabled) {
                    ChannelManager.upsertMemoryAndDb(channelManager, groupChannel);
                }
                // The offset and the sync task are recorded whether or not enabled is set.
                channelManager.getChannelCache().setMessageOffset(groupChannel.getMessageOffset(), groupChannel.channelUrl);
                channelManager.enqueueLowPriorityTask(new ChannelSyncTask(groupChannel, 0));
                return unit;
            default:
                BaseMessageCollection baseMessageCollection = (BaseMessageCollection) this.target;
                Intrinsics.checkNotNullParameter(baseMessageCollection, "this$0");
                Logger.debug(">> " + baseMessageCollection.getClassName() + "::runPostDisposeJobs(" + enabled + ")");
                // Syncing is skipped when the collection is inactive or enabled is false, but the
                // cache deletion at the end still runs.
                if (baseMessageCollection.state.active.get() && enabled) {
                    StringBuilder sb = new StringBuilder("Message count: ");
                    gd1 messageCache = baseMessageCollection.messageCache;
                    sb.append(((TreeSet) messageCache.D).size());
                    sb.append(", Oldest message: ");
                    BaseMessage2 oldestMessage = messageCache.v();
                    sb.append(oldestMessage != null ? oldestMessage.describe() : null);
                    sb.append(", latest message: ");
                    BaseMessage2 latestMessage = messageCache.u();
                    sb.append(latestMessage != null ? latestMessage.describe() : null);
                    Logger.debug(sb.toString());
                    BaseMessage2 lastMessage = messageCache.u();
                    if (lastMessage != null) {
                        long ts = lastMessage.timestamp;
                        BaseChannel channel = null;
                        try {
                            // keeps the catch of the checked ApiException legal
                            if (false) {
                                throw (ApiException) null;
                            }
                            // A failed local lookup is only logged and leaves channel null, so no
                            // sync starts.
                            channel = baseMessageCollection.channelManager.getLocalChannel(baseMessageCollection.channel.getChannelType(), true, baseMessageCollection.channel.getChannelUrl(), true, false);
                        } catch (ApiException e) {
                            Logger.dev("get channel failed: " + e);
                        }
                        if (channel != null) {
                            MessageChunk messageChunk = (MessageChunk) CoreApiExtensionsKt.onOkScheduledPhasedManifest(channel, ChannelFieldSelector.messageChunkSelector);
                            Logger.debug("Previous chunk: " + messageChunk + ". latest messages ts : " + ts);
                            // With no chunk, a new one starts from ts. With a chunk whose endTs is
                            // 1000, a ts of 1500 extends the chunk to 1500, while a ts of 900 or
                            // 1000 triggers no sync.
                            if (messageChunk == null) {
                                Logger.debug("Didn't have chunk. create new chunk from " + ts);
                                baseMessageCollection.runBackSync(new TimestampSyncRequest(channel, SyncTrigger.DISPOSE, ts));
                            } else if (ts > messageChunk.endTs) {
                                Logger.debug("Extend chunk to " + ts);
                                baseMessageCollection.runBackSync(new UnconditionalSyncRequest(channel, SyncTrigger.DISPOSE, ts));
                            }
                        }
                    }
                }
                // Runs on every kind-1 call, after any back sync has been requested.
                baseMessageCollection.channelManager.getChannelCache().deleteChannel(baseMessageCollection.channel.getChannelUrl());
                return unit;
        }
    }

    public PostDisposeTask(BaseMessageCollection baseMessageCollection, boolean enabled) {
        // kind 1 sends call() to the message-collection branch.
        this.kind = 1;
        this.target = baseMessageCollection;
        this.enabled = enabled;
    }
}
