/*
 * Query key for listing the participants of one channel: a non-null channel URL and a page limit,
 * both final, compared and hashed by value.
 */
package app.params;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantListQueryParams {
    public final String channelUrl;
    public final int limit;

    public ParticipantListQueryParams(String channelUrl, int limit) {
        super();
        // Fails fast on a null URL, which is what lets hashCode call channelUrl.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.channelUrl = channelUrl;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ParticipantListQueryParams)) {
            return false;
        } else {
            ParticipantListQueryParams other = (ParticipantListQueryParams) o;
            if (!Intrinsics.areEqual(this.channelUrl, other.channelUrl)) {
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
        return new StringBuilder("ParticipantListQueryParams(channelUrl=").append(this.channelUrl).append(", limit=").append(this.limit).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Example: the same URL with limits 20 and 30 gives hashes that differ by 10, and equals
        // returns false for them.
        return this.channelUrl.hashCode() * 31 + Integer.hashCode(this.limit);
    }

}
