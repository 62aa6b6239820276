/*
 * Stop-retry marker carrying the SessionEvent that onConnectionFailed hands to the LogoutState it
 * sets.
 */
package app.callback3;

import chat.SessionEvent;
import errors.ErrorCodes;

public final class StopRetryWithReason extends ErrorCodes {
    public final SessionEvent reason;

    public StopRetryWithReason(SessionEvent reason) {
        super();
        this.reason = reason;
    }
}
