/*
 * Identifies a channel by type and URL for a banned user list query and holds a mutable page
 * limit. All three fields define equality and the hash.
 */
package app.params;

import channel2.ChannelType;

import kotlin.jvm.internal.Intrinsics;

public final class BannedUserListQueryParams {

    public final ChannelType channelType;

    public final String channelUrl;

    public int limit;

    public BannedUserListQueryParams(ChannelType channelType, String channelUrl, int limit) {
        // Both identifiers must be non-null. limit is not range checked.
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.channelType = channelType;
        this.channelUrl = channelUrl;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannedUserListQueryParams)) {
            return false;
        }
        BannedUserListQueryParams params = (BannedUserListQueryParams) other;
        if (this.channelType == params.channelType && Intrinsics.areEqual(this.channelUrl, params.channelUrl)) {
            return this.limit == params.limit;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as ((typeHash times 31 plus urlHash) times 31) plus limit. Integer overflow
        // wraps around without error.
        return Integer.hashCode(this.limit) + (this.channelType.hashCode() * 31 + this.channelUrl.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BannedUserListQueryParams(channelType=");
        builder.append(this.channelType);
        builder.append(", channelUrl=");
        builder.append(this.channelUrl);
        builder.append(", limit=");
        return builder.append(this.limit).append(')').toString();
    }
}
