/*
 * Runs a group channel collection's reaction to a channel event as a Callable, and the constructor
 * used decides which branch runs. The first signature sets taskType 0, for deletion; the second
 * sets 1, for update. Deletion drops the channel's URL from the channel cache when the cache
 * config isn't read-only, then removes the channel from the collection. It dispatches a context
 * with the URL list to handler2 only when that removal reports true and the collection is live.
 * Update upserts the channel into the collection and passes the result to notifyResults.
 */
package app.channel4;

import app.channel2.ChannelManager;
import channel2.BaseChannel;
import channel2.GroupChannel;
import app.logging.Logger;
import c7.PermissionUtils;
import ln.s_2;
import sdk.internal.SdkUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

public final class ChannelEventTask implements Callable<s_2> {
    // 0: channel deleted, 1: channel updated
    public final int taskType;
    public final BaseChannel $channel;
    public final ChannelEventType $collectionEventSource;
    public final PermissionUtils $eventDetail;
    public final GroupChannelCollection this$0;

    public ChannelEventTask(BaseChannel baseChannel, ChannelEventType channelEventType, PermissionUtils eventDetail, GroupChannelCollection groupChannelCollection) {
        this.taskType = 0;
        this.$channel = baseChannel;
        this.$collectionEventSource = channelEventType;
        this.$eventDetail = eventDetail;
        this.this$0 = groupChannelCollection;
    }

    @Override
    public final s_2 call() {
        GroupChannel groupChannel;
        GroupChannel updatedGroupChannel;
        switch (this.taskType) {
            case 0:
                BaseChannel baseChannel = this.$channel;
                ChannelEventType channelEventType = this.$collectionEventSource;
                PermissionUtils eventDetail = this.$eventDetail;
                GroupChannelCollection groupChannelCollection = this.this$0;
                Intrinsics.checkNotNullParameter(baseChannel, "$channel");
                Intrinsics.checkNotNullParameter(channelEventType, "$collectionEventSource");
                Intrinsics.checkNotNullParameter(eventDetail, "$eventDetail");
                Intrinsics.checkNotNullParameter(groupChannelCollection, "this$0");
                groupChannel = (GroupChannel) baseChannel;
                Logger.info(">> GroupChannelCollection::onChannelDeleted() source : " + channelEventType + ", detail: " + eventDetail);
                ChannelManager channelManager = groupChannelCollection.channelManager;
                // A read-only cache config skips the cache removal, but the in-memory collection
                // still drops the channel below.
                if (!channelManager.getChannelCache().config.isReadOnly()) {
                    channelManager.getChannelCache().removeChannels(groupChannelCollection.query.order, (String) null, CollectionsKt.listOf(baseChannel.getChannelUrl()));
                }
                // The callback is sent only when deleteChannels returns true and isLive holds, so
                // a non-live collection, or a delete that returned false, notifies no one.
                if (groupChannelCollection.deleteChannels(CollectionsKt.listOf(baseChannel))) {
                    GroupChannelContext groupChannelContext = new GroupChannelContext(channelEventType, eventDetail);
                    List channelUrls = CollectionsKt.listOf(baseChannel.getChannelUrl());
                    if (groupChannelCollection.isLive()) {
                        SdkUtils.dispatchCallback(groupChannelCollection.handler2, new SwitchedFunction(groupChannelContext, 3, channelUrls));
                    }
                }
                return s_2.a;
            default:
                BaseChannel updatedChannel = this.$channel;
                ChannelEventType updateSource = this.$collectionEventSource;
                GroupChannelCollection collection = this.this$0;
                PermissionUtils updateDetail = this.$eventDetail;
                Intrinsics.checkNotNullParameter(updatedChannel, "$channel");
                Intrinsics.checkNotNullParameter(updateSource, "$collectionEventSource");
                Intrinsics.checkNotNullParameter(collection, "this$0");
                Intrinsics.checkNotNullParameter(updateDetail, "$eventDetail");
                updatedGroupChannel = (GroupChannel) updatedChannel;
                Logger.info(">> GroupChannelCollection::onChannelUpdated() source : " + updateSource + ", channel: " + updatedChannel.getChannelUrl());
                // upsertChannels receives the update's source and detail along with a one-element
                // list, and its result goes straight to notifyResults.
                collection.notifyResults(collection.upsertChannels(updateSource, updateDetail, CollectionsKt.listOf(updatedChannel)));
                return s_2.a;
        }
    }

    /**
     * The argument order differs from the first constructor, with the collection before the
     * detail, and that order alone selects the update branch.
     */
    public ChannelEventTask(BaseChannel baseChannel, ChannelEventType channelEventType, GroupChannelCollection groupChannelCollection, PermissionUtils eventDetail) {
        this.taskType = 1;
        this.$channel = baseChannel;
        this.$collectionEventSource = channelEventType;
        this.this$0 = groupChannelCollection;
        this.$eventDetail = eventDetail;
    }
}
