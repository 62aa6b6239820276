/*
 * Holds an API exception as the failed case of ApiResponse, plus whether the call went through the
 * fallback API, with equality on both fields.
 */
package sdk.internal;

import net.gardanex.ApiException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Indicates a failed request.
 */
public final class Failure extends ApiResponse {
    public final ApiException error;
    public final boolean fromFallbackApi;

    public Failure(ApiException error, boolean fromFallbackApi) {
        super();
        // A null error throws at construction, so hashCode can call error.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(error, "e");
        this.error = error;
        this.fromFallbackApi = fromFallbackApi;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Failure)) return false;
        Failure that = (Failure) other;
        return Intrinsics.areEqual(this.error, that.error)
                && this.fromFallbackApi == that.fromFallbackApi;
    }

    @Override
    public final int hashCode() {
        int result = error.hashCode();
        // Multiplies by 31 and adds 1 when the flag is true, so failures with the same error hash
        // one apart.
        result = 31 * result + (fromFallbackApi ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Response.Failure(e: ");
        sb.append(this.error);
        sb.append(", fromFallbackApi: ");
        return sb.append(this.fromFallbackApi).append(')').toString();
    }
}
