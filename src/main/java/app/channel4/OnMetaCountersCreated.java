/*
 * Event value carrying a map of meta counters; the constructor rejects null, and equality and hash
 * come from the map alone, so two events whose maps hold the same entries compare equal under the
 * usual Map contract.
 */
package app.channel4;

import app.permission.PermissionUtils;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class OnMetaCountersCreated extends PermissionUtils {
    public final Map metaCounterMap;

    public OnMetaCountersCreated(Map metaCounterMap) {
        Intrinsics.checkNotNullParameter(metaCounterMap, "metaCounterMap");
        this.metaCounterMap = metaCounterMap;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnMetaCountersCreated)) return false;
        OnMetaCountersCreated other = (OnMetaCountersCreated) o;
        if (!Intrinsics.areEqual(metaCounterMap, other.metaCounterMap)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of the map, kept in step with equals.
        int result = metaCounterMap.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "OnMetaCountersCreated(metaCounterMap=" + metaCounterMap + ")";
    }
}
