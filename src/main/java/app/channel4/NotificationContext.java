package app.channel4;

import sl.g0_2;

/**
 * Message context for notification events. It adds only its own toString prefix.
 */
public final class NotificationContext extends BaseMessageContext {

    public NotificationContext(ChannelEventType channelEventType) {
        super(channelEventType);
        g0_2.n(channelEventType, "collectionEventSource");
    }

    @Override
    public String toString() {
        return "NotificationContext() " + super.toString();
    }
}
