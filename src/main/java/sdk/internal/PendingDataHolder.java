package sdk.internal;

/**
 * Represents a data holder that is in a pending state.
 */
public final class PendingDataHolder extends DataHolder {
    /**
     * Marks a key as pending; VersioningCache snapshots leave it out.
     */
    public PendingDataHolder(long updatedAt) {
        super(updatedAt);
    }
}
