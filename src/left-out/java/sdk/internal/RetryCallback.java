/*
 * Same as DeliveryCallback except that the ApiResultTask is tagged 2; a null inner makes
 * dispatchCallback return without delivering anything.
 */
package sdk.internal;

import callbacks.SessionCallback;
import net.gardanex.ApiException;
import chat.message.FileMessage;

/**
 * Passes the result on through SdkUtils.dispatchCallback with the wrapped callback.
 */
public final class RetryCallback implements SessionCallback {
    public final RetryCallback inner;

    public RetryCallback(RetryCallback inner) {
        this.inner = inner;
    }

    @Override
    public final void onSessionEvent(FileMessage message, ApiException e) {
        SdkUtils.dispatchCallback(inner, new ApiResultTask(message, e, 2));
    }
}
