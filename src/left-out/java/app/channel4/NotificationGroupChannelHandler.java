/*
 * A message collection bound to a FeedChannel. It registers a channel-event handler as soon as it
 * is constructed and removes it again in unregister. Channel lookups go through the feed channel's
 * group channel URL. After the base class has handled an event, a reconnect or reconnect-ended
 * event that reports failure triggers startPrefetch.
 */
package app.channel4;

import app.chat.event.StatCollector;
import app.connect.ApiClient;
import app.connect.SdkClient;
import app.logging.Logger;
import app.message2.MessageSender;
import app.params.MessageListParams;
import channel2.BaseChannel;
import channel2.ChannelType;
import channel2.FeedChannel;
import command.Command;
import connection.ReconnectEndedEvent;
import connection.ReconnectEvent;
import kotlin.jvm.internal.Intrinsics;
import app.channel2.ChannelManager;

public final class NotificationGroupChannelHandler extends BaseMessageCollection {
    /**
     * Built from identityHashCode so that register and unregister use the same per-instance key
     * with the channel manager.
     */
    public final String channelHandlerId = ("NOTIFICATION_COLLECTION_GROUP_CHANNEL_HANDLER_ID_" + System.identityHashCode(this));

    public NotificationGroupChannelHandler(SdkClient sdkClient, ChannelManager channelManager, MessageSender messageManager, StatCollector statCollectorManager, ApiClient apiClient, String str, FeedChannel feedChannel, MessageListParams messageListParams) {
        Intrinsics.checkNotNullParameter(sdkClient, "context");
        Intrinsics.checkNotNullParameter(messageManager, "messageManager");
        Intrinsics.checkNotNullParameter(statCollectorManager, "statCollectorManager");
        Intrinsics.checkNotNullParameter(feedChannel, "channel");
        // Long.MAX_VALUE and true are passed as the last two base-class arguments.
        super(sdkClient, channelManager, statCollectorManager, messageManager, apiClient, str, feedChannel, messageListParams, Long.MAX_VALUE, true);
        // Registration happens during construction, so events can arrive before the caller gets
        // the object back.
        register();
    }

    @Override
    public final BaseChannel fetchChannel(boolean z) {
        ChannelManager channelManager = this.channelManager;
        FeedChannel feedChannel = (FeedChannel) this.channel;
        // Looks up the feed channel by the URL of its group channel, not by the feed channel's own
        // URL.
        return (FeedChannel) channelManager.getChannel(ChannelType.FEED, true, feedChannel.groupChannel.channelUrl, false, false);
    }

    @Override
    public final void handleEvent(Command command) {
        super.handleEvent(command);
        if (command instanceof ReconnectEvent) {
            // Only a failed reconnect starts a prefetch. Successful ones rely on the base class
            // alone.
            if (!((ReconnectEvent) command).isSuccess) {
                startPrefetch();
            }
        } else if (command instanceof ReconnectEndedEvent) {
            if (!((ReconnectEndedEvent) command).isSuccess) {
                startPrefetch();
            }
        }
    }

    @Override
    public final void register() {
        super.register();
        MessageRepositoryListener messageRepositoryListener = new MessageRepositoryListener(this, 1);
        // The repository listener is wrapped in a SilentChannelEventHandler before it is added
        // under channelHandlerId.
        SilentChannelEventHandler silentChannelEventHandler = new SilentChannelEventHandler(this, messageRepositoryListener);
        this.channelManager.addChannelEventHandler(this.channelHandlerId, silentChannelEventHandler);
    }

    @Override
    public final void unregister() {
        super.unregister();
        Logger.devFormat("unregister");
        String str = this.channelHandlerId;
        // Removes the handler under the same id that register used.
        this.channelManager.removeChannelEventHandler(str, true);
    }
}
