/*
 * Forwards repository and channel broadcasts to a message collection. Type 0 treats the owner as a
 * MessageCollection and handles every callback; any other type treats it as a
 * NotificationGroupChannelHandler, which is used only for channel changes, while its other
 * callbacks just check their arguments. Each handled callback first drops events for channels
 * other than the owner's. Local upserts pass a chain of filters before the sync status picks
 * whether the message is added, updated or removed.
 */
package app.channel4;

import app.channel.MessageUpsertResult;
import app.channel.SyncStatus;
import app.channel2.BroadcastInternal;
import app.logging.Logger;
import app.net.params.JsonUtils;
import app.tasks.DispatchTask;
import channel2.BaseChannel;
import channel2.GroupChannel;
import chat.message.BaseMessage2;
import chat.message.MessageUtils;
import java.util.ArrayList;
import jsonutil.JsonBuilderUtil;
import runtime.Intrinsics;

public final class MessageRepositoryListener implements BroadcastInternal {
    /**
     * Selects the owner's class; a type that does not match the owner fails with a
     * ClassCastException at the cast.
     */
    public final int type;
    public final BaseMessageCollection owner;

    public MessageRepositoryListener(BaseMessageCollection owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChannelChanged(GroupChannel channel) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(channel, "channel");
                MessageCollection collection = (MessageCollection) this.owner;
                if (collection.isCurrentChannel(channel.channelUrl)) {
                    // The changed channel is passed on with a ChannelChangeHandler in mode 1 built
                    // for this owner.
                    JsonBuilderUtil.withChannel(channel, new ChannelChangeHandler(collection, 1));
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(channel, "channel");
                NotificationGroupChannelHandler collection = (NotificationGroupChannelHandler) this.owner;
                if (collection.isCurrentChannel(channel.channelUrl)) {
                    JsonBuilderUtil.withChannel(channel, new ChannelChangeHandler(collection, 1));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onLocalMessageUpserted(MessageUpsertResult upsertResult) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(upsertResult, "upsertResult");
                MessageCollection collection = (MessageCollection) this.owner;
                Logger.debug("onLocalMessageUpserted(" + upsertResult + ")");
                BaseMessage2 upsertedMessage = upsertResult.upsertedMessage;
                // Works on a copy of the upserted message; if copying yields null the event is
                // dropped.
                BaseMessage2 message = MessageUtils.copyMessage(upsertedMessage);
                if (message == null) {
                    return;
                }
                BaseMessage2 previousMessage = upsertResult.previousMessage;
                // Filters apply in order: a different channel, a NOTHING result, then a message
                // outside the collection's params each end the call before any change.
                if (!collection.isCurrentChannel(message.channelUrl)) {
                    Logger.debug("doesn't belong to current channel. current: " + collection.channel.getChannelUrl() + ", upserted channel: " + message.channelUrl);
                    return;
                }
                if (upsertResult.type == SyncStatus.NOTHING) {
                    Logger.devFormat("result type NOTHING");
                    return;
                }

                if (!collection.params.belongsTo(message)) {
                    Logger.debug("message(" + message.summary() + ") doesn't belong to param");
                    return;

                }
                // The status ordinal is mapped to cases 1 to 6 through syncStatusMap; a status
                // mapped to anything else changes nothing.
                switch (ChannelStatusSwitchMap.syncStatusMap[upsertResult.type.ordinal()]) {
                    case 1:
                        // A reply, with a parent id above 0 (e.g. 42), is handed to the main
                        // executor as task 6 instead of being added directly; other messages are
                        // added as pending right away.
                        if (message.getParentMessageId() > 0) {
                            Logger.devFormat("messageId: " + message.messageId + ", parentMessageId: " + message.getParentMessageId());
                            JsonUtils.execute(collection.mainExecutor, new DispatchTask(collection, 6, message));
                        } else {
                            collection.addMessages(ChannelEventType.LOCAL_MESSAGE_PENDING_CREATED, Intrinsics.listOf(message), true);
                        }
                        break;
                    case 2:
                        // A failure is shown only when an earlier version of the message existed.
                        if (previousMessage != null) {
                            collection.updateMessages(ChannelEventType.LOCAL_MESSAGE_FAILED, Intrinsics.listOf(message), true);
                        }
                        break;
                    case 3:
                        collection.updateMessages(ChannelEventType.LOCAL_MESSAGE_RESEND_STARTED, Intrinsics.listOf(message), true);
                        break;
                    case 4:
                    case 5:
                        // When hasNext is false the sent message goes through the cache and only
                        // the messages that call returns are updated; otherwise the previous
                        // version, if any, is removed.
                        if (!collection.hasNext) {
                            ArrayList list = collection.messageCache.z(Intrinsics.listOf(message));
                            if (!list.isEmpty()) {
                                collection.updateMessages(ChannelEventType.EVENT_MESSAGE_SENT, list, true);
                            }
                        } else if (previousMessage != null) {
                            collection.removeMessages(ChannelEventType.EVENT_MESSAGE_SENT, Intrinsics.listOf(previousMessage), true);
                        }
                        break;
                    case 6:
                        // Updated only when the cache call returns true for this message.
                        if (collection.messageCache.K(message)) {
                            collection.updateMessages(ChannelEventType.EVENT_MESSAGE_UPDATED, Intrinsics.listOf(message), true);
                        }
                        break;
                }
                switch (ChannelStatusSwitchMap.syncStatusMap[upsertResult.type.ordinal()]) {

                }

                return;

            // Non-zero types only check the argument and ignore the upsert.
            default:
                Intrinsics.checkNotNullParameter(upsertResult, "upsertResult");
        }
    }

    @Override
    public final void onMessageUpdated(BaseChannel channel, BaseMessage2 message) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(channel, "channel");
                Intrinsics.checkNotNullParameter(message, "message");
                MessageCollection collection = (MessageCollection) this.owner;
                if (collection.isCurrentChannel(channel.getChannelUrl())) {
                    // Edits go through onMessagesEvent as a single-element list.
                    collection.onMessagesEvent(ChannelEventType.EVENT_MESSAGE_UPDATED, channel, Intrinsics.listOf(message));
                    return;
                }
                return;

            default:
                Intrinsics.checkNotNullParameter(channel, "channel");
                Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    @Override
    public final void onMessageReceived(BaseMessage2 message) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(message, "message");
                MessageCollection collection = (MessageCollection) this.owner;
                if (collection.isCurrentChannel(message.channelUrl)) {
                    // Received messages are ignored until the collection is initialized, then
                    // queued on the main executor as task 8.
                    if (collection.isInitialized()) {
                        JsonUtils.execute(collection.mainExecutor, new DispatchTask(collection, 8, message));

                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    @Override
    public final void onLocalMessageCanceled(BaseMessage2 canceledMessage) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(canceledMessage, "canceledMessage");
                MessageCollection collection = (MessageCollection) this.owner;
                if (collection.isCurrentChannel(canceledMessage.channelUrl)) {
                    // A canceled message is updated with the canceled source, not removed.
                    collection.updateMessages(ChannelEventType.LOCAL_MESSAGE_CANCELED, Intrinsics.listOf(canceledMessage), true);
                    return;
                }
                return;

            default:
                Intrinsics.checkNotNullParameter(canceledMessage, "canceledMessage");

        }
    }
}
