/*
 * Routes API requests and commands onto executors and keeps connection and session state in step
 * with incoming events. send queues a request as a task on a five-thread pool after giving a
 * paused session the chance to reconnect. sendApiRequest does the blocking work: it checks the
 * session, calls the transport, and refreshes an expired session key before retrying. sendCommand
 * queues commands on a separate executor, and sendFallback reroutes a failed command to its
 * pending request when the error code allows. onEvent moves the two SessionState flags and the
 * pending-request set as session and connection events arrive, then calls its callback.
 */
package app.network2;

import kotlin.NoWhenBranchMatchedException;
import androidx.fragment.app.e_2;

import app.channel.tasks.ChannelTask;
import app.chat.tasks.ChatTaskCallable;
import app.command.receive.SendSBCommand;
import app.command.receive.SendableRequest;
import app.connect.ChatMain;
import app.connect.SdkClient;
import app.connect.SdkHandle;
import app.event.EventListener;
import app.logging.Logger;
import app.net.params.JsonUtils;
import app.net.policy.CommandHandler;
import app.net.policy.PingListener;
import app.net.policy.SyncMode;

import chat.message.BaseMessage2;
import chat.session.SessionRefreshError;
import chat.session.SessionRefreshResult;
import chat.session.SessionRefreshed;
import chat.session.SessionRevoked;

import errors.ErrorCodes;

import events.AuthFailedEvent;
import events.ConnectedEvent;
import events.DisconnectEvent;
import events.IdleEvent;
import events.LoginEvent;
import events.ReconnectedEvent;
import events.ResetEvent;
import events.SessionRestoredEvent;
import events.SessionStartEvent;
import events.SyncEvent;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import net.gardanex.ApiException;
import net.gardanex.ErrorCodeException;

import requests.Command;
import requests.Request;

import sdk.internal.ApiResponse;
import sdk.internal.ExecutorFactory;
import sdk.internal.Failure;
import sdk.internal.NamedThreadFactory;
import sdk.internal.Success;
import sdk.internal.TimestampRecorder;

import state.SessionState;

import sync.SyncRequest;

public final class ApiManager implements ApiListener, EventListener {
    public final SdkClient config;
    public final CommandHandler transport;
    public final SdkHandle session;
    public final SessionState loginState;
    public final SessionState reconnectState;
    public final ExecutorService apiExecutor;
    public final ExecutorService fallbackExecutor;
    /**
     * Holds request ids added by send and sendFallback; onEvent clears the whole set on a
     * ResetEvent. It is a copy-on-write set, so pool threads can add ids while another thread
     * clears it.
     */
    public final CopyOnWriteArraySet pendingRequestIds;
    /**
     * Set from ReconnectedEvent.firstConnect, and reset to false by session-start and
     * disconnect-type events.
     */
    public boolean reconnectPending;
    /**
     * Optional hook run by reconnectIfDisconnected; while it is null, that method only logs.
     */
    public Function0 reconnectCallback;

    /**
     * Both SessionState objects are built from the same config; reconnectState is enabled here,
     * while loginState is left as its constructor made it.
     */
    public ApiManager(SdkClient config, CommandHandler transport, ChatMain session) {
        SessionState sessionState = new SessionState(config);
        SessionState sessionState2 = new SessionState(config);
        this.config = config;
        this.transport = transport;
        this.session = session;
        this.loginState = sessionState;
        this.reconnectState = sessionState2;
        // A fixed pool of five threads runs ChannelTask and ChatTaskCallable work, so at most five
        // requests execute at once and the rest wait in its queue.
        ExecutorService nFixedThreadPool = Executors.newFixedThreadPool(5, new NamedThreadFactory(""));
        Intrinsics.checkNotNullExpressionValue(nFixedThreadPool, "newFixedThreadPool(nThre\u2026actory(threadNamePrefix))");
        this.apiExecutor = nFixedThreadPool;
        // This separate executor runs sendCommand work, so commands are not queued behind API
        // requests on the five-thread pool.
        this.fallbackExecutor = ExecutorFactory.createSingleThreadExecutor("");
        this.pendingRequestIds = new CopyOnWriteArraySet();
        TimestampRecorder timestampRecorder = TimestampRecorder.INSTANCE;
        timestampRecorder.record("");
        sessionState2.setEnabled(true);
        timestampRecorder.record("");
    }

