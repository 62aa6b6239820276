/*
 * Immutable value that pairs a poll option id with its updated vote count, with equality based on
 * both values.
 */
package poll;

public final class UpdatedVoteCount {
    public final long optionId;
    public final long voteCount;

    public UpdatedVoteCount(long optionId, long voteCount) {
        this.optionId = optionId;
        this.voteCount = voteCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatedVoteCount)) {
            return false;
        }
        UpdatedVoteCount updatedVoteCount = (UpdatedVoteCount) obj;
        // Both fields must match, which is consistent with hashCode, so equal instances hash
        // alike.
        return this.optionId == updatedVoteCount.optionId && this.voteCount == updatedVoteCount.voteCount;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(optionId) + hash(voteCount). For example, optionId 1 and voteCount 2
        // give 31 + 2 = 33.
        return Long.hashCode(this.voteCount) + (Long.hashCode(this.optionId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdatedVoteCount(optionId=");
        sb.append(this.optionId);
        sb.append(", voteCount=");
        return sb.append(this.voteCount).append(')').toString();
    }
}
