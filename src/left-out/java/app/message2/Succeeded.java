/*
 * Wraps a successfully sent message and prints its summary form in toString.
 */
package app.message2;

import app.util.AppUtils;

import chat.message.BaseMessage2;

public final class Succeeded extends AppUtils {
    public final BaseMessage2 message;

    public Succeeded(BaseMessage2 message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return "Succeeded(message=" + message.toSummaryString() + ")";
    }
}
