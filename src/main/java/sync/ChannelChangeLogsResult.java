/*
 * Immutable page of channel change logs: updated channels, their URLs, deleted channel URLs, a
 * has-more flag and a paging token. The constructor stores its arguments without checks, and
 * equals compares all five fields, treating a null token as equal only to null.
 */
package sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChannelChangeLogsResult {
    public final List deletedChannelUrls;
    public final boolean hasMore;
    public final String token;
    public final List updatedChannelUrls;
    public final List updatedChannels;

    public ChannelChangeLogsResult(List updatedChannels, List updatedChannelUrls, List deletedChannelUrls, boolean hasMore, String token) {
        this.updatedChannels = updatedChannels;
        this.updatedChannelUrls = updatedChannelUrls;
        this.deletedChannelUrls = deletedChannelUrls;
        this.hasMore = hasMore;
        this.token = token;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelChangeLogsResult)) {
            return false;
        }
        ChannelChangeLogsResult channelChangeLogsResult = (ChannelChangeLogsResult) other;
        if (Intrinsics.areEqual(this.updatedChannels, channelChangeLogsResult.updatedChannels) && Intrinsics.areEqual(this.updatedChannelUrls, channelChangeLogsResult.updatedChannelUrls) && Intrinsics.areEqual(this.deletedChannelUrls, channelChangeLogsResult.deletedChannelUrls) && this.hasMore == channelChangeLogsResult.hasMore && Intrinsics.areEqual(this.token, channelChangeLogsResult.token)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The three lists are dereferenced directly, so hashCode needs them non-null, while a null
        // token hashes as 0. Fields fold in declaration order as h = h * 31 + next, with hasMore
        // counted as 1 or 0.
        int hashCode = (this.updatedChannels.hashCode() * 31 + this.updatedChannelUrls.hashCode()) * 31;
        int hashCode2 = (hashCode + this.deletedChannelUrls.hashCode()) * 31;
        int i = this.hasMore ? 1 : 0;
        int i2 = (hashCode2 + i) * 31;
        String token = this.token;
        return i2 + (token == null ? 0 : token.hashCode());
    }

    public String toString() {
        return "ChannelChangeLogsResult(updatedChannels=" + this.updatedChannels + ", updatedChannelUrls=" + this.updatedChannelUrls + ", deletedChannelUrls=" + this.deletedChannelUrls + ", hasMore=" + this.hasMore + ", token=" + this.token + ')';
    }
}
