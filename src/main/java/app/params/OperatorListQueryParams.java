package app.params;

import com.google.android.gms.internal.measurement.j2_2;

import sl.g0_2;
import channel2.ChannelType2;

/**
 * Equality covers channelType, channelUrl and limit. limit stays mutable, so changing it after
 * storing the object in a hash map or set loses the entry.
 */
public final class OperatorListQueryParams {
    public final ChannelType2 channelType;
    public final String channelUrl;
    public int limit;

    public OperatorListQueryParams(ChannelType2 channelType, String channelUrl, int limit) {
        super();
        g0_2.n(channelType, "channelType");
        g0_2.n(channelUrl, "channelUrl");
        this.channelType = channelType;
        this.channelUrl = channelUrl;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OperatorListQueryParams)) {
            return false;
        } else {
            OperatorListQueryParams other = (OperatorListQueryParams) o;
            if (this.channelType != other.channelType) {
                return false;
            } else if (!g0_2.c(this.channelUrl, other.channelUrl)) {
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
        return j2_2.l(new StringBuilder("OperatorListQueryParams(channelType=").append(this.channelType).append(", channelUrl=")
                .append(this.channelUrl).append(", limit="), this.limit, ')');
    }

    @Override
    public int hashCode() {
        int hash = this.channelType.hashCode() * 31;
        // limit is added last. Integer.hashCode returns the value itself, so limit 20 adds exactly
        // 20.
        return Integer.hashCode(this.limit) + j2_2.g(this.channelUrl, hash, 31);
    }
}
