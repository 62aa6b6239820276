package sdk.internal;

/**
 * Represents a data holder with an updated timestamp.
 */
public abstract class DataHolder {
    /**
     * VersioningCache ignores a write whose timestamp is equal to or older than this.
     */
    public final long updatedAt;

    public DataHolder(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DataHolder(updatedAt=");
        return sb.append(this.updatedAt).append(')').toString();
    }
}
