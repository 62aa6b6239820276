/*
 * Idle state after logout. Beyond the default handlers, it reacts only to requests and
 * disconnects. A request starts a login and moves to a ConnectingState that holds the callback,
 * with reconnecting allowed. A disconnect moves to LogoutState with the given reason and posts the
 * completion handler with 2. The class has no instance fields, so one shared instance serves every
 * use.
 */
package app.callback3;

import app.command.receive.LoginBaseCommand;
import app.logging.Logger;
import app.net.params.JsonUtils;

import callbacks.CompletionHandler;
import callbacks.UserCallback;

import app.connection.ChatCallbacks;
import app.connection.SessionEvent;

import net.gardanex.ApiException;

import app.network2.DnsStatus;

import app.lang.Checks;

public final class LoggedOutState implements ConnectionState {
    /**
     * Shared instance. ConnectingState.logoutOrGetUserFromCache falls back to it for
     * EXTERNAL_DISCONNECT.
     */
    public final static LoggedOutState INSTANCE = new LoggedOutState();

    @Override
    public final void onStart(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnStart(this, chatCallbacks);
    }

    @Override
    public final void onDisconnect(ChatCallbacks chatCallbacks, SessionEvent sessionEvent, CompletionHandler completionHandler) {
        StringBuilder sb = new StringBuilder("[");
        sb.append(LoggedOutState.class.getSimpleName());
        sb.append("] disconnect(reason: ");
        sb.append(sessionEvent);
        sb.append(", handler: ");
        sb.append(completionHandler);
        sb.append(")");
        Logger.verbose(sb.toString());
        chatCallbacks.transitionTo(new LogoutState(sessionEvent));
        chatCallbacks.postAction(new ActionWrapper(completionHandler, 2));
    }

    @Override
    public final void onStop(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnStop(this, chatCallbacks);
    }

    @Override
    public final void onRequest(ChatCallbacks chatCallbacks, UserCallback userCallback) {
        JsonUtils.defaultOnRequest(this, chatCallbacks);
        // Only a connect request starts a login; a disconnect leaves this state without one.
        chatCallbacks.startLogin();
        // The new ConnectingState allows reconnecting. So a foreground, network change or destroy
        // during the attempt can mark it as a reconnect.
        chatCallbacks.transitionTo(new ConnectingState(userCallback, true));
    }

    @Override
    public final void onPause(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnPause(this, chatCallbacks);
    }

    @Override
    public final void onEnter(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnEnter(this, chatCallbacks);
    }

    @Override
    public final void onForeground(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnForeground(this, chatCallbacks);
    }

    @Override
    public final void onNetworkChanged(ChatCallbacks chatCallbacks, boolean z) {
        JsonUtils.defaultOnNetworkChanged(this, chatCallbacks, z);
    }

    @Override
    public final void onExit(ChatCallbacks chatCallbacks) {
        Checks.checkParam(chatCallbacks, "context");
        JsonUtils.defaultOnExit(this, chatCallbacks);
    }

    @Override
    public final void onError(ChatCallbacks chatCallbacks, ApiException apiException) {
        JsonUtils.defaultOnError(this, chatCallbacks, apiException);
    }

    @Override
    public final void onSocketFailed(ChatCallbacks chatCallbacks, DnsStatus dnsStatus, ApiException apiException) {
        // Socket, message and timeout events leave this state unchanged, since only the default
        // handlers run.
        JsonUtils.defaultOnSocketFailed(this, chatCallbacks, apiException);
    }

    @Override
    public final void onOpened(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnOpened(this, chatCallbacks);
    }

    @Override
    public final void onSocketClosed(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnSocketClosed(this, chatCallbacks);
    }

    @Override
    public final String getName() {
        return LoggedOutState.class.getSimpleName();
    }

    @Override
    public final void onMessage(ChatCallbacks chatCallbacks, LoginBaseCommand loginBaseCommand) {
        JsonUtils.defaultOnMessage(this, chatCallbacks, loginBaseCommand);
    }

    @Override
    public final void onTimeout(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnTimeout(this, chatCallbacks);
    }

    @Override
    public final void onBackgrounded(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnBackgrounded(this, chatCallbacks);
    }

    @Override
    public final void onDestroy(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnDestroy(this, chatCallbacks);
    }
}
