package sync;

import com.sendbird.android.channel.BaseChannel;
import sl.g0_2;

import java.util.List;

/**
 * Sync request for an explicit list of channel URLs, stored as passed.
 */
public final class ListSyncRequest extends SyncRequest {
    public final List channelUrls;

    public ListSyncRequest(BaseChannel baseChannel, SyncTrigger syncTrigger, List channelUrls) {
        super(baseChannel, syncTrigger);
        g0_2.n(baseChannel, "channel");
        g0_2.n(syncTrigger, "trigger");
        this.channelUrls = channelUrls;
    }
}
