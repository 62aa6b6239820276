/*
 * Carries the event source for a feed channel change through BaseChannelContext. eventDetail must
 * be non-null but isn't stored, and toString puts FeedChannelContext() before the parent's text.
 */
package app.channel4;

import app.permission.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FeedChannelContext extends BaseChannelContext {

    public FeedChannelContext(ChannelEventType channelEventType, PermissionUtils eventDetail) {
        super(channelEventType);
        Intrinsics.checkNotNullParameter(channelEventType, "collectionEventSource");
        Intrinsics.checkNotNullParameter(eventDetail, "eventDetail");
    }

    @Override
    public String toString() {
        return "FeedChannelContext() " + super.toString();
    }
}
