/*
 * Timer job for one scheduled reconnect attempt. It asks the context to try reconnecting, and if
 * that throws ApiException it reports the failure to the owning ReconnectingState with
 * StopRetrySignal, which ends retrying.
 */
package app.callback3;

import java.util.TimerTask;

import app.logging.Logger;
import chat.ChatCallbacks;
import net.gardanex.ApiException;

public final class ReconnectTask extends TimerTask {
    public final ChatCallbacks context;
    /**
     * Delay in milliseconds, kept only for the log line.
     */
    public final float delay;
    public final ReconnectingState reconnectingState;

    public ReconnectTask(float delay, ChatCallbacks context, ReconnectingState reconnectingState) {
        this.reconnectingState = reconnectingState;
        this.delay = delay;
        this.context = context;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        try {
            Logger.debug("scheduled tryReconnect after " + this.delay + " ms");
            this.context.tryReconnect();
        } catch (ApiException e) {
            this.reconnectingState.onConnectionFailed(this.context, e, StopRetrySignal.INSTANCE);
        }
    }
}
