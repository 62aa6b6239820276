/*
 * Base for sync jobs that send network requests under a lifecycle of CREATED, RUNNING, DONE and
 * DISPOSED. State changes go through setLifeCycle under a shared lock, and DONE and DISPOSED are
 * final. requestOrThrow submits a request to the client's request queue only while RUNNING, keeps
 * the Future so that dispose can cancel it, blocks for the response and drops it if the sync
 * stopped running in the meantime. Subclasses supply getTag and loadAsync.
 */
package sync;

import app.connect.SdkClient;
import net.gardanex.ApiException;
import sdk.internal.ApiResponse;
import app.logging.Logger;
import app.channel2.ChannelManager;
import request.ConnectRequest;
import kotlin.jvm.internal.Intrinsics;
import app.net.params.JsonUtils;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class BaseSync {
    public Future future;
    public final SdkClient context;
    public final ChannelManager dispatcher;
    public final Object lock;
    public LifeCycle lifeCycle;

    public BaseSync(SdkClient sdkClient, ChannelManager channelManager) {
        this.context = sdkClient;
        this.dispatcher = channelManager;
        this.lock = new Object();
        this.lifeCycle = LifeCycle.CREATED;
    }

    public final void setLifeCycle(LifeCycle lifeCycle) {
        Intrinsics.checkNotNullParameter(lifeCycle, "lifeCycle");
        synchronized (this.lock) {
            if (this.lifeCycle == lifeCycle) {
                return;
            }
            LifeCycle current = this.lifeCycle;
            // DONE and DISPOSED refuse every later change, so calling dispose on a DONE sync
            // leaves it DONE and only logs the refusal.
            if (current == LifeCycle.DONE || current == LifeCycle.DISPOSED) {
                Logger.debug("Already finished(" + this.lifeCycle + "). Can't change to " + lifeCycle + ".");
                return;
            }
            this.lifeCycle = lifeCycle;
        }
    }

    /**
     * Throws ApiException with code 800100 once the sync is DONE or DISPOSED, which makes
     * isRunning throw in those states instead of returning false.
     */
    public void checkValid() throws ApiException {
        Logger.trace(">> BaseSync::checkValid()");
        LifeCycle lifeCycle = this.lifeCycle;
        if (lifeCycle == LifeCycle.DONE || lifeCycle == LifeCycle.DISPOSED) {
            throw new ApiException("Already finished(" + this.lifeCycle + ").", 800100);
        }
    }

    public abstract String getTag();

    public abstract void loadAsync(ResultCallback resultCallback);

    public final void dispose() {
        Logger.trace(getTag() + " disposing " + this + ". future: " + this.future);
        setLifeCycle(LifeCycle.DISPOSED);
        // Under the Future contract, cancel(true) makes a requestOrThrow blocked in get fail with
        // CancellationException; the field is cleared afterwards.
        Future future = this.future;
        if (future != null) {
            future.cancel(true);
        }
        this.future = null;
    }

    public final ApiResponse requestOrThrow(ConnectRequest request) throws InterruptedException, ExecutionException, ApiException {
        Future submitted;
        Logger.trace(getTag() + " requestOrThrow");
        Object obj = this.lock;
        // Checking the state and storing the future under the same lock as setLifeCycle means a
        // dispose either runs after the future is stored and cancels it, or runs first and makes
        // the check fail.
        synchronized (obj) {
            if (!isRunning()) {
                throw new InterruptedException("Loading.. " + this + " is disposed before completed. (request=" + request + ")");
            }
            submitted = JsonUtils.submit(this.context.getRequestQueue(), request);
            this.future = submitted;
        }
        ApiResponse response = (ApiResponse) submitted.get();
        if (response == null) {
            throw new InterruptedException(this + " is disposed, future cleared before get(). (request=" + request + ")");
        }
        this.future = null;
        // The state is checked again after the blocking get. RUNNING returns the response, DONE or
        // DISPOSED throw ApiException from checkValid, and only CREATED reaches the
        // InterruptedException below.
        if (isRunning()) {
            return response;
        }
        throw new InterruptedException(this + " is disposed, response discarded (request=" + request + ")");
    }

    public boolean isRunning() throws ApiException {
        checkValid();
        return this.lifeCycle == LifeCycle.RUNNING;
    }

    public String toString() {
        return "BaseSync(future=" + this.future + ", lifeCycle=" + this.lifeCycle + ')';
    }
}
