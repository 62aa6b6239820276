/*
 * Drives automatic reconnection: on entry it schedules a first attempt on its own Timer and starts
 * the context's overall reconnect timer. Every failure (a socket close or failure, a timeout, a
 * non-fatal login failure, or a thrown ApiException) goes through onConnectionFailed. That method
 * counts retries against the session's maxRetryCount and either schedules the next attempt with a
 * growing delay or gives up into InternalDisconnectedState or LogoutState. Requests that arrive
 * meanwhile are queued and completed on success, on each failure, on backgrounding or on
 * disconnect.
 */
package app.callback3;

import app.command.receive.LoginBaseCommand;
import app.command.receive.LoginFailedCommand;
import app.command.receive.LoginTokenCommand;
import app.logging.LogTag;
import app.logging.Logger;
import app.network2.DnsStatus;
import app.net.params.JsonUtils;
import callbacks.DisconnectHandler;
import callbacks.UserCallback;
import java.util.ArrayList;
import java.util.Timer;
import chat.ChatCallbacks;
import chat.ConnectionEvent;
import chat.ReconnectConfig;
import chat.SessionEvent;
import net.gardanex.ApiException;
import net.gardanex.ErrorCodeException;
import util.JsonBuilderUtil;
import errors.ErrorCodes;

public final class ReconnectingState implements ConnectionState {
    public final boolean callReconnectionStarted;
    public final boolean lazyCallNotAllowed;
    /**
     * Callbacks of requests made while reconnecting; null callbacks are never added.
     */
    public final ArrayList<UserCallback> pendingHandlers;
    /**
     * Failed attempts since the last reset; it sets the next delay and is reset to 0 by requests,
     * network changes, socket openings and destroy.
     */
    public int retryCount;
    /**
     * Timer that owns the pending ReconnectTask; it is replaced on every schedule.
     */
    public Timer retryTimer;

    public ReconnectingState(boolean lazyCallNotAllowed, boolean callReconnectionStarted) {
        this.lazyCallNotAllowed = lazyCallNotAllowed;
        this.callReconnectionStarted = callReconnectionStarted;
        this.pendingHandlers = new ArrayList<>();
    }

    @Override // app.callback3.ConnectionState
    public void onStart(ChatCallbacks context) {
        JsonUtils.defaultOnStart(this, context);
    }

    @Override // app.callback3.ConnectionState
    public void onDisconnect(ChatCallbacks context, SessionEvent reason, DisconnectHandler callback) {
        Logger.verbose("[" + ReconnectingState.class.getSimpleName() + "] disconnect(reason: " + reason + ", handler: " + callback + ")");
        // The context's reconnect timer and the socket are both shut before the state decides how
        // to end.
        context.stopReconnectTimer();
        context.closeWebSocket();
        // A revoked token goes through the failure path with StopRetryWithReason, which always
        // gives up into LogoutState carrying this reason; pending calls then get no cached user.
        if (reason == SessionEvent.SESSION_TOKEN_REVOKED) {
            onConnectionFailed(context, new ErrorCodeException(9, "Revoked when trying to reconnect."), new StopRetryWithReason(reason));
        } else {
            context.setState(new LogoutState(reason));
            JsonBuilderUtil.completeCallbacks(this.pendingHandlers, context, null, new ErrorCodeException(1, "disconnect() called when in ReconnectingState."));
        }
        // Whichever branch ran, the disconnect handler is posted afterwards.
        context.post(new CallbackAction(callback, 6));
    }

    @Override // app.callback3.ConnectionState
    public void onStop(ChatCallbacks context) {
        JsonUtils.defaultOnStop(this, context);
        // Only the retry Timer is cancelled here, not the context's reconnect timer; the field
        // keeps the cancelled Timer until the next schedule replaces it.
        Timer timer = this.retryTimer;
        if (timer != null) {
            timer.cancel();
        }
        context.closeWebSocket();
    }

    @Override // app.callback3.ConnectionState
    public void onRequest(ChatCallbacks context, UserCallback callback) {
        JsonUtils.defaultOnRequest(this, context);
        if (callback != null) {
            this.pendingHandlers.add(callback);
        }
        // Each request restarts the backoff from zero, so the next attempt is scheduled at once.
        this.retryCount = 0;
        scheduleReconnect(context);
    }

    @Override // app.callback3.ConnectionState
    public void onPause(ChatCallbacks context) {
        JsonUtils.defaultOnPause(this, context);
    }

