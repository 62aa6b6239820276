/*
 * Sends every ExecutorService and ScheduledExecutorService call to one single-thread scheduled
 * executor and records the returned futures so that cancelAll can cancel them together. The
 * submit, schedule and execute paths add their futures through the synchronized track methods, and
 * invokeAll adds its futures under the same lock. invokeAny and the lifecycle methods pass
 * straight through without tracking. The list is emptied only by cancelAll, so futures of finished
 * tasks stay referenced until then.
 */
package app.support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An ExecutorService that can schedule commands to run after a given delay, or to execute periodically.
 */
public final class ScheduledTaskTracker implements ScheduledExecutorService {

    /**
     * With one worker thread, tasks run one at a time, so a long task delays every later one,
     * periodic runs included.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Raw list shared by all tracking paths and guarded by the instance lock, which every writer
     * and cancelAll take.
     */
    public final ArrayList trackedFutures = new ArrayList<>();

    @Override
    public void shutdown() {
        // Shutting down does not clear trackedFutures; cancelAll must be called to cancel and
        // release them.
        executor.shutdown();
    }

    @Override
    public List shutdownNow() {
        return executor.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public Future submit(Callable task) {
        Future future = executor.submit(task);
        trackFuture(future);
        return future;
    }

    @Override
    public Future submit(Runnable task, Object result) {
        Future future = executor.submit(task, result);
        trackFuture(future);
        return future;
    }

    @Override
    public Future submit(Runnable task) {
        Future future = executor.submit(task);
        trackFuture(future);
        return future;
    }

    @Override
    public List invokeAll(Collection tasks) throws InterruptedException {
        // Untimed invokeAll returns only after every task completes, so these futures are already
        // done when added; the lock is held just for the addAll.
        List futures = executor.invokeAll(tasks);
        synchronized (this) {
            trackedFutures.addAll(futures);
        }
        return futures;
    }

    @Override
    public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        // Futures that did not finish before the timeout have already been cancelled by invokeAll
        // when they are tracked.
        List futures = executor.invokeAll(tasks, timeout, unit);
        synchronized (this) {
            trackedFutures.addAll(futures);
        }
        return futures;
    }

    @Override
    public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        // Not tracked, because invokeAny returns a result rather than futures, so cancelAll cannot
        // reach these tasks.
        return executor.invokeAny(tasks);
    }

    @Override
    public Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return executor.invokeAny(tasks, timeout, unit);
    }

    @Override
    public ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        ScheduledFuture future = executor.schedule(command, delay, unit);
        trackScheduledFuture(future);
        return future;
    }

    @Override
    public ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        ScheduledFuture future = executor.schedule(callable, delay, unit);
        trackScheduledFuture(future);
        return future;
    }

    @Override
    public ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // A periodic future stays pending until it is cancelled or a run throws, so it usually
        // remains live in the list until cancelAll.
        ScheduledFuture future = executor.scheduleAtFixedRate(command, initialDelay, period, unit);
        trackScheduledFuture(future);
        return future;
    }

    @Override
    public ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        ScheduledFuture future = executor.scheduleWithFixedDelay(command, initialDelay, delay, unit);
        trackScheduledFuture(future);
        return future;
    }

    @Override
    public void execute(Runnable command) {
        // Routed through schedule with zero delay instead of executor.execute, so that a future
        // exists to track and cancel.
        trackFuture(executor.schedule(command, 0, TimeUnit.MILLISECONDS));
    }

    public synchronized void trackFuture(Future future) {
        trackedFutures.add(future);
    }

    public synchronized void trackScheduledFuture(ScheduledFuture future) {
        trackedFutures.add(future);
    }

    /**
     * cancel(true) interrupts a running task and stops periodic ones, and has no effect on futures
     * already done. A concurrent submit waits for this lock and is tracked after the clear, so its
     * task is not cancelled, and the executor stays usable.
     */
    public synchronized void cancelAll() {
        for (Object future : trackedFutures) {
            ((Future) future).cancel(true);
        }
        trackedFutures.clear();
    }
}
