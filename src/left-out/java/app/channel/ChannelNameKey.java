/*
 * Cursor value pairing a channel name with a nullable row id, built by getMessageList for name
 * order. The name must not be null while rowId may be; equals compares both fields, and hashCode
 * is 31 times the row id's hash, or 0 for null, plus the name's hash, so keys equal under equals
 * hash alike. toString gives ChannelName(rowId=…, name=…).
 */
package app.channel;

import cursor.ChannelCursor;
import text.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelNameKey extends ChannelCursor {
    public final Long rowId;
    public final String name;

    public ChannelNameKey(String name, Long rowId) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.rowId = rowId;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelNameKey)) {
            return false;
        }
        ChannelNameKey channelNameKey = (ChannelNameKey) obj;
        if (!Intrinsics.areEqual(this.rowId, channelNameKey.rowId)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, channelNameKey.name);
    }

    @Override
    public final int hashCode() {
        Long rowId = this.rowId;
        return this.name.hashCode() + ((rowId == null ? 0 : rowId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChannelName(rowId=");
        builder.append(this.rowId);
        builder.append(", name=");
        return HashUtils.appendAndClose(builder, this.name, ')');
    }
}
