/*
 * Carries the send status of the messages in a collection event, along with the event source held
 * by the base context. The send status is also included in toString.
 */
package app.channel4;

import chat.message.SendStatus;
import kotlin.jvm.internal.Intrinsics;

public final class MessageContext extends BaseMessageContext {
    /**
     * Required at construction and cannot change afterwards.
     */
    public final SendStatus messagesSendingStatus;

    public MessageContext(ChannelEventType channelEventType, SendStatus sendStatus) {
        super(channelEventType);
        Intrinsics.checkNotNullParameter(channelEventType, "collectionEventSource");
        Intrinsics.checkNotNullParameter(sendStatus, "messagesSendingStatus");
        this.messagesSendingStatus = sendStatus;
    }

    @Override
    public final String toString() {
        return "MessageContext(messagesSendingStatus=" + this.messagesSendingStatus + ") " + super.toString();
    }
}
