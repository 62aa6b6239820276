/*
 * Holds a value with the time it was stored; VersioningCache treats it as the filled state.
 */
package sdk.internal;

/**
 * Data holder containing a value with an update timestamp.
 */
public final class FilledDataHolder extends DataHolder {
    public final Object value;

    public FilledDataHolder(long updatedAt, Object value) {
        super(updatedAt);
        this.value = value;
    }

    @Override
    public final String toString() {
        // The toString label differs from the class name, so logs show NonEmptyDataHolder.
        StringBuilder sb = new StringBuilder("NonEmptyDataHolder(value=");
        sb.append(this.value);
        sb.append(", updatedAt=");
        return sb.append(this.updatedAt).append(')').toString();
    }
}
