/*
 * Connection state used before any connection attempt, kept as one shared stateless instance.
 * Nearly every event is handed to the matching JsonUtils default, with this state passed in. Two
 * events go further. A disconnect posts the caller's completion handler with code 3 and stays in
 * this state. A connect request moves to a new ConnectingState for the caller's callback.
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

/**
 * A stateless singleton that reacts only to disconnect and connect requests.
 */
public final class InitializedState implements ConnectionState {
    /**
     * Having no fields, this one instance can be reused each time this state is entered.
     */
    public static final InitializedState INSTANCE = new InitializedState();

    @Override
    public final void onStart(ChatCallbacks chatCallbacks) {
        // Nothing happens on start beyond the shared default.
        JsonUtils.defaultOnStart(this, chatCallbacks);
    }

    @Override
    public final void onDisconnect(ChatCallbacks chatCallbacks, SessionEvent reason, CompletionHandler completionHandler) {
        // The reason is ignored and no transition happens; the completion handler is still posted,
        // so callers are answered.
        Logger.verbose("[" + InitializedState.class.getSimpleName() + "] disconnect(handler: " + completionHandler + ")");
        // Posting the wrapped handler through chatCallbacks, not calling it here, leaves to the
        // callbacks when it runs; the code 3 is fixed for this state.
        chatCallbacks.postAction(new ActionWrapper(completionHandler, 3));
    }

    @Override
    public final void onStop(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnStop(this, chatCallbacks);
    }

    @Override
    public final void onRequest(ChatCallbacks chatCallbacks, UserCallback userCallback) {
        // The default runs first, while this state is still current, and only then comes the
        // transition.
        JsonUtils.defaultOnRequest(this, chatCallbacks);
        // allowReconnecting is false, so this attempt never raises reconnect started, canceled or
        // succeeded events.
        chatCallbacks.transitionTo(new ConnectingState(userCallback, false));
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
        // The network flag z is passed on unchanged; this state adds no handling of its own.
        JsonUtils.defaultOnNetworkChanged(this, chatCallbacks, z);
    }

    @Override
    public final void onExit(ChatCallbacks chatCallbacks) {
        // Only the shared default runs.
        JsonUtils.defaultOnExit(this, chatCallbacks);
    }

    @Override
    public final void onError(ChatCallbacks chatCallbacks, ApiException apiException) {
        JsonUtils.defaultOnError(this, chatCallbacks, apiException);
    }

    /**
     * dnsStatus is not passed to the default, which receives only the exception.
     */
    @Override
    public final void onSocketFailed(ChatCallbacks chatCallbacks, DnsStatus dnsStatus, ApiException apiException) {
        // Socket, error and timeout events change nothing here.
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
        // This gives the same text as toString, so logs and names match.
        return InitializedState.class.getSimpleName();
    }

    @Override
    public final void onMessage(ChatCallbacks chatCallbacks, LoginBaseCommand loginBaseCommand) {
        JsonUtils.defaultOnMessage(this, chatCallbacks, loginBaseCommand);
    }

    @Override
    public final void onTimeout(ChatCallbacks chatCallbacks) {
        // A timeout in this state gets only the shared handling and causes no transition.
        JsonUtils.defaultOnTimeout(this, chatCallbacks);
    }

    @Override
    public final void onBackgrounded(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnBackgrounded(this, chatCallbacks);
    }

    @Override
    public final void onDestroy(ChatCallbacks chatCallbacks) {
        // Destroy also runs only the default; the shared INSTANCE keeps no data to release.
        JsonUtils.defaultOnDestroy(this, chatCallbacks);
    }

    @Override
    public final String toString() {
        // The fixed text equals getName(), since the class has no fields to show.
        return "InitializedState";
    }
}
