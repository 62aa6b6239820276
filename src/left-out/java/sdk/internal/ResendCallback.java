package sdk.internal;

import callbacks.SessionCallback;
import debug.DebugLog;
import net.gardanex.ApiException;
import app.ui.listeners.ErrorListener;
import chat.message.FileMessage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback whose behaviour depends on its kind: kind 0 forwards the result to the wrapped
 * callback, any other kind reports the error to the wrapped listener and logs the resent message.
 */
public final class ResendCallback implements SessionCallback {
    public final int kind;
    public final Object payload;

    /**
     * How payload is cast depends on i: 0 means a SessionCallback, anything else an ErrorListener.
     */
    public ResendCallback(Object payload, int i) {
        this.kind = i;
        this.payload = payload;
    }

    @Override
    public final void onSessionEvent(FileMessage message, ApiException e) {
        switch (this.kind) {
            case 0:
                SessionCallback original = (SessionCallback) this.payload;
                // Kind 0 requires a non-null callback.
                Intrinsics.checkNotNullParameter(original, "$original");
                // Sent through dispatchCallback so the configured thread mode applies.
                SdkUtils.dispatchCallback(original, new ApiResultTask(message, e, 0));
                return;
            default:
                ErrorListener errorListener = (ErrorListener) this.payload;
                // A null listener is allowed here; the message is logged either way.
                if (errorListener != null) {
                    errorListener.onError(e);
                }
                DebugLog.info("__ resent file message : %s", message);
                return;
        }
    }
}
