/*
 * Wraps a channel event source in a BaseMessageContext for notifications, rejecting null, and puts
 * NotificationContext() before the parent's text in toString.
 */
package app.channel4;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationContext extends BaseMessageContext {

    public NotificationContext(ChannelEventType channelEventType) {
        super(channelEventType);
        Intrinsics.checkNotNullParameter(channelEventType, "collectionEventSource");
    }

    @Override
    public String toString() {
        return "NotificationContext() " + super.toString();
    }
}
