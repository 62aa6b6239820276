/*
 * Message collection bound to one group channel. The constructor hands the creation params to the
 * base class, derives an identity-based handler key and a per-channel preference key, registers
 * its handlers at once and then reads the stored poll token for the channel. Changelog requests
 * extend the base behaviour with a poll sync that first disposes any previous one held by the
 * message repository, takes its place, and is then queued as a task on the repository's sync
 * executor.
 */
package app.channel4;

import app.channel.ChannelRequest;
import app.chat.event.StatCollector;
import app.connect.Invoker;
import app.connect.SdkClient;
import app.channel2.ChannelManager;
import app.logging.Logger;
import app.message2.MessageRepository;
import app.message2.MessageSender;
import app.net.params.JsonUtils;
import app.params.MessageCollectionCreateParams;
import app.tasks.DispatchTask;
import callbacks.ChannelOperationListenerExt;
import channel2.BaseChannel;
import channel2.ChannelType;
import channel2.GroupChannel;
import prefs.PrefsStore;
import kotlin.jvm.internal.Intrinsics;
import sync.BaseSync;
import sync.PollChangeLogsSync;

public final class MessageCollection extends BaseMessageCollection {
    public final String messageHandlerId;
    public final String lastSyncedPollTokenKey;
    public String lastSyncedPollToken;

    public MessageCollection(
            SdkClient context,
            ChannelManager channelManager,
            final MessageSender messageManager,
            final StatCollector statCollectorManager,
            Invoker dispatcher,
            String userId,
            GroupChannel channel,
            MessageCollectionCreateParams createParams
    ) {
        super(
                context,
                channelManager,
                statCollectorManager,
                messageManager,
                dispatcher,
                userId,
                channel,
                createParams.messageListParams,
                createParams.startingPoint,
                createParams.active
        );

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(messageManager, "messageManager");
        Intrinsics.checkNotNullParameter(statCollectorManager, "statCollectorManager");
        // Must be assigned before register() below, because the overridden register reads this
        // key.
        this.messageHandlerId = "MESSAGE_COLLECTION_GROUP_CHANNEL_HANDLER_ID_" + System.identityHashCode(this);
        // Built only from the channel URL, so every collection for the same channel uses the same
        // stored token.
        this.lastSyncedPollTokenKey = "LAST_SYNCED_POLL_TOKEN_" + ((GroupChannel) this.channel).channelUrl;
        this.register();
        // Read after registering; the two branches below differ only in whether a token was found.
        this.lastSyncedPollToken = com.bumptech.glide.d_2.K(PrefsStore.instance, lastSyncedPollTokenKey);
        if (lastSyncedPollToken == null) {
            com.bumptech.glide.d_2.d0(PrefsStore.instance, lastSyncedPollTokenKey);
        } else {
            com.bumptech.glide.d_2.c0(PrefsStore.instance, lastSyncedPollTokenKey, lastSyncedPollToken);
        }

    }

    @Override
    public final BaseChannel fetchChannel(final boolean refresh) {
        // Looks the channel up as a group channel by this collection's URL, passing refresh
        // through.
        return (GroupChannel) this.channelManager
                .getChannel(ChannelType.GROUP, true, ((GroupChannel) this.channel).channelUrl, false, refresh);
    }

    @Override
    public final void requestChangeLogs3() {
        super.requestChangeLogs3();
        CacheFieldAccessor accessor = new CacheFieldAccessor(this, 2);
        ChannelRequest request = new ChannelRequest(this, 16);
        MessageRepository repository = this.messageRepository;
        Logger.debug(">> MessageRepository::requestPollChangeLogs()");
        PollChangeLogsSync pollSync = new PollChangeLogsSync(repository.context, repository.channel,
                repository.channelManager, accessor);
        // Only one poll sync is kept on the repository: the previous one is disposed before the
        // new one takes its field.
        BaseSync previousSync = repository.pollChangeLogsSync;
        if (previousSync != null) {
            previousSync.dispose();
        }
        repository.pollChangeLogsSync = pollSync;
        // The sync runs on the repository's sync executor, not on the caller's thread.
        DispatchTask task = new DispatchTask(repository, 13, request);
        JsonUtils.submit(repository.syncExecutor, task);
    }

    public final void setMessageHandler(final ChannelOperationListenerExt messageHandler) {
        // A null handler is accepted even after disposal; only a non-null one is refused then.
        if ((messageHandler != null) && isDisposed()) {
            Logger.warn(
                    "MessageCollectionHandler is not set because collection has been disposed"
            );
        } else {
            this.collectionHandler = messageHandler;
        }
    }

    @Override
    public final void register() {
        super.register();
        // Adds a third keyed handler on top of the two from the base class; unregister removes it
        // by the same key after the base ones.
        channelManager.putKeyedTask(
                messageHandlerId,
                new ChannelEventDispatcher(this, new MessageRepositoryListener(this, 0))
        );
    }

    @Override
    public final void unregister() {
        super.unregister();
        Logger.devFormat("unregister");
        channelManager.getKeyedTask(messageHandlerId, true);
    }

}
