/*
 * Wraps each session event in an ApiResultTask tagged 1 and hands it, with the wrapped callback,
 * to SdkUtils.dispatchCallback, which picks the thread.
 */
package sdk.internal;

import callbacks.SessionCallback;
import net.gardanex.ApiException;
import chat.message.FileMessage;

/**
 * Passes the result on through SdkUtils.dispatchCallback with the wrapped callback.
 */
public final class DeliveryCallback implements SessionCallback {
    public final DeliveryCallback inner;

    public DeliveryCallback(DeliveryCallback inner) {
        this.inner = inner;
    }

    @Override
    public final void onSessionEvent(FileMessage message, ApiException e) {
        // A null inner makes dispatchCallback return at once, so nothing is delivered.
        SdkUtils.dispatchCallback(inner, new ApiResultTask(message, e, 1));
    }
}