    /**
     * Asks for a reconnect only when all three conditions hold: the handle reports paused, it is
     * still active, and config.enabled is true. For example, an active, enabled but unpaused
     * handle returns early without calling reconnectCallback.
     */
    public final void reconnectIfDisconnected() {
        SdkHandle sdkHandle = this.session;
        Logger.devFormat("++ reconnectIfDisconnected(), isAvailableWebSocket=" + sdkHandle.isPaused());
        if (!(sdkHandle.isPaused())) {
            return;
        }
        if (!(sdkHandle.isActive()) || !this.config.enabled) {
            return;
        }
        Function0 function0 = this.reconnectCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Returns at once with the Future of the queued task, while the actual call happens on
     * apiExecutor. The reconnect check runs on the caller's thread before queueing, and a null
     * requestId skips the pending-set bookkeeping.
     */
    public final Future send(Request request, String requestId) {
        Logger.devFormat("send(request: " + request + "). requestId: " + requestId);
        reconnectIfDisconnected();
        if (requestId != null) {
            this.pendingRequestIds.add(requestId);
            Logger.devFormat("add requestId: %s", requestId);
        }
        ChannelTask task = new ChannelTask(10, this, request, requestId);
        ExecutorService executorService = this.apiExecutor;
        Future submit = executorService.submit(task);
        Intrinsics.checkNotNullExpressionValue(submit, "apiTaskExecutor.submit(\n\u2026}\n            }\n        )");
        return submit;
    }

    /**
     * Session-start events take the first branch and connection events the second; an event
     * matching none of the checks changes no state and only triggers the callback.
     */
    @Override
    public final void onEvent(Command event, Function0 callback) {
        boolean isSessionStart = event instanceof SessionStartEvent;
        SessionState loginState = this.loginState;
        SessionState reconnectState = this.reconnectState;
        if (isSessionStart) {
            boolean isLoginEvent = event instanceof LoginEvent;
            // Only login and restored sessions re-enable loginState, while every session start
            // re-enables reconnectState and clears reconnectPending.
            if (isLoginEvent || (event instanceof SessionRestoredEvent)) {
                loginState.setEnabled(true);
            }
            reconnectState.setEnabled(true);
            this.reconnectPending = false;
            // Login and sync starts post a DEFAULT sync request, followed by a BACK_SYNC request
            // when config.connected is true.
            if (isLoginEvent || (event instanceof SyncEvent)) {
                JsonUtils.post(this, new SyncRequest(SyncMode.DEFAULT));
                if (this.config.connected.get()) {
                    JsonUtils.post(this, new SyncRequest(SyncMode.BACK_SYNC));
                }
            }
        } else {
            boolean isDisconnectEvent = event instanceof DisconnectEvent;
            CommandHandler transport = this.transport;
            // Disconnect, idle, reset and auth-failure events all re-enable both states and clear
            // reconnectPending.
            if (isDisconnectEvent || Intrinsics.areEqual(event, IdleEvent.INSTANCE) || (event instanceof ResetEvent) || (event instanceof AuthFailedEvent)) {
                loginState.setEnabled(true);
                reconnectState.setEnabled(true);
                this.reconnectPending = false;
                // A reset also forgets every pending request id, resets loginState and cancels
                // whatever the transport has in flight, in that order.
                if (event instanceof ResetEvent) {
                    this.pendingRequestIds.clear();
                    loginState.reset();
                    transport.cancelAll();
                }
            } else if (event instanceof ConnectedEvent) {
                reconnectState.setEnabled(false);
            } else if (event instanceof ReconnectedEvent) {
                reconnectState.setEnabled(true);
                // Records whether this is the first connection, then runs the reconnect check
                // through the transport's apiClient rather than through this instance.
                this.reconnectPending = ((ReconnectedEvent) event).firstConnect;
                ApiManager apiClient = transport.apiClient;
                apiClient.reconnectIfDisconnected();
            }
        }
        // Runs after whichever branch was taken, including for events that none of the checks
        // matched.
        callback.invoke();
    }

    /**
     * The lazy flag and the callback travel with the command into the e_2 task; this method only
     * logs and queues, returning without waiting for that task.
     */
    public final void sendCommand(boolean lazy, SendSBCommand command, PingListener callback) {
        Logger.devFormat("Send: " + command.commandType + command.toJson() + " (lazy: " + lazy + ")");
        this.fallbackExecutor.execute(new e_2(this, lazy, callback, command));
    }

    /**
     * Runs on the calling thread and blocks until the transport responds, or, when a session
     * refresh is needed, until that refresh settles. The checks run in a fixed order: a null path
     * fails first, then reconnectable requests mark reconnectState pending, then requests needing
     * a session key are rejected while logged out.
     */
    public final ApiResponse sendApiRequest(Request request) {
        ApiResponse result;
        boolean requiresSessionKey = request.requiresSessionKey();
        SdkHandle sdkHandle = this.session;
        Logger.debug("sendApiRequest. isSessionKeyRequired: " + requiresSessionKey + ", hasSessionKey: " + sdkHandle.isActive());
        SdkClient sdkClient = this.config;
        sdkClient.getClass();
        // A null path is treated as a simulated network failure and returns a Failure with code 7
        // without touching the transport.
        if (Intrinsics.areEqual(request.getPath(), null)) {
            ErrorCodeException exception = new ErrorCodeException(7, "Mock internet failure when sending a request. (" + request.getPath() + ")");
            Logger.warn(exception.getMessage());
            result = new Failure(exception, false);
        } else {
            // reconnectState is marked pending before the session check, so this happens even if
            // the request is rejected just below.
            if (request.isReconnectable()) {
                this.reconnectState.setPending(true);
            }
            // Rejects with code 4 only when the request needs a key, the handle is inactive, and
            // either no Session-Key header is set or the handle is not connected. For example,
            // with an inactive handle, the header present and the handle connected, the last
            // clause is false and the request is still sent.
            if (request.requiresSessionKey() && !(sdkHandle.isActive())
                    && ((String) request.getHeaders().get("Session-Key") == null || !sdkHandle.isConnected())) {
                ErrorCodeException exception2 = new ErrorCodeException(4, "Can't send a request (" + request.getPath() + ") when the user is logged out.");
                Logger.warn(exception2.getMessage());
                return new Failure(exception2, false);
            }
            try {
                result = new Success(this.transport.send3(request, sdkHandle.getSessionId()));
            } catch (ApiException e) {
                Logger.devFormat("api exception: " + e);
                if (request.isSessionRetryable() && request.requiresSessionKey()) {
                    int code = e.code;
                    if (ErrorCodes.isSessionExpiredCode(code)) {
                        SessionRefreshResult refreshResult = null;
                        try {
                            // schedule may return null, in which case refreshResult stays null and
                            // the original exception is returned. Waiting on the future blocks
                            // this thread until the refresh settles.
                            Future future = sdkHandle.schedule(code);
                            if (future != null) {
                                refreshResult = (SessionRefreshResult) future.get();
                            }
                        } catch (Exception err) {
                            Logger.debug("handleSessionRefresh().get() error: " + err);
                            refreshResult = new SessionRefreshError(new ApiException(800502, err));
                        }
                        Logger.warn("Session key refreshed: " + refreshResult);
                        if (refreshResult == null) {
                            result = new Failure(e, false);
                        } else if (refreshResult instanceof SessionRefreshed) {
                            Logger.debug("Session key has been changed. Request api again");
                            // Calls itself with the same request after a successful refresh, so
                            // the retry repeats every check above against the new session.
                            result = sendApiRequest(request);
                        } else if (refreshResult instanceof SessionRevoked) {
                            result = new Failure(((SessionRevoked) refreshResult).error, false);
                        } else if (refreshResult instanceof SessionRefreshError) {
                            result = new Failure(((SessionRefreshError) refreshResult).error, false);
                        } else {
                            // Reached only when the refresh result is a SessionRefreshResult
                            // subtype other than the three handled above.
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        result = new Failure(e, false);
                    }
                } else {
                    result = new Failure(e, false);
                }
            }
        }
        return result;
    }

    /**
     * Falls back only when the command carries a pending command and the failure code is in
     * BaseMessage2.FALLBACK_CODES. In every other case the callback, if one is given, receives a
     * Failure wrapping the original cause.
     */
    public final void sendFallback(ApiException cause, SendSBCommand command, PingListener callback) {
        Logger.devFormat("sendFallback. command: [" + command.commandType + "], fallback: " + command.getPendingCommand() + ", cause: " + cause);
        SendableRequest fallback = command.getPendingCommand();
        if (fallback != null) {
            int code = cause.code;
            BaseMessage2.Companion.getClass();
            Set set = BaseMessage2.FALLBACK_CODES;
            if (set.contains(code)) {
                CopyOnWriteArraySet set2 = this.pendingRequestIds;
                Object[] formatObjects = new Object[1];
                // Adds the command's requestId to the pending set and reuses the same one-element
                // array as the log format argument.
                set2.add(formatObjects[0] = command.requestId);
                Logger.devFormat("add requestId: %s", formatObjects);
                ChatTaskCallable task = new ChatTaskCallable(fallback, callback, cause, this, command, 4);
                // The fallback request runs on the five-thread pool, with the cause, callback and
                // original command handed to the task.
                JsonUtils.executeTask(this.apiExecutor, task);
                return;
            }
        }
        if (callback != null) {
            callback.onEvent(new Failure(cause, false));
        }
    }
}
