/*
 * Refresh outcome for a revoked session, carrying the ApiException reported with it. Equality and
 * hashing use only that error.
 */
package chat.session;

import net.gardanex.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class SessionRevoked extends SessionRefreshResult {

    public final ApiException error;

    public SessionRevoked(ApiException error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionRevoked)) {
            return false;
        }
        if (Intrinsics.areEqual(this.error, ((SessionRevoked) other).error)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Delegates to the error's hash, so it requires a non-null error.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionRevoked(error=" + this.error + ")";
    }
}
