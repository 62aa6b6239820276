/*
 * Tracks one request that is waiting for a socket ack. The constructor starts a ScheduledTask
 * using the context's ackTimeout converted to milliseconds (10 gives 10000) as both of its time
 * arguments, and complete cancels that task before passing the response to the handler.
 * CommandHandler and PendingRequestMap remove the entry from the map before calling complete.
 */
package app.net.policy;

import sort.ChatSortListener;

import sdk.internal.ApiResponse;
import sdk.internal.ScheduledTask;

import kotlin.jvm.internal.Intrinsics;

public final class PendingRequest {
    public final String requestId;
    public final ChatSortListener handler;
    public final String requestName;
    public final boolean retryOnDisconnect;
    public final ScheduledTask timeoutTask;

    public PendingRequest(PendingRequestMap pendingRequestMap, String requestId, ChatSortListener handler, String requestName, boolean retryOnDisconnect) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.requestId = requestId;
        this.handler = handler;
        this.requestName = requestName;
        this.retryOnDisconnect = retryOnDisconnect;
        // Fires once the ack timeout (given in seconds) has passed without a response.
        long timeoutMillis = pendingRequestMap.context.options.ackTimeout * 1000L;
        // Runs the f_2 callback built from this request and the map.
        ScheduledTask create = new ScheduledTask(
                "am-rh",
                timeoutMillis,
                timeoutMillis,
                false,
                new androidx.fragment.app.f_2(this, 22, pendingRequestMap),
                null
        );
        create.start();
        this.timeoutTask = create;
    }

    /**
     * Cancelling first keeps the timeout from firing for a request that has been answered; the
     * flag is passed through to the task's cancel.
     */
    public final void complete(ApiResponse response, boolean mayInterruptIfRunning) {
        this.timeoutTask.cancel(mayInterruptIfRunning);
        this.handler.onEvent(response);
    }
}
