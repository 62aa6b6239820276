/*
 * Builds a static table from CollectionLifecycle ordinal to the case numbers 1 to 4, for CREATED,
 * INITIALIZE_STARTED, INITIALIZED_CACHE and DISPOSED, for switching on the lifecycle; any other
 * constant keeps 0.
 */
package app.channel4;

import hh.CollectionLifecycle;

public abstract class CacheStateOrdinalMap {
    public static final int[] $SwitchMap$hh$CollectionLifecycle;

    static {
        int[] lifecycleOrdinals = new int[CollectionLifecycle.values().length];
        lifecycleOrdinals[CollectionLifecycle.CREATED.ordinal()] = 1;
        lifecycleOrdinals[CollectionLifecycle.INITIALIZE_STARTED.ordinal()] = 2;
        lifecycleOrdinals[CollectionLifecycle.INITIALIZED_CACHE.ordinal()] = 3;
        lifecycleOrdinals[CollectionLifecycle.DISPOSED.ordinal()] = 4;
        $SwitchMap$hh$CollectionLifecycle = lifecycleOrdinals;
    }
}
