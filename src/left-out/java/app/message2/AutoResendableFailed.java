/*
 * Pairs a failed message with the ApiException that caused it in two final fields; toString prints
 * the message's summary form rather than the whole message.
 */
package app.message2;

import app.util.AppUtils;

import chat.message.BaseMessage2;

import net.gardanex.ApiException;

public final class AutoResendableFailed extends AppUtils {
    public final BaseMessage2 message;
    public final ApiException e;

    public AutoResendableFailed(BaseMessage2 message, ApiException e) {
        this.message = message;
        this.e = e;
    }

    @Override
    public final String toString() {
        return "AutoResendableFailed(message=" + message.toSummaryString() + ", e=" + e + ")";
    }
}
