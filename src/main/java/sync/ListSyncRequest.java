/*
 * Sync request for a channel and trigger that also carries a list of channel URLs. Channel and
 * trigger must be non-null, and the URL list is stored unchecked.
 */
package sync;

import com.sendbird.android.channel.BaseChannel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListSyncRequest extends SyncRequest {
    public final List channelUrls;

    public ListSyncRequest(BaseChannel baseChannel, SyncTrigger syncTrigger, List channelUrls) {
        super(baseChannel, syncTrigger);
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(syncTrigger, "trigger");
        this.channelUrls = channelUrls;
    }
}
