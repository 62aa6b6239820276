/*
 * Passes channel-update, upsert and message callbacks through to an optional BroadcastInternal
 * delegate, while the other GroupChannelEventHandler callbacks are inherited. The forwarding
 * bodies match BaseChannelEventForwarder's exactly and only the base class differs, so the two
 * stay alike only if both are edited together. Every override is final, checks its arguments for
 * null, then calls the delegate with the same arguments if one was supplied.
 */
package app.channel2;

import app.channel.MessageUpsertResult;
import callbacks.GroupChannelEventHandler;
import channel2.BaseChannel;
import channel2.GroupChannel;
import chat.message.BaseMessage2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMessageEventForwarder extends GroupChannelEventHandler implements BroadcastInternal {
    /**
     * Null is accepted at construction; events are then validated and discarded.
     */
    public final BroadcastInternal delegate;

    public BaseMessageEventForwarder(BroadcastInternal broadcastInternal) {
        this.delegate = broadcastInternal;
    }

    @Override
    public final void onChannelUpdated(GroupChannel groupChannel) {
        Intrinsics.checkNotNullParameter(groupChannel, "channel");
        BroadcastInternal broadcastInternal = this.delegate;
        if (broadcastInternal != null) {
            broadcastInternal.onChannelUpdated(groupChannel);
        }
    }

    @Override
    public final void onChannelUpserted(MessageUpsertResult messageUpsertResult) {
        Intrinsics.checkNotNullParameter(messageUpsertResult, "upsertResult");
        BroadcastInternal broadcastInternal = this.delegate;
        if (broadcastInternal != null) {
            broadcastInternal.onChannelUpserted(messageUpsertResult);
        }
    }

    @Override
    public final void onMessageInChannel(BaseChannel baseChannel, BaseMessage2 baseMessage) {
        // The channel is checked before the message, so a call with both null reports the channel.
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(baseMessage, "message");
        BroadcastInternal broadcastInternal = this.delegate;
        if (broadcastInternal != null) {
            broadcastInternal.onMessageInChannel(baseChannel, baseMessage);
        }
    }

    @Override
    public final void onMessageReceived(BaseMessage2 baseMessage) {
        Intrinsics.checkNotNullParameter(baseMessage, "message");
        BroadcastInternal broadcastInternal = this.delegate;
        if (broadcastInternal != null) {
            broadcastInternal.onMessageReceived(baseMessage);
        }
    }

    @Override
    public final void onMessageCanceled(BaseMessage2 baseMessage) {
        Intrinsics.checkNotNullParameter(baseMessage, "canceledMessage");
        BroadcastInternal broadcastInternal = this.delegate;
        if (broadcastInternal != null) {
            broadcastInternal.onMessageCanceled(baseMessage);
        }
    }
}
