/*
 * Immutable record of when a user read a channel, identified by the channel's URL and type. It
 * provides value equality and a readable text form.
 */
package channel2;

import kotlin.jvm.internal.Intrinsics;
import text.HashUtils;
import user.User2;

public final class ReadStatus {
    public final String channelType;
    public final String channelUrl;
    public final User2 reader;
    public final long timestamp;

    public ReadStatus(User2 reader, long timestamp, String channelUrl, String channelType) {
        this.timestamp = timestamp;
        this.channelUrl = channelUrl;
        this.channelType = channelType;
        this.reader = reader;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        boolean result = false;
        // Equality requires the exact ReadStatus class and matching channelUrl, timestamp and
        // reader. channelType is not compared, so two records that differ only in type are equal.
        if (other != null && Intrinsics.areEqual(other.getClass(), ReadStatus.class)) {
            ReadStatus readStatus = (ReadStatus) other;
            if (Intrinsics.areEqual(this.channelUrl, readStatus.channelUrl) && this.timestamp == readStatus.timestamp
                    && Intrinsics.areEqual(this.reader, readStatus.reader)) {
                result = true;
            }
        }
        return result;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes only the three fields that equals compares, leaving channelType out, so equal
        // records supply identical inputs.
        Object[] objArr = new Object[3];
        Long l = this.timestamp;
        User2 user2 = this.reader;
        objArr[0] = this.channelUrl;
        objArr[1] = l;
        objArr[2] = user2;
        return com.bumptech.glide.d_2.C(objArr);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReadStatus{reader=");
        sb.append(this.reader);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", channelUrl='");
        sb.append(this.channelUrl);
        sb.append("', channelType='");
        return HashUtils.appendValue(sb, this.channelType, "'}");
    }
}
