/*
 * Holds the inputs for creating a message collection: a group channel, its list params, a long
 * starting point and an optional handler, with equality and hashing based on those four values.
 * The constructor rejects a null channel or params through the Intrinsics checks and sets active
 * to true. active is the only mutable field and is left out of equals, hashCode and toString, so
 * changing it never alters how two instances compare or hash.
 */
package app.params;

import h0.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import channel2.GroupChannel;
import callbacks.ChannelOperationListenerExt;

public final class MessageCollectionCreateParams {
    public final long startingPoint;
    public boolean active;

    public final GroupChannel channel;
    public final MessageListParams messageListParams;
    public final ChannelOperationListenerExt messageCollectionHandler;

    public MessageCollectionCreateParams(long startingPoint, GroupChannel channel, ChannelOperationListenerExt messageCollectionHandler, MessageListParams messageListParams) {
        super();
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(messageListParams, "messageListParams");

        { // init block
            this.active = true;
        }

        this.channel = channel;
        this.messageListParams = messageListParams;
        this.startingPoint = startingPoint;
        // The handler gets no null check, unlike channel and messageListParams, so it may be null;
        // equals and hashCode both allow for that.
        this.messageCollectionHandler = messageCollectionHandler;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MessageCollectionCreateParams)) {
            return false;
        } else {
            MessageCollectionCreateParams other = (MessageCollectionCreateParams) o;
            if (!Intrinsics.areEqual(this.channel, other.channel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageListParams, other.messageListParams)) {
                return false;
            } else if (this.startingPoint != other.startingPoint) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageCollectionHandler, other.messageCollectionHandler)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public String toString() {
        return "MessageCollectionCreateParams(channel=" + this.channel + ", messageListParams=" + this.messageListParams + ", startingPoint=" + this.startingPoint + ", messageCollectionHandler=" + this.messageCollectionHandler + ")";
    }

    @Override
    public int hashCode() {
        // Folds channel, then messageListParams, then startingPoint through HashUtils.addLongHash,
        // and adds the handler's hash last, using 0 when the handler is null.
        return HashUtils.addLongHash(this.startingPoint, (this.channel.hashCode() * 31 + this.messageListParams.hashCode()) * 31, 31) + (this.messageCollectionHandler == null ? 0 : this.messageCollectionHandler.hashCode());
    }
}
