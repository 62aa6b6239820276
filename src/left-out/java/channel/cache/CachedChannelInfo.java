/*
 * Value pair of a channel and the number of its cached messages; two instances are equal only when
 * both parts agree.
 */
package channel.cache;

import channel2.BaseChannel;
import channel2.GroupChannel;

import com.google.android.gms.internal.measurement.j2_2;

import kotlin.jvm.internal.Intrinsics;

public final class CachedChannelInfo {
    public final BaseChannel channel;
    public final int cachedMessageCount;

    /**
     * Takes a GroupChannel but stores it as a BaseChannel; the null check rejects a missing
     * channel.
     */
    public CachedChannelInfo(GroupChannel channel, int cachedMessageCount) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
        this.cachedMessageCount = cachedMessageCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedChannelInfo)) {
            return false;
        }
        CachedChannelInfo cachedChannel = (CachedChannelInfo) other;
        BaseChannel baseChannel = this.channel;
        BaseChannel otherChannel = cachedChannel.channel;
        // Channels are compared with their own equals, and then the counts are compared.
        if (!Intrinsics.areEqual(baseChannel, otherChannel)) {
            return false;
        }
        return this.cachedMessageCount == cachedChannel.cachedMessageCount;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: for example, a channel hash of 10 and a count of 3 give
        // 10*31+3 = 313.
        int iHashCode = this.channel.hashCode() * 31;
        return Integer.hashCode(this.cachedMessageCount) + iHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CachedBaseChannelInfo(channel=");
        // Only the channel URL is printed, not the whole channel.
        sb2.append(this.channel.getChannelUrl());
        sb2.append(", cachedMessageCount=");
        return j2_2.l(sb2, this.cachedMessageCount, ')');
    }
}
