package app.params;

import com.google.android.gms.internal.measurement.j2_2;

import channel2.ChannelType2;

import sl.g0_2;

/**
 * Identifies a banned-user listing by channel type, channel URL and limit. All three take part in
 * equality.
 */
public final class BannedUserListQueryParams {

    public final ChannelType2 channelType;

    public final String channelUrl;

    /**
     * limit is mutable but part of equals and hashCode.
     */
    public int limit;

    public BannedUserListQueryParams(ChannelType2 channelType, String channelUrl, int limit) {
        g0_2.n(channelType, "channelType");
        g0_2.n(channelUrl, "channelUrl");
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
        if (this.channelType == params.channelType && g0_2.c(this.channelUrl, params.channelUrl)) {
            return this.limit == params.limit;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // channelType.hashCode() is called directly, so channelType must be non-null when hashing.
        return Integer.hashCode(this.limit) + j2_2.g(this.channelUrl, this.channelType.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BannedUserListQueryParams(channelType=");
        builder.append(this.channelType);
        builder.append(", channelUrl=");
        builder.append(this.channelUrl);
        builder.append(", limit=");
        return j2_2.l(builder, this.limit, ')');
    }
}
