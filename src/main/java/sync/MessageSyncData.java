/*
 * Parameters of a message sync loop: the timestamp to start from, the direction, the Either value
 * maxLoopCountOrTargetTs, and a running loop count. Direction and the Either must be non-null, and
 * loopCount is the only field that can change after construction.
 */
package sync;

import sdk.internal.Either;
import kotlin.jvm.internal.Intrinsics;

public final class MessageSyncData {
    public final Direction direction;
    /**
     * loopCount is part of equals and hashCode, so changing it changes the object's hash. An
     * instance already stored as a hash set entry or map key is then not found again.
     */
    public int loopCount;
    public final Either maxLoopCountOrTargetTs;
    public final long ts;

    public MessageSyncData(long ts, Direction direction, Either maxLoopCountOrTargetTs, int loopCount) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(maxLoopCountOrTargetTs, "maxLoopCountOrTargetTs");
        this.ts = ts;
        this.direction = direction;
        this.maxLoopCountOrTargetTs = maxLoopCountOrTargetTs;
        this.loopCount = loopCount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageSyncData)) {
            return false;
        }
        MessageSyncData messageSyncData = (MessageSyncData) other;
        return this.ts == messageSyncData.ts && this.direction == messageSyncData.direction && Intrinsics.areEqual(this.maxLoopCountOrTargetTs, messageSyncData.maxLoopCountOrTargetTs) && this.loopCount == messageSyncData.loopCount;
    }

    public int hashCode() {
        return Integer.hashCode(this.loopCount) + ((this.maxLoopCountOrTargetTs.hashCode() + ((this.direction.hashCode() + (Long.hashCode(this.ts) * 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MessageSyncData(ts=");
        builder.append(this.ts);
        builder.append(", direction=");
        builder.append(this.direction);
        builder.append(", maxLoopCountOrTargetTs=");
        builder.append(this.maxLoopCountOrTargetTs);
        builder.append(", loopCount=");
        return builder.append(this.loopCount).append(')').toString();
    }
}
