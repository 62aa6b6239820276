/*
 * Immutable value holding a channel URL and channel type, plus two windows that each have a start
 * timestamp, an end timestamp and a count, one prefixed prev and one next. equals and hashCode use
 * the URL and the six window numbers but leave channelType out. Two instances that differ only in
 * channel type therefore compare equal and hash alike, though toString still prints the type.
 */
package app.params;

import com.bumptech.glide.d_2;

import com.google.android.gms.internal.measurement.j2_2;

import channel2.ChannelType;

import kotlin.jvm.internal.Intrinsics;

public final class GapCheckParams {

    public final String channelUrl;

    public final ChannelType channelType;

    public final long prevStartTs;

    public final long prevEndTs;

    public final int prevCount;

    public final long nextStartTs;

    public final long nextEndTs;

    public final int nextCount;

    public GapCheckParams(String channelUrl, ChannelType channelType, long prevStartTs, long prevEndTs, int prevCount, long nextStartTs, long nextEndTs, int nextCount) {
        // Both the URL and the type must be non-null. The Kotlin intrinsic check throws before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        this.channelUrl = channelUrl;
        this.channelType = channelType;
        this.prevStartTs = prevStartTs;
        this.prevEndTs = prevEndTs;
        this.prevCount = prevCount;
        this.nextStartTs = nextStartTs;
        this.nextEndTs = nextEndTs;
        this.nextCount = nextCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GapCheckParams)) {
            return false;
        }
        GapCheckParams params = (GapCheckParams) other;
        // Longs and ints compare by value. The URL is compared with areEqual, which accepts null,
        // although the constructor already rejects a null URL.
        return Intrinsics.areEqual(this.channelUrl, params.channelUrl) && this.prevStartTs == params.prevStartTs && this.prevEndTs == params.prevEndTs && this.prevCount == params.prevCount && this.nextStartTs == params.nextStartTs && this.nextEndTs == params.nextEndTs && this.nextCount == params.nextCount;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven values that equals compares, which keeps the equals and hashCode
        // contract.
        return d_2.C(this.channelUrl, this.prevStartTs, this.prevEndTs, this.prevCount, this.nextStartTs, this.nextEndTs, this.nextCount);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GapCheckParams(channelUrl=");
        builder.append(this.channelUrl);
        builder.append(", channelType=");
        builder.append(this.channelType);
        builder.append(", prevStartTs=");
        builder.append(this.prevStartTs);
        builder.append(", prevEndTs=");
        builder.append(this.prevEndTs);
        builder.append(", prevCount=");
        builder.append(this.prevCount);
        builder.append(", nextStartTs=");
        builder.append(this.nextStartTs);
        builder.append(", nextEndTs=");
        builder.append(this.nextEndTs);
        builder.append(", nextCount=");
        return j2_2.l(builder, this.nextCount, ')');
    }
}
