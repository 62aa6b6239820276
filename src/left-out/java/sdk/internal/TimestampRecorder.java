package sdk.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import collections.ListUtils;
import collections.MapEntries;
import iterables.CollectionUtils;
import lang.DurationEntry;
import lang.Pair2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Records labelled timestamps and computes the time elapsed between consecutive records.
 */
public final class TimestampRecorder {
    public static final TimestampRecorder INSTANCE = new TimestampRecorder();
    /**
     * Shared by all callers. Recording a label again updates its time but keeps its original
     * position in the order.
     */
    public static final LinkedHashMap timestamps = new LinkedHashMap();

    public final synchronized void record(String label) {
        timestamps.put(label, System.currentTimeMillis());
    }

    /**
     * Each duration is measured from the previous entry in insertion order. Example: a=100, b=150,
     * c=180 gives 0, 50, 30. A re-recorded label can make a duration negative.
     */
    public final synchronized ArrayList computeDurations() {
        List entries = MapEntries.toList(timestamps);
        Iterable entriesIterable = entries;
        ArrayList durations = new ArrayList(CollectionUtils.collectionSizeOrDefault(entriesIterable, 10));

        int previousIndex = 0;
        for (Object entry : entriesIterable) {
            // Guards against the index overflowing int.
            if (previousIndex < 0) {
                KotlinHelpers.throwIndexOverflow();
                throw null;
            }
            Pair2 timestampEntry = (Pair2) entry;
            Object name = timestampEntry.first;
            Object timestamp = timestampEntry.second;

            int prevIndex = previousIndex - 1;
            Pair2 previousEntry = (Pair2) ListUtils.getOrNull(prevIndex, entries);
            long duration = previousEntry != null
                    ? ((Number) timestamp).longValue() - ((Number) previousEntry.second).longValue()
                    : 0L;
            durations.add(new DurationEntry(name, timestamp, duration));
            previousIndex++;
        }
        return durations;
    }
}