    @Override // app.callback3.ConnectionState
    public void onEnter(ChatCallbacks context) {
        JsonUtils.defaultOnEnter(this, context);
        // InternalDisconnectedState's foreground, destroy and network triggers pass true here; its
        // bypass passes its own flag.
        if (this.callReconnectionStarted) {
            context.eventDispatcher.dispatch(ConnectionEvent.RECONNECT_STARTED);
        }
        scheduleReconnect(context);
        Logger.log(LogTag.CONNECTION, "reconnect timer start(delay: " + JsonUtils.formatDelay(context.reconnectTimeout()) + ")");
        context.startReconnectTimer(context.reconnectTimeout());
    }

    @Override // app.callback3.ConnectionState
    public void onForeground(ChatCallbacks context) {
        JsonUtils.defaultOnForeground(this, context);
    }

    @Override // app.callback3.ConnectionState
    public void onNetworkChanged(ChatCallbacks context, boolean available) {
        JsonUtils.defaultOnNetworkChanged(this, context, available);
        // Any network change, available or not, resets the backoff and schedules an immediate
        // attempt.
        this.retryCount = 0;
        scheduleReconnect(context);
    }

    @Override // app.callback3.ConnectionState
    public void onExit(ChatCallbacks context) {
        JsonUtils.defaultOnExit(this, context);
    }

    @Override // app.callback3.ConnectionState
    public void onError(ChatCallbacks context, ApiException error) {
        JsonUtils.defaultOnError(this, context, error);
        // Passing StopRetrySignal means the first error reported here ends reconnecting.
        onConnectionFailed(context, error, StopRetrySignal.INSTANCE);
    }

    @Override // app.callback3.ConnectionState
    public void onOpened(ChatCallbacks context) {
        JsonUtils.defaultOnOpened(this, context);
        // Opening the socket resets the count and schedules another immediate attempt, replacing
        // any pending one.
        this.retryCount = 0;
        scheduleReconnect(context);
    }

    @Override // app.callback3.ConnectionState
    public void onMessage(ChatCallbacks context, LoginBaseCommand response) {
        JsonUtils.defaultOnMessage(this, context, response);
        // Success swaps in LoggedInState before announcing RECONNECT_SUCCEEDED and completing
        // queued requests with the logged-in user and no error.
        if (response instanceof LoginTokenCommand) {
            LoginTokenCommand loginTokenCommand = (LoginTokenCommand) response;
            context.setState(new LoggedInState(loginTokenCommand));
            context.eventDispatcher.dispatch(ConnectionEvent.RECONNECT_SUCCEEDED);
            JsonBuilderUtil.completeCallbacks(this.pendingHandlers, context, loginTokenCommand.tokenRequest.user, null);
        } else if (response instanceof LoginFailedCommand) {
            ApiException error = ((LoginFailedCommand) response).error;
            // A fatal login error skips retrying: it shuts the timer and socket and hands the code
            // to sessionErrorHandler, leaving the state and queued callbacks untouched here.
            if (ErrorCodes.isFatalErrorCode(error.code)) {
                context.stopReconnectTimer();
                context.closeWebSocket();
                context.sessionErrorHandler.handle(error.code);
                return;
            }
            // A non-fatal login failure counts as one attempt against maxRetryCount.
            onConnectionFailed(context, error, null);
        }
    }

    @Override // app.callback3.ConnectionState
    public void onSocketClosed(ChatCallbacks context) {
        JsonUtils.defaultOnSocketClosed(this, context);
        onConnectionFailed(context, new ErrorCodeException(3, "onWebSocketClosedUnexpectedly() called when in ReconnectingState."), null);
    }

    @Override // app.callback3.ConnectionState
    public void onSocketFailed(ChatCallbacks context, DnsStatus status, ApiException error) {
        JsonUtils.defaultOnSocketFailed(this, context, error);
        // Code 2 marks a failure after the fallback DNS also failed; every other DNS status gives
        // code 3, the same as an unexpected close.
        onConnectionFailed(context, status == DnsStatus.FAILED_AFTER_FALLBACK_DNS ? new ErrorCodeException(2, "onWebSocketFailedUnexpectedly() called when in ReconnectingState.") : new ErrorCodeException(3, "onWebSocketFailedUnexpectedly() called when in ReconnectingState."), null);
    }

    @Override // app.callback3.ConnectionState
    public void onTimeout(ChatCallbacks context) {
        JsonUtils.defaultOnTimeout(this, context);
        onConnectionFailed(context, new ApiException("WebSocket Connection failure [TIMEOUT]", 800190), null);
    }

