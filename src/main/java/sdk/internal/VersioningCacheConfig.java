/*
 * Holds the five-minute delay and the single vc-named scheduler thread that VersioningCache uses
 * for its per-key delayed task.
 */
package sdk.internal;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class VersioningCacheConfig {
    public static final long CACHE_EXPIRY_MILLIS = TimeUnit.MINUTES.toMillis(5L);
    public static final ScheduledExecutorService scheduler = ExecutorFactory.createScheduledExecutor("vc");
}
