/*
 * Immutable pair of a message id and its creation time, compared by value so it can serve as a
 * key. Both fields must match for equality.
 */
package app.channel;

public final class LatestMessageInfo {
    public final long messageId;
    public final long createdAt;

    public LatestMessageInfo(long messageId, long createdAt) {
        this.messageId = messageId;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatestMessageInfo)) {
            return false;
        }
        LatestMessageInfo latestMessageInfo = (LatestMessageInfo) other;
        if (this.messageId != latestMessageInfo.messageId || this.createdAt != latestMessageInfo.createdAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields so that swapped values hash differently. For example, messageId 1 and
        // createdAt 2 give 2 + 1*31 = 33, while the swapped pair gives 1 + 2*31 = 63.
        return Long.hashCode(this.createdAt) + Long.hashCode(this.messageId) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LatestMessageInfo(messageId=").append(this.messageId).append(", createdAt=").append(this.createdAt).append(')').toString();
    }
}
