/*
 * Owns the single-threaded serial executor on which session refresh tasks run for one connection,
 * together with the auth token and refresh timestamp used for them. destroy cancels queued work,
 * detaches the manager and stops the executor, either immediately or with a short wait.
 */
package chat.session;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import app.connect.SdkClient;
import app.logging.Logger;
import app.net.params.JsonUtils;

import sdk.internal.ExecutorFactory;
import sdk.internal.SerialExecutor;

public final class SessionRefresher {

    /**
     * Set to null by destroy, so code running after destroy finds no manager.
     */
    public SessionManagerImpl sessionManager;

    public final SdkClient context;

    public String authToken;
    public final boolean expiringSession;
    /**
     * Single-thread executor named "sr_stq"; tasks submitted by SessionManagerImpl.refreshSession
     * run one after another on it.
     */
    public final SerialExecutor executor;

    /**
     * Starts at 0.
     */
    public final AtomicLong lastRefreshedTs;

    public SessionRefresher(SdkClient context, String authToken, SessionManagerImpl sessionManagerImpl) {
        this.context = context;
        this.authToken = authToken;
        this.expiringSession = false;
        this.sessionManager = sessionManagerImpl;
        this.executor = new SerialExecutor(ExecutorFactory.createSingleThreadExecutor("sr_stq"));
        this.lastRefreshedTs = new AtomicLong(0L);
    }

    /**
     * Pending tasks are cancelled in both modes. With interrupt, shutdownNow stops the executor at
     * once; without it, shutdown lets a running task finish, and the wait is capped at 100 ms,
     * after which a timeout is only logged.
     */
    public final void destroy(boolean interrupt) {
        Logger.debug("destroy session refresher(" + interrupt + ")");
        this.sessionManager = null;
        SerialExecutor serialExecutor = this.executor;
        serialExecutor.cancelAll(interrupt);
        if (interrupt) {
            JsonUtils.shutdownNow(serialExecutor);
        } else {
            serialExecutor.shutdown();
            try {
                if (!serialExecutor.executorService.awaitTermination(100L, TimeUnit.MILLISECONDS)) {
                    Logger.devFormat("Timeout elapsed before termination. timeout: 100 ms");
                }
            } catch (InterruptedException e) {
                // An interrupted wait is logged and destroy returns normally.
                Logger.devException(e);
            }
        }
    }

    @Override
    public final String toString() {
        // Reports only whether a token exists, never the token itself.
        StringBuilder builder = new StringBuilder("SessionRefresher(hasAuthToken=");
        CharSequence authToken = this.authToken;
        builder.append(!(authToken == null || authToken.length() == 0));
        builder.append(", expiringSession=");
        builder.append(this.expiringSession);
        builder.append(", lastRefreshedTs=");
        builder.append(this.lastRefreshedTs);
        builder.append(')');
        return builder.toString();
    }
}
