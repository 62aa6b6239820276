/*
 * Margin value whose start, top, end and bottom fields are compared, hashed and printed by value.
 * The only constructor sets every field to 0, so every instance equals the shared ZERO.
 */
package app.ui;

public final class MarginValues {
    public static final MarginValues ZERO;
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    static {
        ZERO = new MarginValues();
    }

    public MarginValues() {
        this.start = 0;
        this.top = 0;
        this.end = 0;
        this.bottom = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarginValues)) {
            return false;
        }
        MarginValues that = (MarginValues) other;
        if (this.start != that.start) {
            return false;
        }
        if (this.top != that.top) {
            return false;
        }
        if (this.end != that.end) {
            return false;
        }
        return this.bottom == that.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order start, top, end, bottom with multiplier 31; for the
        // all-zero values every instance has, ((0·31+0)·31+0)·31+0 gives 0.
        return Integer.hashCode(this.bottom) + ((Integer.hashCode(this.start) * 31 + Integer.hashCode(this.top)) * 31 + Integer.hashCode(this.end)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MarginValues(start=").append(this.start).append(", top=").append(this.top).append(", end=").append(this.end).append(", bottom=");
        return builder.append(this.bottom).append(")").toString();
    }
}
