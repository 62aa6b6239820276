/*
 * Handles connection events while a login to the chat socket is under way, and decides which state
 * comes next. It also tells the waiting callbacks how the attempt ended. Callbacks come from the
 * constructor and from onRequest, and all of them are notified together: with the user id when a
 * LoginTokenCommand arrives, or with an error when the attempt fails. Most failures go through
 * logoutOrGetUserFromCache, which picks one of three outcomes: a disconnected state after loading
 * a cached user, a disconnected state that may reconnect, or a logout. onExit calls connect on the
 * context and schedules the connect timer. shouldCallReconnectEvent decides whether listeners get
 * reconnect events.
 */
package app.callback3;

import java.util.ArrayList;
import java.util.Collection;

import android.support.v4.media.b_2;

import app.command.receive.LoginBaseCommand;
import app.command.receive.LoginFailedCommand;
import app.command.receive.LoginTokenCommand;
import app.connect.SdkHandle;
import app.logging.LogTag;
import app.logging.Logger;
import app.net.params.JsonUtils;
import app.network.ListenerRegistry;
import app.network2.DnsStatus;
import app.user.UserSession;

import callbacks.CompletionHandler;
import callbacks.UserCallback;

import app.connection.ChatCallbacks;
import app.connection.ConnectionEvent;
import app.connection.ContextTask;
import app.connection.SessionEvent;

import app.reconnect.ReconnectPolicy;

import app.collections.CollectionUtils;

import net.gardanex.ApiException;
import net.gardanex.ErrorCodeException;

import app.lang.Checks;

import app.handlers.JsonBuilderUtil;

public final class ConnectingState implements ConnectionState {
    /**
     * onForeground, onNetworkChanged and onDestroy set this, but only when allowReconnecting is
     * true; nothing in this class clears it. When it is set, three things change. A disconnect
     * sends RECONNECT_CANCELED. A login token sends RECONNECT_SUCCEEDED. A non-auth failure with
     * an active SDK handle can receive a ReconnectPolicy.
     */
    public boolean shouldCallReconnectEvent;
    /**
     * Fixed at construction. LoggedOutState.onRequest passes true, so attempts it starts may be
     * counted as reconnects.
     */
    public final boolean allowReconnecting;
    /**
     * The callbacks waiting for the login result. The list starts from what Checks.wrapInList
     * builds from the constructor's callback. onRequest adds each later non-null callback.
     */
    public final ArrayList<UserCallback> handlers;

    public ConnectingState(
            UserCallback userCallback,
            boolean allowReconnecting
    ) {
        this.allowReconnecting = allowReconnecting;
        this.handlers = CollectionUtils.toMutableList((Collection) Checks.wrapInList(userCallback));
    }

    @Override
    public final void onStart(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnStart(this, chatCallbacks);
    }

