/*
 * Delegates thread creation to the JDK default factory, keeping its priority, daemon and group
 * settings, then renames each thread with the given prefix and a counter.
 */
package sdk.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    public final ThreadFactory defaultFactory;
    /**
     * Shared by all threads this factory makes and starting at 0.
     */
    public final AtomicInteger counter;

    public NamedThreadFactory(String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        this.prefix = prefix;
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        Intrinsics.checkNotNullExpressionValue(threadFactory, "defaultThreadFactory()");
        this.defaultFactory = threadFactory;
        this.counter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable r) {
        Intrinsics.checkNotNullParameter(r, "r");

        // Get the thread from the default factory
        Thread thread = this.defaultFactory.newThread(r);

        // Generate the new thread name with the prefix and an incrementing counter
        int threadNumber = this.counter.getAndIncrement();
        // getAndIncrement gives each thread a distinct number even under concurrent calls; with
        // prefix vc the first thread is vc-0, then vc-1.
        thread.setName(this.prefix + "-" + threadNumber);

        return thread;
    }
}
