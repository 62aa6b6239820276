/*
 * The successful case of ApiResponse, carrying a result that may be null, compared and hashed by
 * that value only.
 */
package sdk.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Indicates a successful request.
 */
public final class Success extends ApiResponse {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Success)) return false;
        return Intrinsics.areEqual(this.value, ((Success) other).value);
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, so any two Success(null) instances are equal and share a hash.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return "Response.Success(value: " + this.value + ")";
    }
}
