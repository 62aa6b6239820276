/*
 * Handles connection events once a login token has been received. onExit passes the held token
 * request to userSession.login and then completes the transition. Most losses hand over to
 * InternalDisconnectedState. Socket failure, socket close and destroy attach a ReconnectPolicy,
 * while start, background and errors attach none. A disconnect moves to LogoutState with the
 * caller's reason. A request made while logged in is answered by a posted DispatchLambda instead
 * of being queued.
 */
package app.callback3;

import app.util.HashUtils;

import app.command.receive.LoginBaseCommand;
import app.command.receive.LoginTokenCommand;
import app.logging.Logger;
import app.net.params.JsonUtils;
import app.render.DispatchLambda;

import app.connection.ChatCallbacks;
import app.connection.SessionEvent;

import callbacks.CompletionHandler;
import callbacks.UserCallback;

import app.reconnect.ReconnectPolicy;

import net.gardanex.ApiException;

import app.network2.DnsStatus;

import app.lang.Checks;

public final class LoggedInState implements ConnectionState {
    /**
     * Set at construction. onExit checks it before logging in, and toString reads its user id.
     */
    public final LoginTokenCommand command;

    @Override
    public final void onStart(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnStart(this, chatCallbacks);
        // Starting while logged in drops to InternalDisconnectedState with no policy and no error,
        // and last argument 3. onBackgrounded does exactly the same.
        chatCallbacks.transitionTo(new InternalDisconnectedState(null, null, 3));
    }

    @Override
    public final void onDisconnect(ChatCallbacks chatCallbacks, SessionEvent sessionEvent, CompletionHandler completionHandler) {
        StringBuilder sb = new StringBuilder("[");
        sb.append(LoggedInState.class.getSimpleName());
        sb.append("] disconnect(reason: ");
        sb.append(sessionEvent);
        sb.append(", handler: ");
        sb.append(completionHandler);
        sb.append(")");
        Logger.verbose(sb.toString());
        // Unlike ConnectingState, this passes the caller's reason on to LogoutState. The
        // completion handler is posted with 0.
        chatCallbacks.transitionTo(new LogoutState(sessionEvent));
        chatCallbacks.postAction(new ActionWrapper(completionHandler, 0));
    }

    @Override
    public final void onStop(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnStop(this, chatCallbacks);
    }

    @Override
    public final void onRequest(ChatCallbacks chatCallbacks, UserCallback userCallback) {
        JsonUtils.defaultOnRequest(this, chatCallbacks);
        // The callback is not stored. It is posted inside a DispatchLambda together with the
        // context.
        chatCallbacks.postAction(new DispatchLambda(userCallback, 23, chatCallbacks));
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
        // Coming to the foreground only completes the pending transition. No reconnect state is
        // kept here.
        chatCallbacks.completeTransition();
    }

    @Override
    public final void onNetworkChanged(ChatCallbacks chatCallbacks, boolean z) {
        JsonUtils.defaultOnNetworkChanged(this, chatCallbacks, z);
    }

    @Override
    public final void onExit(ChatCallbacks chatCallbacks) {
        Checks.checkParam(chatCallbacks, "context");
        JsonUtils.defaultOnExit(this, chatCallbacks);
        LoginTokenCommand loginTokenCommand = this.command;
        Checks.checkParam(loginTokenCommand, "command");
        // The session logs in with the token request before completeTransition is called.
        chatCallbacks.userSession.login(loginTokenCommand.tokenRequest);
        chatCallbacks.completeTransition();
    }

    @Override
    public final void onError(ChatCallbacks chatCallbacks, ApiException apiException) {
        JsonUtils.defaultOnError(this, chatCallbacks, apiException);
        // The error is handed to the new state, with no reconnect policy and last argument 1.
        chatCallbacks.transitionTo(new InternalDisconnectedState(null, apiException, 1));
    }

    @Override
    public final void onSocketFailed(ChatCallbacks chatCallbacks, DnsStatus dnsStatus, ApiException apiException) {
        JsonUtils.defaultOnSocketFailed(this, chatCallbacks, apiException);
        // The DNS status is ignored, so every socket failure ends like a socket close, with
        // ReconnectPolicy(true, true).
        chatCallbacks.transitionTo(new InternalDisconnectedState(new ReconnectPolicy(true, true), null, 2));
    }

    @Override
    public final void onOpened(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnOpened(this, chatCallbacks);
    }

    @Override
    public final void onSocketClosed(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnSocketClosed(this, chatCallbacks);
        chatCallbacks.transitionTo(new InternalDisconnectedState(new ReconnectPolicy(true, true), null, 2));
    }

    @Override
    public final String getName() {
        return LoggedInState.class.getSimpleName();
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
        chatCallbacks.transitionTo(new InternalDisconnectedState(null, null, 3));
    }

    @Override
    public final void onDestroy(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnDestroy(this, chatCallbacks);
        // Destroy uses ReconnectPolicy(false, true). It differs from socket loss only in the first
        // flag.
        chatCallbacks.transitionTo(new InternalDisconnectedState(new ReconnectPolicy(false, true), null, 2));
    }

    @Override
    public final String toString() {
        // Reads command.tokenRequest.userId.value, so that whole chain must be set.
        return HashUtils.appendClosing(new StringBuilder().append(LoggedInState.class.getSimpleName()).append("(userId="), this.command.tokenRequest.userId.value, ')');
    }

    public LoggedInState(LoginTokenCommand loginTokenCommand) {
        this.command = loginTokenCommand;
    }
}
