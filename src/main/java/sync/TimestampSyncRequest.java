/*
 * Sync request starting from a given timestamp, for a non-null channel and trigger.
 */
package sync;

import com.sendbird.android.channel.BaseChannel;
import kotlin.jvm.internal.Intrinsics;

public final class TimestampSyncRequest extends SyncRequest {
    public final int batchSize;
    public final int maxLoops;
    public final long sinceTs;

    public TimestampSyncRequest(BaseChannel channel, SyncTrigger trigger, long sinceTs) {
        super((BaseChannel) channel, trigger);
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        this.sinceTs = sinceTs;
        // Batch size and loop count are fixed at 1 rather than taken from arguments.
        this.batchSize = 1;
        this.maxLoops = 1;
    }
}
