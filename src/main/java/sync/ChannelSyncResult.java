/*
 * Result of a channel sync step: the collected channel URLs, the token for the next step and
 * whether more remain. The token must be non-null, the URL list is stored unchecked, and equality
 * covers all three fields.
 */
package sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ChannelSyncResult {
    public final boolean hasNext;
    public final List urlList;
    public final String token;

    public ChannelSyncResult(String token, ArrayList urlList, boolean hasNext) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.urlList = urlList;
        this.token = token;
        this.hasNext = hasNext;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelSyncResult)) {
            return false;
        }
        ChannelSyncResult channelSyncResult = (ChannelSyncResult) other;
        if (!Intrinsics.areEqual(this.urlList, channelSyncResult.urlList) || !Intrinsics.areEqual(this.token, channelSyncResult.token) || this.hasNext != channelSyncResult.hasNext) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Both urlList and token are dereferenced here, so both must be non-null. For example,
        // hashes 3 and 5 with hasNext true give (3 * 31 + 5) * 31 + 1 = 3039.
        int hash = (this.urlList.hashCode() * 31 + this.token.hashCode()) * 31;
        int i = this.hasNext ? 1 : 0;
        return hash + i;
    }

    public String toString() {
        return "ChannelSyncResult(urlList=" + this.urlList + ", token=" + this.token + ", hasNext=" + this.hasNext + ')';
    }
}
