/*
 * Represents a logout tagged with the SessionEvent that led to it. Entering it dispatches a
 * ContextEvent and moves the context straight on to InitializedState. While it is current,
 * disconnect requests are only acknowledged through a posted callback. Requests and other events
 * get only the JsonUtils default handling, and leaving the state stops the reconnect timer.
 */
package app.callback3;

import app.command.receive.LoginBaseCommand;
import app.logging.Logger;
import app.network2.DnsStatus;
import app.net.params.JsonUtils;
import callbacks.DisconnectHandler;
import callbacks.UserCallback;
import chat.ChatCallbacks;
import chat.ContextEvent;
import chat.SessionEvent;
import net.gardanex.ApiException;

public final class LogoutState implements ConnectionState {
    public final SessionEvent reason;

    /**
     * The reason is the event passed to disconnect, or the one carried by StopRetryWithReason when
     * reconnecting gave up; equals and hashCode depend on it.
     */
    public LogoutState(SessionEvent reason) {
        this.reason = reason;
    }

    @Override // app.callback3.ConnectionState
    public void onStart(ChatCallbacks context) {
        JsonUtils.defaultOnStart(this, context);
    }

    @Override // app.callback3.ConnectionState
    public void onDisconnect(ChatCallbacks context, SessionEvent reason, DisconnectHandler callback) {
        Logger.verbose("[" + LogoutState.class.getSimpleName() + "] disconnect(reason: " + reason + ", handler: " + callback + ")");
        // Already logging out, so only the handler is posted, with no state change.
        context.post(new CallbackAction(callback, 5));
    }

    @Override // app.callback3.ConnectionState
    public void onStop(ChatCallbacks context) {
        JsonUtils.defaultOnStop(this, context);
    }

    @Override // app.callback3.ConnectionState
    public void onRequest(ChatCallbacks context, UserCallback callback) {
        // The callback is neither stored nor passed on here; only the default request handling
        // runs.
        JsonUtils.defaultOnRequest(this, context);
    }

    @Override // app.callback3.ConnectionState
    public void onPause(ChatCallbacks context) {
        JsonUtils.defaultOnPause(this, context);
    }

    @Override // app.callback3.ConnectionState
    public void onEnter(ChatCallbacks context) {
        JsonUtils.defaultOnEnter(this, context);
        // The ContextEvent is dispatched first, then the context moves on to the shared
        // InitializedState instance, so a logout ends in the initialized state.
        ContextEvent event = new ContextEvent(context, 1);
        context.eventDispatcher.dispatch(event);
        context.setState(InitializedState.INSTANCE);
    }

    @Override // app.callback3.ConnectionState
    public void onForeground(ChatCallbacks context) {
        JsonUtils.defaultOnForeground(this, context);
    }

    @Override // app.callback3.ConnectionState
    public void onNetworkChanged(ChatCallbacks context, boolean available) {
        JsonUtils.defaultOnNetworkChanged(this, context, available);
    }

    @Override // app.callback3.ConnectionState
    public void onExit(ChatCallbacks context) {
        JsonUtils.defaultOnExit(this, context);
        // Stops the reconnect timer, which ReconnectingState.onEnter starts through the context.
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
    }

    public boolean equals(Object other) {
        // Two LogoutStates are equal when their reasons are the same reference, which matches
        // hashCode being taken from the reason; a null reason makes hashCode throw
        // NullPointerException.
        if (this != other) {
            return (other instanceof LogoutState) && this.reason == ((LogoutState) other).reason;
        }
        return true;
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "LogoutState(reason=" + this.reason + ")";
    }

    @Override // app.callback3.ConnectionState
    public String getName() {
        return LogoutState.class.getSimpleName();
    }
}
