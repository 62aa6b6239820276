/*
 * Represents a disconnected connection that can still be revived: it holds the error that ended
 * reconnecting and an optional bypass that sends it straight back into reconnecting. Most events
 * get only the shared JsonUtils default handling. A user request moves to ConnectingState; going
 * to the foreground, being destroyed, or the network returning with autoReconnect moves to
 * ReconnectingState; disconnect moves to LogoutState. Leaving the state stops the context's
 * reconnect timer.
 */
package app.callback3;

import app.command.receive.LoginBaseCommand;
import app.logging.Logger;
import app.network2.DnsStatus;
import app.net.params.JsonUtils;
import callbacks.DisconnectHandler;
import callbacks.UserCallback;
import chat.ChatCallbacks;
import chat.SessionEvent;
import net.gardanex.ApiException;
import reconnect.ReconnectBypass;

public final class InternalDisconnectedState implements ConnectionState {
    public final ApiException cause;
    public final ReconnectBypass reconnectBypass;

    /**
     * The mask clears arguments bit by bit: bit 1 drops the given bypass and bit 2 drops the given
     * cause. So mask 3 keeps neither, and mask 1, which ReconnectingState passes along with an
     * error, keeps only the cause.
     */
    public InternalDisconnectedState(ReconnectBypass reconnectBypass, ApiException cause, int mask) {
        ReconnectBypass bypass = (mask & 1) != 0 ? (ReconnectBypass) null : reconnectBypass;
        ApiException apiException = (mask & 2) != 0 ? (ApiException) null : cause;
        this.reconnectBypass = bypass;
        this.cause = apiException;
    }

    @Override // app.callback3.ConnectionState
    public void onStart(ChatCallbacks context) {
        JsonUtils.defaultOnStart(this, context);
    }

    @Override // app.callback3.ConnectionState
    public void onDisconnect(ChatCallbacks context, SessionEvent reason, DisconnectHandler callback) {
        Logger.verbose("[" + InternalDisconnectedState.class.getSimpleName() + "] disconnect(reason: " + reason + ", handler: " + callback + ")");
        // The state is switched first; then the caller's handler is wrapped in a CallbackAction
        // and posted through the context.
        context.setState(new LogoutState(reason));
        context.post(new CallbackAction(callback, 4));
    }

    @Override // app.callback3.ConnectionState
    public void onStop(ChatCallbacks context) {
        JsonUtils.defaultOnStop(this, context);
    }

    @Override // app.callback3.ConnectionState
    public void onRequest(ChatCallbacks context, UserCallback callback) {
        JsonUtils.defaultOnRequest(this, context);
        // The default request handling runs first, and the callback is handed to the new
        // ConnectingState rather than kept here.
        context.setState(new ConnectingState(callback, true));
    }

    @Override // app.callback3.ConnectionState
    public void onPause(ChatCallbacks context) {
        JsonUtils.defaultOnPause(this, context);
    }

    @Override // app.callback3.ConnectionState
    public void onEnter(ChatCallbacks context) {
        JsonUtils.defaultOnEnter(this, context);
        // With a bypass present, this state is left as soon as it is entered, and the bypass's two
        // flags go to ReconnectingState in the order its constructor takes them.
        ReconnectBypass bypass = this.reconnectBypass;
        if (bypass != null) {
            context.setState(new ReconnectingState(bypass.lazyCallNotAllowed, bypass.callReconnectionStarted));
        }
    }

    @Override // app.callback3.ConnectionState
    public void onForeground(ChatCallbacks context) {
        JsonUtils.defaultOnForeground(this, context);
        // Returning to the foreground restarts reconnecting with callReconnectionStarted set, so
        // ReconnectingState.onEnter dispatches RECONNECT_STARTED.
        context.setState(new ReconnectingState(false, true));
    }

    @Override // app.callback3.ConnectionState
    public void onNetworkChanged(ChatCallbacks context, boolean available) {
        JsonUtils.defaultOnNetworkChanged(this, context, available);
        // Reconnects only when the network became available and the options allow auto-reconnect;
        // otherwise the state stays as it is.
        if (available && context.options.autoReconnect) {
            context.setState(new ReconnectingState(true, true));
        }
    }

    @Override // app.callback3.ConnectionState
    public void onExit(ChatCallbacks context) {
        JsonUtils.defaultOnExit(this, context);
        // Stops the context's reconnect timer whichever state follows.
        context.stopReconnectTimer();
    }

    @Override // app.callback3.ConnectionState
    public void onError(ChatCallbacks context, ApiException error) {
        JsonUtils.defaultOnError(this, context, error);
    }

    @Override // app.callback3.ConnectionState
    public void onOpened(ChatCallbacks context) {
        JsonUtils.defaultOnOpened(this, context);
    }

    @Override // app.callback3.ConnectionState
    public void onMessage(ChatCallbacks context, LoginBaseCommand response) {
        JsonUtils.defaultOnMessage(this, context, response);
    }

    @Override // app.callback3.ConnectionState
    public void onSocketClosed(ChatCallbacks context) {
        JsonUtils.defaultOnSocketClosed(this, context);
    }

    @Override // app.callback3.ConnectionState
    public void onSocketFailed(ChatCallbacks context, DnsStatus status, ApiException error) {
        JsonUtils.defaultOnSocketFailed(this, context, error);
    }

    @Override // app.callback3.ConnectionState
    public void onTimeout(ChatCallbacks context) {
        JsonUtils.defaultOnTimeout(this, context);
    }

    @Override // app.callback3.ConnectionState
    public void onBackgrounded(ChatCallbacks context) {
        JsonUtils.defaultOnBackgrounded(this, context);
    }

    @Override // app.callback3.ConnectionState
    public void onDestroy(ChatCallbacks context) {
        JsonUtils.defaultOnDestroy(this, context);
        // Being destroyed is treated as a trigger to reconnect, the same way as returning to the
        // foreground.
        context.setState(new ReconnectingState(false, true));
    }

    public String toString() {
        return "InternalDisconnectedState(reconnectBypass=" + this.reconnectBypass + ", cause=" + this.cause + ")";
    }

    @Override // app.callback3.ConnectionState
    public String getName() {
        return InternalDisconnectedState.class.getSimpleName();
    }
}
