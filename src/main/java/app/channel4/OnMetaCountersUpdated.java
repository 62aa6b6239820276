/*
 * An event value object holding a map of updated meta counters. Equality and the hash depend only
 * on that map, so two events with equal maps compare equal.
 */
package app.channel4;

import app.permission.PermissionUtils;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class OnMetaCountersUpdated extends PermissionUtils {
    public final Map metaCounterMap;

    public OnMetaCountersUpdated(Map map) {
        Intrinsics.checkNotNullParameter(map, "metaCounterMap");
        this.metaCounterMap = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only objects of this exact event type are compared. Any other type gives false, even
        // when it holds an equal map.
        if (!(obj instanceof OnMetaCountersUpdated)) {
            return false;
        }
        OnMetaCountersUpdated onMetaCountersUpdated = (OnMetaCountersUpdated) obj;
        if (!Intrinsics.areEqual(this.metaCounterMap, onMetaCountersUpdated.metaCounterMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the map's own hash, which is consistent with equals since both rely only on
        // metaCounterMap.
        return this.metaCounterMap.hashCode();
    }

    @Override
    public final String toString() {
        return "OnMetaCountersUpdated(metaCounterMap=" + this.metaCounterMap + ")";
    }
}
