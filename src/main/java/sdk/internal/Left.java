/*
 * The left case of Either, holding one possibly null value, with equality and hash based on that
 * value alone.
 */
package sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class Left extends Either {
    public final Object value;

    public Left(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Left)) return false;
        return Intrinsics.areEqual(this.value, ((Left) other).value);
    }

    @Override
    public final int hashCode() {
        // Null hashes to 0, matching areEqual, which treats two nulls as equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return "Either.Left(value: " + this.value + ")";
    }
}