    @Override
    public final void onDisconnect(ChatCallbacks chatCallbacks, SessionEvent sessionEvent, CompletionHandler completionHandler) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(ConnectingState.class.getSimpleName());
        sb.append("] disconnect(reason: ");
        sb.append(sessionEvent);
        sb.append(", handler: ");
        sb.append(completionHandler);
        sb.append(")");
        Logger.verbose(sb.toString());
        // The next state is LogoutState with NORMAL whatever reason was passed, because the reason
        // is only logged here. The transition is requested before the waiting callbacks receive
        // error code 1.
        chatCallbacks.transitionTo(new LogoutState(SessionEvent.NORMAL));
        JsonBuilderUtil.notifyHandlers(this.handlers, chatCallbacks, null, new ErrorCodeException(1, "disconnect() called when in ConnectingState."));
        if (this.shouldCallReconnectEvent) {
            chatCallbacks.listeners.forEachListener(ConnectionEvent.RECONNECT_CANCELED);
        }
        // The completion handler is posted last. Its ActionWrapper carries 1 here, while
        // LoggedInState uses 0 and LoggedOutState uses 2.
        chatCallbacks.postAction(new ActionWrapper(completionHandler, 1));
    }

    @Override
    public final void onStop(ChatCallbacks chatCallbacks) {
        Checks.checkParam(chatCallbacks, "context");
        JsonUtils.defaultOnStop(this, chatCallbacks);
        // Stopping mid-connect also calls disconnectAll on the context, which LoggedInState and
        // LoggedOutState do not do on stop.
        chatCallbacks.disconnectAll();
    }

    @Override
    public final void onRequest(ChatCallbacks chatCallbacks, UserCallback userCallback) {
        JsonUtils.defaultOnRequest(this, chatCallbacks);
        // A second request while connecting starts nothing new. It only joins the waiting list,
        // and a null callback is skipped.
        if (userCallback != null) {
            this.handlers.add(userCallback);
        }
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
        // Once set, the current attempt counts as a reconnect for every outcome that follows.
        if (this.allowReconnecting) {
            this.shouldCallReconnectEvent = true;
        }
    }

    @Override
    public final void onNetworkChanged(ChatCallbacks chatCallbacks, boolean z) {
        JsonUtils.defaultOnNetworkChanged(this, chatCallbacks, z);
        if (this.allowReconnecting) {
            this.shouldCallReconnectEvent = true;
        }
    }

    @Override
    public final void onExit(ChatCallbacks chatCallbacks) {
        Checks.checkParam(chatCallbacks, "context");
        JsonUtils.defaultOnExit(this, chatCallbacks);
        // If connect throws, the failure takes the LOGI_EXCEPTION path with the thrown exception,
        // and the connect timer is never scheduled.
        try {
            chatCallbacks.connect();
        } catch (ApiException e) {
            logoutOrGetUserFromCache(chatCallbacks, SessionEvent.LOGI_EXCEPTION, e, false);
            return;
        }
        ArrayList logHandlers = Logger.handlers;
        // getConnectDelay is read once for the log line and again for scheduleConnect.
        Logger.logTagged(LogTag.CONNECTION, "connect timer start(delay: " + JsonUtils.formatDelay(chatCallbacks.getConnectDelay()) + ")");
        chatCallbacks.scheduleConnect(chatCallbacks.getConnectDelay());
    }

    @Override
    public final void onError(ChatCallbacks chatCallbacks, ApiException apiException) {
        JsonUtils.defaultOnError(this, chatCallbacks, apiException);
    }

    @Override
    public final void onSocketFailed(ChatCallbacks chatCallbacks, DnsStatus dnsStatus, ApiException apiException) {
        JsonUtils.defaultOnSocketFailed(this, chatCallbacks, apiException);
        // Code 2 is chosen only when DNS failed even after the fallback DNS. Every other DNS
        // status gives code 3. Both carry the same message built from the original exception.
        boolean z = dnsStatus == DnsStatus.FAILED_AFTER_FALLBACK_DNS;
        ApiException apiException2;
        if (z) {
            StringBuilder sb = new StringBuilder();
            sb.append("onWebSocketFailedUnexpectedly() called when in ConnectingState by '");
            sb.append(apiException.getMessage());
            sb.append("'");
            apiException2 = new ErrorCodeException(2, sb.toString());
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("onWebSocketFailedUnexpectedly() called when in ConnectingState by '");
            sb2.append(apiException.getMessage());
            sb2.append("'");
            apiException2 = new ErrorCodeException(3, sb2.toString());
        }
        // Both codes go through the fallback with WEB_SOCKET_NOT_CONNECTED and stayDisconnected
        // false, so a reconnect policy stays possible.
        logoutOrGetUserFromCache(chatCallbacks, SessionEvent.WEB_SOCKET_NOT_CONNECTED, apiException2, false);
    }

    @Override
    public final void onOpened(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnOpened(this, chatCallbacks);
    }

    @Override
    public final void onSocketClosed(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnSocketClosed(this, chatCallbacks);
        // A socket close while connecting is handled like a non-DNS socket failure: code 3,
        // WEB_SOCKET_NOT_CONNECTED, and stayDisconnected false.
        logoutOrGetUserFromCache(chatCallbacks, SessionEvent.WEB_SOCKET_NOT_CONNECTED, new ErrorCodeException(3, "onWebSocketClosedUnexpectedly() called when in ConnectingState."), false);
    }

    @Override
    public final String getName() {
        return ConnectingState.class.getSimpleName();
    }

    @Override
    public final void onMessage(ChatCallbacks chatCallbacks, LoginBaseCommand loginBaseCommand) {
        JsonUtils.defaultOnMessage(this, chatCallbacks, loginBaseCommand);
        // On a login token the order is fixed. The state moves to LoggedInState first. Then the
        // waiting callbacks get the user id with no error. Then listeners run a ContextTask.
        // RECONNECT_SUCCEEDED follows only if this attempt was marked as a reconnect.
        if (loginBaseCommand instanceof LoginTokenCommand) {
            LoginTokenCommand loginTokenCommand = (LoginTokenCommand) loginBaseCommand;
            chatCallbacks.transitionTo(new LoggedInState(loginTokenCommand));
            JsonBuilderUtil.notifyHandlers(this.handlers, chatCallbacks, loginTokenCommand.tokenRequest.userId, null);
            ContextTask contextTask = new ContextTask(chatCallbacks, 0);
            ListenerRegistry listenerRegistry = chatCallbacks.listeners;
            listenerRegistry.forEachListener(contextTask);
            if (this.shouldCallReconnectEvent) {
                listenerRegistry.forEachListener(ConnectionEvent.RECONNECT_SUCCEEDED);
            }
        } else if (loginBaseCommand instanceof LoginFailedCommand) {
            logoutOrGetUserFromCache(chatCallbacks, SessionEvent.LOGI_EXCEPTION, ((LoginFailedCommand) loginBaseCommand).error, false);
        }
    }

    @Override
    public final void onTimeout(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnTimeout(this, chatCallbacks);
        // The timeout error carries code 800190. logoutOrGetUserFromCache then reports the
        // exception it receives as well.
        ApiException apiException = new ApiException("WebSocket Connection failure [TIMEOUT]", 800190);
        chatCallbacks.errorReporter.report(apiException);
        logoutOrGetUserFromCache(chatCallbacks, SessionEvent.LOGI_EXCEPTION, apiException, false);
    }

    @Override
    public final void onBackgrounded(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnBackgrounded(this, chatCallbacks);
        // stayDisconnected is true here, so whichever branch the fallback takes, it attaches no
        // ReconnectPolicy. The reason passed is NORMAL.
        logoutOrGetUserFromCache(chatCallbacks, SessionEvent.NORMAL, new ErrorCodeException(1, "Moved to background when in ConnectingState."), true);
    }

    @Override
    public final void onDestroy(ChatCallbacks chatCallbacks) {
        JsonUtils.defaultOnDestroy(this, chatCallbacks);
        // When reconnecting is allowed, listeners hear RECONNECT_STARTED at once, and the rest of
        // the attempt counts as a reconnect.
        if (this.allowReconnecting) {
            this.shouldCallReconnectEvent = true;
            chatCallbacks.listeners.forEachListener(ConnectionEvent.RECONNECT_STARTED);
        }
    }

    // In the foreground and without an auth failure, a cached user is used instead of logging out.
    public final void logoutOrGetUserFromCache(ChatCallbacks chatCallbacks, SessionEvent sessionEvent, ApiException apiException, boolean z) {
        // The last parameter is logged as stayDisconnected. When it is true, neither branch below
        // attaches a ReconnectPolicy.
        Logger.debug("logoutOrGetUserFromCache. logoutReason: " + sessionEvent + ", exception: " + apiException + ", stayDisconnected: " + z);
        // Each exception passed in is reported before any branch is chosen.
        chatCallbacks.errorReporter.report(apiException);
        boolean foreground = chatCallbacks.appState.foreground.get();
        // LoggedOutState.INSTANCE is the default. It survives only for EXTERNAL_DISCONNECT, in the
        // cache branch or when the SDK handle is active.
        ConnectionState logoutState = LoggedOutState.INSTANCE;
        if (foreground && !JsonUtils.isAuthFailure(apiException)) {
            UserSession userSession = chatCallbacks.userSession;
            if (userSession.loadUserFromCache()) {
                // In the cache path the callbacks receive the cached user together with the error.
                // Listeners then run a ContextTask, as they do after a real login.
                JsonBuilderUtil.notifyHandlers(this.handlers, chatCallbacks, userSession.client.user, apiException);
                chatCallbacks.listeners.forEachListener(new ContextTask(chatCallbacks, 0));
                Logger.debug("logoutOrGetUserFromCache. fetched user from cache");
                if (sessionEvent != SessionEvent.EXTERNAL_DISCONNECT) {
                    ReconnectPolicy reconnectPolicy = null;
                    // Example: onSocketClosed passes false. In the foreground with a cached user,
                    // it ends in InternalDisconnectedState with ReconnectPolicy(false, true).
                    // onBackgrounded passes true and gets a null policy.
                    if (!z) {
                        reconnectPolicy = new ReconnectPolicy(false, true);
                    }
                    logoutState = new InternalDisconnectedState(reconnectPolicy, null, 2);
                }
                chatCallbacks.transitionTo(logoutState);
                // Returning here keeps the callbacks from being notified again with a null user at
                // the end of the method.
                return;
            }
        }
        int i = apiException.code;
        SdkHandle sdkHandle = chatCallbacks.sdkHandle;
        String str = "logoutOrGetUserFromCache. errorCode: ";
        boolean isActive = sdkHandle.isActive();
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(i);
        sb.append(", hasSessionKey: ");
        sb.append(isActive);
        sb.append(", shouldCallReconnectEvent: ");
        sb.append(this.shouldCallReconnectEvent);
        Logger.debug(sb.toString());
        // The checks run in this order. An auth failure logs out with the given reason. Otherwise
        // an active SDK handle leads to a disconnected state, or keeps LoggedOutState for
        // EXTERNAL_DISCONNECT. Otherwise the code logs out.
        if (JsonUtils.isAuthFailure(apiException)) {
            logoutState = new LogoutState(sessionEvent);
        } else if (sdkHandle.isActive()) {
            switch (sessionEvent) {
                case EXTERNAL_DISCONNECT:
                    break;
                default:
                    // Example: a socket close with stayDisconnected false, after onForeground set
                    // the flag, gets ReconnectPolicy(false, true). If the flag was never set, the
                    // policy is null.
                    logoutState = new InternalDisconnectedState((z || !this.shouldCallReconnectEvent) ? null : new ReconnectPolicy(false, true), null, 2);
                    break;
            }
        } else {
            logoutState = new LogoutState(sessionEvent);
        }
        chatCallbacks.transitionTo(logoutState);
        // The callbacks get a null user and the error only after the transition has been
        // requested.
        JsonBuilderUtil.notifyHandlers(this.handlers, chatCallbacks, null, apiException);
    }

    @Override
    public final String toString() {
        // Reports the number of waiting handlers, not the handlers themselves.
        return b_2.q(new StringBuilder().append(ConnectingState.class.getSimpleName())
                .append("(handlerSize=").append(this.handlers.size()).append(",allowReconnecting="), this.allowReconnecting, ')');
    }
}
