/*
 * Relays five channel and message callbacks to an optional BroadcastInternal delegate. Each final
 * override first rejects null arguments through Intrinsics, then passes the same arguments
 * unchanged to the delegate given at construction. With no delegate, the event is dropped.
 * Subclasses take their other callbacks from ChannelEventDefaults and cannot change these five.
 */
package app.channel2;

import app.channel.MessageUpsertResult;
import callbacks.ChannelEventDefaults;
import channel2.BaseChannel;
import channel2.GroupChannel;
import chat.message.BaseMessage2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseChannelEventForwarder extends ChannelEventDefaults implements BroadcastInternal {
    /**
     * Set once and may be null; when null, every forwarding method below does nothing after its
     * argument check.
     */
    public final BroadcastInternal delegate;

    public BaseChannelEventForwarder(BroadcastInternal broadcastInternal) {
        this.delegate = broadcastInternal;
    }

    @Override
    public final void onChannelUpdated(GroupChannel groupChannel) {
        // The null checks run before the delegate lookup, so a null argument fails here whether or
        // not a delegate exists.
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
        // A failure here reports the parameter name canceledMessage, not the message label used by
        // the other two message callbacks.
        Intrinsics.checkNotNullParameter(baseMessage, "canceledMessage");
        BroadcastInternal broadcastInternal = this.delegate;
        if (broadcastInternal != null) {
            broadcastInternal.onMessageCanceled(baseMessage);
        }
    }
}
