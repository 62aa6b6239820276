/*
 * Value record for one open channel's member-count entry: the source JSON object, the channel url,
 * the ts value and the participant count. equals compares all four fields, and hashCode and
 * toString take them in the same order, obj first.
 */
package app.command.receive;

import com.google.android.gms.internal.measurement.j2_2;

import hashing.HashUtils;
import json.JsonObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class OpenChannelMemberCountData {
    /**
     * The parsed JSON object.
     */
    public final JsonObject obj;

    @NotNull
    public final String channelUrl;

    public final long ts;

    public final int participantCount;

    public OpenChannelMemberCountData(@NotNull JsonObject obj, @NotNull String channelUrl, long ts, int participantCount) {
        this.obj = obj;
        this.channelUrl = channelUrl;
        this.ts = ts;
        this.participantCount = participantCount;
    }

    /**
     * The parameter obj shadows the field, so the field is reached as this.obj and the other
     * record's field as cData.obj.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenChannelMemberCountData)) {
            return false;
        }
        final OpenChannelMemberCountData cData = (OpenChannelMemberCountData) obj;
        JsonObject a = this.obj;
        JsonObject b = cData.obj;

        if (!Intrinsics.areEqual(a, b)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelUrl, cData.channelUrl)) {
            return false;
        }
        // ts is checked before participantCount, so two records differing in both fail on ts.
        if (this.ts != cData.ts) {
            return false;
        }
        return this.participantCount == cData.participantCount;
    }

    @Override
    public final int hashCode() {
        // Each step mixes in 31. The count is added last through Integer.hashCode, which returns
        // the int itself, so participantCount 7 adds exactly 7 to the running value.
        int result = this.obj.A.hashCode() * 31;
        int combined = j2_2.g(this.channelUrl, result, 31);
        int withTs = HashUtils.addLongHash(this.ts, combined, 31);
        return Integer.hashCode(this.participantCount) + withTs;
    }

    @Override
    @NotNull
    public final String toString() {
        // Same pattern as the group record: the builder stops at participantCount=, and the helper
        // receives the count and the closing parenthesis.
        return j2_2.l(new StringBuilder()
                .append("OpenChannelMemberCountData(")
                .append("obj=").append(this.obj).append(", ")
                .append("channelUrl=").append(this.channelUrl).append(", ")
                .append("ts=").append(this.ts).append(", ")
                .append("participantCount="), this.participantCount, ')');
    }
}
