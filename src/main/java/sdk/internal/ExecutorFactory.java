/*
 * Builds single-thread executors whose threads are named by NamedThreadFactory, one plain and one
 * that can run delayed tasks; each is returned as the JDK creates it.
 */
package sdk.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutorFactory {
    /**
     * Rejects a null prefix before building; every call makes a new executor, and the caller owns
     * its shutdown.
     */
    public static ExecutorService createSingleThreadExecutor(String threadNamePrefix) {
        Intrinsics.checkNotNullParameter(threadNamePrefix, "threadNamePrefix");
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(
                new NamedThreadFactory(threadNamePrefix)
        );
        Intrinsics.checkNotNullExpressionValue(
                newSingleThreadExecutor,
                "newSingleThreadExecutor(\u2026actory(threadNamePrefix))"
        );
        return newSingleThreadExecutor;
    }

    /**
     * A null prefix is caught by the NamedThreadFactory constructor; the single thread runs
     * scheduled tasks one at a time.
     */
    public static ScheduledExecutorService createScheduledExecutor(String threadNamePrefix) {
        ScheduledExecutorService newSingleThreadScheduledExecutor =
                Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(threadNamePrefix));
        Intrinsics.checkNotNullExpressionValue(
                newSingleThreadScheduledExecutor,
                "newSingleThreadScheduled\u2026actory(threadNamePrefix))"
        );
        return newSingleThreadScheduledExecutor;
    }
}
