/*
 * Immutable value holding the fields a channel list sorts on: an optional row id, the creation
 * time, an optional last message, the name and the url. equals and hashCode cover all five fields,
 * and nullable fields compare equal when both are null. toString leaves out the row id and renders
 * the last message through its describe method.
 */
package app.channel2;

import chat.message.BaseMessage2;
import com.google.android.gms.internal.measurement.j2_2;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSortData {
    /**
     * Boxed so that a channel without a stored row can carry null, which counts as hash 0.
     */
    public final Long rowId;
    public final long createdAt;
    public final BaseMessage2 lastMessage;
    public final String name;
    public final String url;

    public ChannelSortData(Long rowId, long createdAt, BaseMessage2 baseMessage, String name, String url) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.rowId = rowId;
        this.createdAt = createdAt;
        this.lastMessage = baseMessage;
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelSortData)) {
            return false;
        }
        ChannelSortData channelSortData = (ChannelSortData) obj;
        if (!Intrinsics.areEqual(this.rowId, channelSortData.rowId)) {
            return false;
        }
        if (this.createdAt != channelSortData.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessage, channelSortData.lastMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, channelSortData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, channelSortData.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long id = this.rowId;
        int i = 0;
        // The row-id hash times 31 goes to HashUtils.hashLong with createdAt and 31. The message
        // hash, 0 when absent, is added, multiplied by 31 and passed with name to j2_2.g. The url
        // hash is added last.
        int hashLong = HashUtils.hashLong(this.createdAt, (id == null ? 0 : id.hashCode()) * 31, 31);
        BaseMessage2 baseMessage = this.lastMessage;
        if (baseMessage != null) {
            i = baseMessage.hashCode();
        }
        return this.url.hashCode() + j2_2.g(this.name, (hashLong + i) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GroupChannelSortData(createdAt=");
        builder.append(this.createdAt);
        builder.append(", lastMessage=");
        BaseMessage2 baseMessage = this.lastMessage;
        // A missing last message prints as null instead of failing.
        builder.append(baseMessage != null ? baseMessage.describe() : null);
        builder.append(", name='");
        builder.append(this.name);
        builder.append("', url='");
        return HashUtils.appendStringAndEnd(builder, this.url, "')");
    }
}
