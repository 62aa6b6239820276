/*
 * Refresh outcome that carries the ApiException of a failed refresh. Equality and hashing depend
 * only on that error, so two results holding equal errors are interchangeable as map keys.
 */
package chat.session;

import net.gardanex.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class SessionRefreshError extends SessionRefreshResult {

    public final ApiException error;

    public SessionRefreshError(ApiException error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionRefreshError)) {
            return false;
        }
        if (Intrinsics.areEqual(this.error, ((SessionRefreshError) other).error)) {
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
        return "SessionRefreshError(error=" + this.error + ")";
    }
}
