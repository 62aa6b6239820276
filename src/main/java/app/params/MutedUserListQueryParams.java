/*
 * Query key for listing the muted users of one channel, identified by channel type and URL plus a
 * page limit. Type and URL are final and rejected when null. limit stays mutable yet takes part in
 * equals and hashCode, so changing it on an instance already stored in a hash-based collection
 * changes its hash.
 */
package app.params;

import kotlin.jvm.internal.Intrinsics;
import channel2.ChannelType;

public final class MutedUserListQueryParams {
    public final ChannelType channelType;
    public final String channelUrl;
    public int limit;

    public MutedUserListQueryParams(ChannelType channelType, String channelUrl, int limit) {
        super();
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.channelType = channelType;
        this.channelUrl = channelUrl;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MutedUserListQueryParams)) {
            return false;
        } else {
            MutedUserListQueryParams other = (MutedUserListQueryParams) o;
            // channelType is compared by identity with != rather than through equals.
            if (this.channelType != other.channelType) {
                return false;
            } else if (!Intrinsics.areEqual(this.channelUrl, other.channelUrl)) {
                return false;
            } else if (this.limit != other.limit) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public String toString() {
        return new StringBuilder("MutedUserListQueryParams(channelType=").append(this.channelType).append(", channelUrl=")
                .append(this.channelUrl).append(", limit=").append(this.limit).append(')').toString();
    }

    @Override
    public int hashCode() {
        int hash = this.channelType.hashCode() * 31;
        // Computes (typeHash * 31 + urlHash) * 31 + limit, using the same three fields that equals
        // compares.
        return Integer.hashCode(this.limit) + (hash + this.channelUrl.hashCode()) * 31;
    }

}
