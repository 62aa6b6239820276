/*
 * Base of sync requests, holding a channel and the trigger that started the sync, both stored
 * unchecked.
 */
package sync;

import com.sendbird.android.channel.BaseChannel;

public abstract class SyncRequest {
    public final BaseChannel channel;
    public final SyncTrigger trigger;

    public SyncRequest(BaseChannel channel, SyncTrigger syncTrigger) {
        this.channel = channel;
        this.trigger = syncTrigger;
    }
}
