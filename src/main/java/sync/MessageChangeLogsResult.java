/*
 * Immutable page of message change logs: updated messages, deleted message ids, a has-more flag, a
 * paging token and the latest update timestamp. The constructor stores its arguments without
 * checks, and equals compares all five fields.
 */
package sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MessageChangeLogsResult {
    public final List deletedMessageIds;
    public final boolean hasMore;
    public final long latestUpdatedTs;
    public final String token;
    public final List updatedMessages;

    public MessageChangeLogsResult(List updatedMessages, List deletedMessageIds, boolean hasMore, String token, long latestUpdatedTs) {
        this.updatedMessages = updatedMessages;
        this.deletedMessageIds = deletedMessageIds;
        this.hasMore = hasMore;
        this.token = token;
        this.latestUpdatedTs = latestUpdatedTs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageChangeLogsResult)) {
            return false;
        }
        MessageChangeLogsResult messageChangeLogsResult = (MessageChangeLogsResult) other;
        return Intrinsics.areEqual(this.updatedMessages, messageChangeLogsResult.updatedMessages) && Intrinsics.areEqual(this.deletedMessageIds, messageChangeLogsResult.deletedMessageIds) && this.hasMore == messageChangeLogsResult.hasMore && Intrinsics.areEqual(this.token, messageChangeLogsResult.token) && this.latestUpdatedTs == messageChangeLogsResult.latestUpdatedTs;
    }

    public int hashCode() {
        // The token is dereferenced here as well as both lists, so hashCode needs all three
        // non-null, and the timestamp hash is added last. For example, list hashes 1 and 2,
        // hasMore false, token hash 3 and timestamp hash 4 give ((33 * 31 + 0) * 31 + 3) * 31 + 4
        // = 983200.
        int hash = (this.updatedMessages.hashCode() * 31 + this.deletedMessageIds.hashCode()) * 31;
        int i = this.hasMore ? 1 : 0;
        return Long.hashCode(this.latestUpdatedTs) + ((hash + i) * 31 + this.token.hashCode()) * 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MessageChangeLogsResult(updatedMessages=");
        builder.append(this.updatedMessages);
        builder.append(", deletedMessageIds=");
        builder.append(this.deletedMessageIds);
        builder.append(", hasMore=");
        builder.append(this.hasMore);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(", latestUpdatedTs=");
        return builder.append(this.latestUpdatedTs).append(')').toString();
    }
}
