/*
 * Wraps a count of seconds as a long with value equality, so equal counts compare equal and hash
 * alike.
 */
package sdk.internal;

public final class Seconds {
    public final long seconds;

    public Seconds(long seconds) {
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Seconds)) return false;
        return this.seconds == ((Seconds) other).seconds;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so large counts still spread.
        return Long.hashCode(this.seconds);
    }

    @Override
    public final String toString() {
        return "Seconds(value=" + this.seconds + ")";
    }
}
