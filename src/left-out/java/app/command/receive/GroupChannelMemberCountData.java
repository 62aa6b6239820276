/*
 * Value record for one group channel's member-count entry, made of three final fields: the JSON
 * object it came from, the channel url and the ts value. equals compares all three, and toString
 * prints them in the same order.
 */
package app.command.receive;

import com.google.android.gms.internal.measurement.j2_2;

import json.JsonObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderUtils;

public final class GroupChannelMemberCountData {
    /**
     * The parsed JSON object.
     */
    public final JsonObject obj;

    @NotNull
    public final String channelUrl;

    public final long ts;

    public GroupChannelMemberCountData(@NotNull JsonObject obj, @NotNull String channelUrl, long ts) {
        this.obj = obj;
        this.channelUrl = channelUrl;
        this.ts = ts;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GroupChannelMemberCountData)) {
            return false;
        }

        // Fields are compared in the order obj, channelUrl, ts, and the first mismatch returns
        // false.
        GroupChannelMemberCountData cData = (GroupChannelMemberCountData) other;
        JsonObject a = this.obj;
        JsonObject b = cData.obj;

        if (!Intrinsics.areEqual(a, b)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelUrl, cData.channelUrl)) {
            return false;
        }
        return this.ts == cData.ts;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded from obj.A times 31; channelUrl and 31 are then passed with it to
        // j2_2.g, and Long.hashCode(ts) is added last.
        int result = this.obj.A.hashCode() * 31;
        int combined = j2_2.g(this.channelUrl, result, 31);
        return Long.hashCode(this.ts) + combined;
    }

    @Override
    @NotNull
    public final String toString() {
        // The builder carries the text up to ts=, and the helper receives the builder, ts and the
        // closing parenthesis.
        return StringBuilderUtils.appendAndClose(new StringBuilder()
                .append("GroupChannelMemberCountData(")
                .append("obj=").append(this.obj).append(", ")
                .append("channelUrl=").append(this.channelUrl).append(", ")
                .append("ts="), this.ts, ')');
    }
}
