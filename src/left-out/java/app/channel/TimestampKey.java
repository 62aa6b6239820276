/*
 * Cursor value pairing a nullable row id with a long timestamp, built by getMessageList for
 * timestamp-based orders. equals compares both fields, and hashCode is 31 times the row id's hash,
 * or 0 when null, plus Long.hashCode(ts); for rowId null and ts 5 that gives 0 + 5 = 5. toString
 * renders Timestamp(rowId=…, ts=…).
 */
package app.channel;

import cursor.ChannelCursor;
import strings.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TimestampKey extends ChannelCursor {
    public final Long rowId;
    public final long ts;

    public TimestampKey(Long rowId, long ts) {
        this.rowId = rowId;
        this.ts = ts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimestampKey)) {
            return false;
        }
        TimestampKey timestampKey = (TimestampKey) obj;
        if (!Intrinsics.areEqual(this.rowId, timestampKey.rowId)) {
            return false;
        }
        return this.ts == timestampKey.ts;
    }

    @Override
    public final int hashCode() {
        Long rowId = this.rowId;
        return Long.hashCode(this.ts) + ((rowId == null ? 0 : rowId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Timestamp(rowId=");
        builder.append(this.rowId);
        builder.append(", ts=");
        return StringBuilderUtils.appendAndClose(builder, this.ts, ')');
    }
}
