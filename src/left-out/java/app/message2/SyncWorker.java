/*
 * Runs one worker loop of the pool built in MessageSyncManager.startMessageSync. Each pass blocks
 * on the manager's shared deque, takes a runner and calls run2 on this thread, so each worker runs
 * one runner at a time and up to the pool size run in parallel.
 */
package app.message2;

import app.logging.LogTag;
import app.logging.Logger;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import ln.s_2;
import app.net.params.JsonUtils;

public final class SyncWorker implements Callable {

    public final MessageSyncManager manager;
    public final int workerId;
    public final ExecutorService executor;

    public SyncWorker(MessageSyncManager manager, int workerId, ExecutorService executorService) {
        this.manager = manager;
        this.workerId = workerId;
        this.executor = executorService;
    }

    public final Object call() {
        final MessageSyncManager manager = this.manager;
        ExecutorService executorService = this.executor;
        final int workerId = this.workerId;
        Logger.log(LogTag.MESSAGE_SYNC, "running worker#" + workerId + ".");

        // The condition is checked again after each runner, so the loop ends once the executor is
        // no longer enabled or the connection drops.
        while (JsonUtils.isEnabled(executorService) && manager.repository.connected.get()) {
            Logger.log(LogTag.MESSAGE_SYNC, "worker#" + workerId + " waiting...");
            MessageSyncRunner syncRunner = null;

            try {
                syncRunner = manager.queue.take();
                LinkedBlockingDeque queue = manager.queue;
                Logger.log(LogTag.MESSAGE_SYNC, "worker#" + workerId + " take " + syncRunner + ", remaining queueSize: " + queue.size());
                syncRunner.run2();
                Logger.log(LogTag.MESSAGE_SYNC, "worker#" + workerId + " run done for " + syncRunner);
            } catch (Exception e) {
                Logger.log(LogTag.MESSAGE_SYNC, "worker#" + workerId + " interrupted " + syncRunner);
            }
        }

        Logger.log(LogTag.MESSAGE_SYNC, "finished worker#" + workerId);
        return s_2.a;
    }
}
