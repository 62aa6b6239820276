/*
 * Immutable result of one message sync step: the direction synced, the chunk it produced (which
 * may be null) and whether the loop should run again. Equality and hashing cover all three fields,
 * and a null chunk is equal only to another null chunk.
 */
package sync;

import android.support.v4.media.b_2;
import app.message2.MessageChunk;
import kotlin.jvm.internal.Intrinsics;

public final class MessageSyncResult {
    public final Direction direction;
    public final MessageChunk newMessageChunk;
    public final boolean runLoopAgain;

    public MessageSyncResult(Direction direction, MessageChunk messageChunk, boolean runLoopAgain) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.direction = direction;
        this.newMessageChunk = messageChunk;
        this.runLoopAgain = runLoopAgain;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageSyncResult)) {
            return false;
        }
        MessageSyncResult messageSyncResult = (MessageSyncResult) other;
        return this.direction == messageSyncResult.direction && Intrinsics.areEqual(this.newMessageChunk, messageSyncResult.newMessageChunk) && this.runLoopAgain == messageSyncResult.runLoopAgain;
    }

    public int hashCode() {
        // Folds the fields as (direction hash * 31 + chunk hash, or 0 when null) * 31 + 1 or 0 for
        // runLoopAgain. For example, direction hash 7, a null chunk and true give (217 + 0) * 31 +
        // 1 = 6728.
        int hashCode = this.direction.hashCode() * 31;
        MessageChunk messageChunk = this.newMessageChunk;
        int hashCode2 = (hashCode + (messageChunk == null ? 0 : messageChunk.hashCode())) * 31;
        int i = this.runLoopAgain ? 1 : 0;
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MessageSyncResult(direction=");
        builder.append(this.direction);
        builder.append(", newMessageChunk=");
        builder.append(this.newMessageChunk);
        builder.append(", runLoopAgain=");
        return b_2.q(builder, this.runLoopAgain, ')');
    }
}
