package sdk.internal;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import tasks.TaskRunner;
import kotlin.jvm.internal.Intrinsics;

/**
 * A cache that tracks values with version timestamps.
 */
public final class VersioningCache {
    /**
     * Maps each key to a DataHolder. Guarded by lock; insertion order is kept, so snapshots follow
     * first-insert order.
     */
    public final LinkedHashMap entries;
    public final Object lock;

    public VersioningCache() {
        this.entries = new LinkedHashMap();
        this.lock = new Object();
    }

    /**
     * Returns a snapshot of all stored values.
     */
    public final LinkedHashMap snapshotValues() {
        // Built under the lock and returned as a separate map, so callers may change it freely.
        LinkedHashMap result = new LinkedHashMap();
        synchronized (lock) {
            for (Map.Entry<?, ?> entry : (Set<Map.Entry<?, ?>>) entries.entrySet()) {
                Object key = entry.getKey();
                DataHolder holder = (DataHolder) entry.getValue();
                // Pending keys are left out, so a key being refreshed disappears from the snapshot
                // until it is filled again.
                if (!(holder instanceof PendingDataHolder) && (holder instanceof FilledDataHolder)) {
                    result.put(key, ((FilledDataHolder) holder).value);
                }
            }
        }
        return result;
    }

    /**
     * Updates the cache with the given value if the timestamp is newer.
     * Returns true if the value should be emitted (i.e., changed to non-null or value changed).
     */
    public final boolean putIfNewer(long timestamp, Object key, Object value) {
        synchronized (lock) {
            DataHolder existing = (DataHolder) entries.get(key);
            if (existing == null) {
                // No existing value: insert new record.
                entries.put(key, new FilledDataHolder(timestamp, value));
                // A first insert counts as a change only when the value is non-null.
                return value != null;
            }
            // Equal timestamps are rejected as well: with 100 stored, a put at 100 returns false
            // and changes nothing.
            if (existing.updatedAt >= timestamp) {
                // Existing record is newer or equal: do nothing.
                return false;
            }
            // New value is newer.
            entries.put(key, new FilledDataHolder(timestamp, value));

            // Replacing a pending holder with null reports no change; replacing a filled holder
            // reports a change unless the values are equal.
            boolean isPendingOrValueChanged =
                    (existing instanceof PendingDataHolder && value != null) ||
                            (existing instanceof FilledDataHolder &&
                                    !Intrinsics.areEqual(value, ((FilledDataHolder) existing).value));

            return isPendingOrValueChanged;
        }
    }

    /**
     * Marks the record for the given key pending if the provided timestamp is newer than the
     * stored record's timestamp, and schedules a delayed task for that key.
     *
     * Returns the previously stored value if the record was marked pending and held a value,
     * null otherwise.
     */
    public final Object getOrMarkPending(long timestamp, Object key) {
        boolean shouldMarkPending = false;
        Object existingEntry = null;
        synchronized (lock) {
            existingEntry = entries.get(key);
            // Marks pending only when the key is absent or this timestamp is strictly newer.
            boolean shouldPut = (existingEntry == null) || (((DataHolder) existingEntry).updatedAt < timestamp);
            if (shouldPut) {
                entries.put(key, new PendingDataHolder(timestamp));
                shouldMarkPending = true;

                // Every successful marking schedules another task for this key after
                // CACHE_EXPIRY_MILLIS; earlier tasks are not cancelled.
                VersioningCacheConfig.scheduler.schedule(
                        new TaskRunner(this, 16, key),
                        VersioningCacheConfig.CACHE_EXPIRY_MILLIS,
                        TimeUnit.MILLISECONDS
                );
            }
        }
        // Returns the old value only when this call replaced a filled holder, and null when that
        // value was itself null.
        return (shouldMarkPending && (existingEntry instanceof FilledDataHolder))
                ? ((FilledDataHolder) existingEntry).value
                : null;
    }

    @Override
    public final String toString() {
        // Takes the lock through snapshotValues, so pending keys are not shown.
        return "VersioningCache(delegate=" + snapshotValues() + ")";
    }
}
