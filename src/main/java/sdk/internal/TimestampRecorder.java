/*
 * Keeps one process-wide map from label to wall-clock milliseconds, used through a singleton whose
 * methods synchronize on it. Entries keep first-insertion order, so recording an existing label
 * again updates its time but not its place.
 */
package sdk.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Records labelled timestamps and computes the time elapsed between consecutive records.
 */
public final class TimestampRecorder {
    public static final TimestampRecorder INSTANCE = new TimestampRecorder();
    public static final LinkedHashMap timestamps = new LinkedHashMap();

    public final synchronized void record(String label) {
        timestamps.put(label, System.currentTimeMillis());
    }

    public final synchronized ArrayList computeDurations() {
        // Copies the map into a list of pairs under the lock, so the walk sees one consistent
        // snapshot in insertion order.
        List entries = MapsKt.toList(timestamps);
        ArrayList durations = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));

        int index = 0;
        for (Object entry : entries) {
            // Throws only if the index wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair timestampEntry = (Pair) entry;
            Object name = timestampEntry.getFirst();
            Object timestamp = timestampEntry.getSecond();

            int previousIndex = index - 1;
            Pair previousEntry = (Pair) CollectionsKt.getOrNull(entries, previousIndex);
            // The first entry gets 0 and each later one its time minus the previous entry's;
            // labels a at 1000 and b at 1250 give (a, 1000, 0) and (b, 1250, 250).
            long duration = previousEntry != null
                    ? ((Number) timestamp).longValue() - ((Number) previousEntry.getSecond()).longValue()
                    : 0L;
            durations.add(new Triple(name, timestamp, duration));
            index++;
        }
        return durations;
    }
}