    @Override // app.callback3.ConnectionState
    public void onBackgrounded(ChatCallbacks context) {
        JsonUtils.defaultOnBackgrounded(this, context);
        // Mask 3 clears both arguments, so the new state has no bypass and no cause; queued
        // requests then fail with code 1.
        context.setState(new InternalDisconnectedState(null, null, 3));
        JsonBuilderUtil.completeCallbacks(this.pendingHandlers, context, null, new ErrorCodeException(1, "Moved to background when in ReconnectingState."));
    }

    @Override // app.callback3.ConnectionState
    public void onDestroy(ChatCallbacks context) {
        JsonUtils.defaultOnDestroy(this, context);
        this.retryCount = 0;
        scheduleReconnect(context);
    }

    public String toString() {
        return android.support.v4.media.b_2.q(new StringBuilder().append(ReconnectingState.class.getSimpleName())
                .append("(lazyCallNotAllowed=").append(this.lazyCallNotAllowed).append(",callReconnectionStated="), this.callReconnectionStarted, ')');
    }

    public final void scheduleReconnect(ChatCallbacks context) {
        // Example with baseInterval 2, intervalIncrement 3 and maxInterval 20: count 0 gives
        // min(0, 2) = 0 ms, count 2 gives min(20, 8) × 1000 = 8000 ms, and count 7 gives min(20,
        // 23) × 1000 = 20000 ms.
        ReconnectConfig k = context.sessionManager.session.reconnectConfig;
        int count = this.retryCount;
        // The first attempt runs at once; later ones grow linearly, capped at the max interval.
        float f = Math.min(count == 0 ? 0.0f : k.maxInterval, k.baseInterval + count * k.intervalIncrement) * 1000;
        Logger.debug("tryReconnect delay: " + f);
        Timer timer = this.retryTimer;
        // Cancelling the old Timer first keeps at most one scheduled attempt for this state.
        if (timer != null) {
            timer.cancel();
        }
        this.retryTimer = new Timer();
        this.retryTimer.schedule(new ReconnectTask(f, context, this), (long) f);
    }

    public final void onConnectionFailed(ChatCallbacks context, ApiException error, ErrorCodes stopRetry) {
        Logger.devFormat("onConnectionFailed(stopRetry: " + stopRetry);
        // On every failure the error is reported and the timer and socket are shut before the
        // limit is checked.
        context.connectionErrorListener.onConnectionError(error);
        context.stopReconnectTimer();
        context.closeWebSocket();
        int d = context.sessionManager.session.reconnectConfig.maxRetryCount;
        // -1 means retry without limit
        if (d == -1) {
            d = Integer.MAX_VALUE;
        }
        int i = this.retryCount + 1;
        this.retryCount = i;
        // Example with maxRetryCount 3: the first and second failures reschedule, and the third
        // makes the count 3 >= 3 and gives up; a non-null stopRetry gives up on any count.
        if ((i >= d) || stopRetry != null) {
            boolean isLogoutRequest = stopRetry instanceof StopRetryWithReason;
            if (isLogoutRequest) {
                context.setState(new LogoutState(((StopRetryWithReason) stopRetry).reason));
            } else {
                // Mask 1 drops the already-null bypass but keeps this error as the cause.
                context.setState(new InternalDisconnectedState(null, error, 1));
            }
            context.eventDispatcher.dispatch(ConnectionEvent.RECONNECT_FAILED);
            failPendingCalls(context, error, isLogoutRequest);
            return;
        }
        // Queued requests are failed on each retried failure too, not only when giving up.
        failPendingCalls(context, error, false);
        scheduleReconnect(context);
    }

    public final void failPendingCalls(ChatCallbacks context, ApiException error, boolean isLogoutRequest) {
        // With the local cache on, a non-session error that is not part of a logout completes
        // requests with the cached current user alongside the error; otherwise they get no user.
        if (context.options.useLocalCache.get() && !JsonUtils.isSessionError(error) && !isLogoutRequest) {
            JsonBuilderUtil.completeCallbacks(this.pendingHandlers, context, context.sessionManager.session.currentUser, error);
        } else {
            JsonBuilderUtil.completeCallbacks(this.pendingHandlers, context, null, error);
        }
    }

    @Override // app.callback3.ConnectionState
    public String getName() {
        return ReconnectingState.class.getSimpleName();
    }
}
