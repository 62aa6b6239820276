/*
 * Shared marker instance passed to onConnectionFailed to end retrying at once.
 */
package app.callback3;

import net.gardanex.ErrorCodes;

public final class StopRetrySignal extends ErrorCodes {
    public static final StopRetrySignal INSTANCE = new StopRetrySignal();
}
