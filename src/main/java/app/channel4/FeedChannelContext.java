package app.channel4;

import app.permission.PermissionUtils;
import sl.g0_2;

/**
 * Channel context for feed channel events. Only the event type is handed to the base class.
 */
public final class FeedChannelContext extends BaseChannelContext {

    public FeedChannelContext(ChannelEventType channelEventType, PermissionUtils eventDetail) {
        super(channelEventType);
        g0_2.n(channelEventType, "collectionEventSource");
        g0_2.n(eventDetail, "eventDetail");
    }

    @Override
    public String toString() {
        return "FeedChannelContext() " + super.toString();
    }
}
