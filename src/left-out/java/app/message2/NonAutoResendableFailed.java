/*
 * Pairs a failed message, which may be null, with its ApiException, and reports both in toString.
 */
package app.message2;

import app.util.AppUtils;

import chat.message.BaseMessage2;

import net.gardanex.ApiException;
import net.gardanex.ErrorCodes;

public final class NonAutoResendableFailed extends AppUtils {
    public final BaseMessage2 message;
    public final ApiException e;

    public NonAutoResendableFailed(BaseMessage2 message, ApiException e) {
        this.message = message;
        this.e = e;
    }

    @Override
    public final String toString() {
        BaseMessage2 message = this.message;
        // channelDeleted is computed on each call, not stored: it is true only when e.code is in
        // ErrorCodes.skipRetryCodes. A null message prints as "null".
        return "NonAutoResendableFailed(message=" + (message != null ? message.toSummaryString() : null) + ", channelDeleted=" + ErrorCodes.skipRetryCodes.contains(Integer.valueOf(this.e.code)) + ", e=" + this.e + ')';
    }
}
