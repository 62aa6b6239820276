/*
 * Sync request with a limit; only the trigger is null-checked here, not the channel.
 */
package sync;

import com.sendbird.android.channel.BaseChannel;
import kotlin.jvm.internal.Intrinsics;

public final class UnconditionalSyncRequest extends SyncRequest {
    public final long anchorTs;
    public final long limit;

    public UnconditionalSyncRequest(BaseChannel channel, SyncTrigger trigger, long limit) {
        super(channel, trigger);
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        // The anchor is always -1 for this request type.
        this.anchorTs = -1L;
        this.limit = limit;
    }
}
