package app.channel;

import cursor.ChannelCursor;
import text.HashUtils;

/**
 * Paging cursor for name order, made of the base channel's name and rowId. Equality and hashing
 * use both fields. The name must be non-null, while rowId may be null.
 */
public final class ChannelNameKey extends ChannelCursor {
    public final Long rowId;
    public final String name;

    public ChannelNameKey(String name, Long rowId) {
        sl.g0_2.n(name, "name");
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
        if (!sl.g0_2.c(this.rowId, channelNameKey.rowId)) {
            return false;
        }
        return sl.g0_2.c(this.name, channelNameKey.name);
    }

    @Override
    public final int hashCode() {
        Long rowId = this.rowId;
        // Hash is name.hashCode() + 31 × the rowId hash, with a null rowId counting as 0. Example:
        // a null rowId hashes to name.hashCode().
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
